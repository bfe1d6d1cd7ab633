/*
 * Follows the same pattern for ButtonContent: one static ComposableLambda created at class load
 * from a fixed integer, that content and false.
 */
package app.ui.compose;

import app.ridedetail.ComposableLambda;

public abstract class DefaultPalette {

    public static final ComposableLambda brush;

    static {
        CardAndButtonLambda buttonContent = CardAndButtonLambda.ButtonContent;
        brush = new ComposableLambda(-1154356177, buttonContent, false);
    }

}
