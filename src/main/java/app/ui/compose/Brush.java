/*
 * Abstract color source that requires only getColor and builds one shared AlphaColorBrush when the
 * class loads.
 */
package app.ui.compose;

public abstract class Brush {

    public static final AlphaColorBrush defaultBrush;

    static {
        defaultBrush = new AlphaColorBrush();
    }

    public abstract long getColor();

}
