/*
 * A Brush that computes a primary and a secondary color once in its constructor. getColor returns
 * the primary color; the secondary is reachable only through its field.
 */
package app.ui.compose;

public final class SolidColorBrush extends Brush {

    public final long primaryColor;
    public final long secondaryColor;

    public SolidColorBrush() {
        super();
        long primaryColor = androidx.compose.ui.graphics.a_2.c(4294953472L);
        long secondaryColor = androidx.compose.ui.graphics.a_2.b(1728039424);

        this.primaryColor = primaryColor;
        this.secondaryColor = secondaryColor;
    }

    @Override
    public final long getColor() {
        return primaryColor;
    }
}
