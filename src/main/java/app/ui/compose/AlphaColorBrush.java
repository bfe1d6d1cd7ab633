/*
 * A Brush whose constructor sets two colors from fixed constants through a_2.c and sets alpha to
 * 1.0. getColor reports only the first color; secondaryColor and alpha are exposed only as fields.
 */
package app.ui.compose;

public final class AlphaColorBrush extends Brush {

    public final long color;
    public final long secondaryColor;
    public final float alpha;

    public AlphaColorBrush() {
        long color = androidx.compose.ui.graphics.a_2.c(4294953472L);
        long secondaryColor = androidx.compose.ui.graphics.a_2.c(4287137928L);
        this.alpha = 1.0f;
        this.color = color;
        this.secondaryColor = secondaryColor;
    }

    @Override
    public final long getColor() {
        return color;
    }

}
