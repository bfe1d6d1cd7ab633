/*
 * Handles one kind of UI event as a single-argument callback, with the kind fixed by caseState.
 * Cases 0 and 1 store a chosen map marker and raise the flag. Cases 2 and 3 write notes or a
 * payment method into the booking state and clear the flag. Any other value emits locale
 * preference rows into a LazyListScope. Each branch casts both its argument and uiState.value to
 * the type it expects, so a mismatched pairing throws ClassCastException.
 */
package app.ui.address

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.composableLambdaInstance
import animation.ListItemProvider
import app.booking.BookRideViewState
import app.home2.LocaleViewState
import app.compose.ui.ItemRowContent
import app.maps.MapMarker
import app.models.PaymentMethodModel

class AddressScreenLambda(
    private val localePrefList: MutableState<Boolean>,
    private val uiState: State<Any?>,
    private val caseState: Int
) : (Any?) -> Unit {

    /**
     * caseState is fixed at 4, which lands in the else branch, so instances built this way always
     * treat their argument as a LazyListScope.
     */
    constructor(
        uiState: MutableState<*>,
        localePrefList: MutableState<Boolean>
    ) : this(localePrefList, uiState, 4)

    /**
     * The marker is written into the current state object in place, and the flag is then set to
     * true.
     */
    fun selectMarker(marker: MapMarker) {
        (uiState.value as AddressViewState).selectedMarker = marker
        localePrefList.value = true
    }

    override fun invoke(p: Any?) {
        when (caseState) {
            0 -> {
                selectMarker(p as MapMarker)
            }
            1 -> {
                selectMarker(p as MapMarker)
            }
            2 -> {
                val notes = p as String
                localePrefList.value = false
                (uiState.value as BookRideViewState).additionalNotes = notes
            }
            3 -> {
                val payment = p as PaymentMethodModel
                (uiState.value as BookRideViewState).selectedPaymentMethod = payment
                localePrefList.value = false
            }
            else -> {
                val list = (uiState.value as LocaleViewState)
                    .prefList
                val size = list.size

                // items receives the list size as the count and null as the key, so rows are keyed
                // by position, while ListItemProvider fills the contentType slot.
                val keyGen = ListItemProvider(
                    13,
                    list
                )

                val contentLambda =
                    ItemRowContent(
                        list,
                        localePrefList, 1
                    )

                // Wraps the row content in a tracked composable lambda so it can be passed as the
                // items content. The cast that follows only retypes it for that call.
                val composable =
                    composableLambdaInstance(
                        -1091073711,
                        true,
                        contentLambda
                    )

                (p as LazyListScope)
                    .items(
                        size, null,
                        keyGen,
                        composable as @Composable LazyItemScope.(Int) -> Unit
                    )
            }
        }
    }
}
