/*
 * Holds composable content: the constructor takes an OfferUiLambda and stores it in a field typed
 * as a three-argument Function3.
 */
package app.ui.compose;

import kotlin.jvm.functions.Function3;

import app.offers.ui.OfferUiLambda;

public final class ContentRenderer {

    public final Function3 content;

    public ContentRenderer(OfferUiLambda content) {
        this.content = content;
    }
}
