/*
 * Reads the ride state once, keeps it in a remembered MutableState reached through a Ref, and
 * registers a listener that updates that state and forwards changes to onGPSEnable. While the
 * state is false, a Surface holding PaymentPromptContent is drawn.
 */
package app.ui.compose

import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.zIndex
import app.ride.ui.PaymentPromptContent
import com.example.myapplication.RydeApplication
import kotlin.jvm.internal.Ref
import ridestate.RideStateManager

@Composable
fun observeGpsEnable(modifier: Modifier = Modifier, onGPSEnable: (Boolean) -> Unit) {
    // A new Ref is created on each recomposition, but its element is set to the same remembered
    // state, so the Ref held by the first listener still updates the state read below.
    val isGpsEnableStateRef = Ref.ObjectRef<MutableState<Boolean>>()

    isGpsEnableStateRef.element =
        remember {
            ra.c_2.A(
                RideStateManager.getState(
                    RydeApplication.getInstance().applicationContext
                )
            )
        }
    val context = LocalContext.current

    // remember with no keys runs the registration only in the first composition, so recompositions
    // add no further listeners.
    remember {
        RideStateManager.addListener(
            RideStateChangeListener(
                stateRef = isGpsEnableStateRef,
                onChange = onGPSEnable
            )
        )
    }

    // The prompt is shown only while the state is false
    if (!isGpsEnableStateRef.element.value) {
        Surface(
            modifier = androidx.compose.foundation.layout.d_2.c(modifier, 1f).zIndex(2f),
            content = {
                PaymentPromptContent(
                    context = context
                )
            }
        )
    }
}
