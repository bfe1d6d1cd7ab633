/*
 * Layer implementation with no state, offered through a shared instance field.
 */
package app.ui.compose;

public final class EmptyLayer implements Layer {

    public static final EmptyLayer instance = new EmptyLayer();

}
