/*
 * Opens the address search swipe state when it currently reads Closed. Otherwise it suspends on
 * the holder's awaitOpen.
 */
package app.home.ui

import app.ui.addresssearch.AddressSearchStateHolder
import app.ui.addresssearch.ObservableState

class ChannelStateCollector(private val holder: AddressSearchStateHolder) {

    suspend fun collect() {
        if (holder.swipeState.viewState.value == ObservableState.Closed) {
            AddressSearchStateHolder.setState(holder, ObservableState.Open)
        } else {
            holder.awaitOpen()
        }
    }
}
