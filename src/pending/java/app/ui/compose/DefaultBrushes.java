/*
 * Builds one shared ComposableLambda when the class loads, wrapping the CardContent constant of
 * CardAndButtonLambda with a fixed integer and false.
 */
package app.ui.compose;

import app.ridedetail.ComposableLambda;

public abstract class DefaultBrushes {

    public static final ComposableLambda brush;

    static {
        CardAndButtonLambda cardContent = CardAndButtonLambda.CardContent;
        brush = new ComposableLambda(-689420837, cardContent, false);
    }
}
