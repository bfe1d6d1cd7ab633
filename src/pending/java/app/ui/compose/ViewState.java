/*
 * Groups the state for one view: a SearchState source, a one-argument handler function, a
 * MutableState style and a StateHolder of options. All four are final fields assigned in the
 * constructor without null checks.
 */
package app.ui.compose;

import kotlin.jvm.functions.Function1;

import app.map.SearchState;
import app.state.MutableState;
import app.state.StateHolder;

public final class ViewState {

    public final SearchState source;
    public final Function1 handler;
    public final MutableState style;
    public final StateHolder options;

    public ViewState(SearchState source, Function1 handler, MutableState style, StateHolder options) {
        this.source = source;
        this.handler = handler;
        this.style = style;
        this.options = options;
    }

}
