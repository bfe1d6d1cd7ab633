/*
 * One class with three constructors, each fixing kind and packing its arguments into the shared
 * fields receiver, handler, target, text, payload and extra. invoke runs perform for kinds 0 and 1
 * and returns Unit, while kind 2 builds an OverlayModel from the fields. In perform, kind 0
 * updates a SavedEntry and re-registers it when its registry or key changed. Any other kind
 * installs an AddressSelectedCallback and shows a ConfirmPickupBottomSheet. Fields are read back
 * by casting, so each branch expects the layout its own constructor wrote.
 */
package savedstate

import address.AddressSelectedCallback
import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import booking.BookingController
import com.example.myapplication.customView.ConfirmPickupBottomSheet
import com.example.myapplication.customView.SaveAddressBottomSheet
import java.io.Serializable
import overlay.OverlayCallbacks
import overlay.OverlayModel
import overlay.OverlayStyle
import resources.ResourceProvider
import state.MutableState
import state.StateHolder
import units.LayoutSide
import units.ScaleMetrics

// kind selects the action: 0 updates a saved entry, 1 opens the pickup sheet, 2 builds an overlay model.
public class SheetLauncherLambda : () -> Any? {
    /**
     * Tells which constructor's layout the shared fields hold and which branch perform and invoke
     * take.
     */
    @JvmField public val kind: Int
    @JvmField public val receiver: Any?
    @JvmField public val handler: Any?
    @JvmField public val target: Any?
    @JvmField public val text: String
    /**
     * Holds the entry value, the StateHolder or the ScaleMetrics, depending on kind.
     */
    @JvmField public val payload: Any?
    @JvmField public val extra: Serializable

    public constructor(
        entry: SavedEntry,
        saver: ValueSaver,
        registry: SaveRegistry?,
        key: String,
        value: Any?,
        inputs: Array<Any?>
    ) {
        kind = 0
        receiver = entry
        handler = saver
        target = registry
        text = key
        payload = value
        // An array is Serializable, so inputs fits the same field that other kinds fill with a
        // String or LayoutSide.
        extra = inputs
    }

    public constructor(
        context: Context,
        selection: MutableState,
        holder: StateHolder,
        controller: BookingController,
        firstText: String,
        secondText: String
    ) {
        kind = 1
        receiver = context
        handler = controller
        target = selection
        payload = holder
        text = firstText
        // The second text is kept in extra and cast back to String in perform.
        extra = secondText
    }

    public constructor(
        resources: ResourceProvider,
        style: OverlayStyle,
        title: String,
        callbacks: OverlayCallbacks,
        metrics: ScaleMetrics,
        side: LayoutSide
    ) {
        kind = 2
        receiver = resources
        handler = style
        text = title
        target = callbacks
        payload = metrics
        extra = side
    }

    public fun perform() {
        when (kind) {
            0 -> {
                val entry = receiver as SavedEntry
                val saver = handler as ValueSaver
                val registry = target as SaveRegistry?
                @Suppress("UNCHECKED_CAST")
                val inputs = extra as Array<Any?>
                var changed = false
                // Compared by identity, so a different registry object counts as a change even if
                // it is equal.
                if (entry.holder !== registry) {
                    entry.holder = registry
                    changed = true
                }
                // Compared by value, so an equal key string leaves changed false.
                if (entry.key != text) {
                    entry.key = text
                    changed = true
                }
                // Saver, value and inputs are overwritten every time, but they never cause
                // re-registration on their own.
                entry.saver = saver
                entry.value = payload
                entry.inputs = inputs
                val registration = entry.registration
                // Re-register under the new registry or key.
                if (registration != null && changed) {
                    (registration as DefaultRegistration).unregister()
                    // The old registration is cleared before register runs; an entry that had no
                    // registration is not registered here, even when changed.
                    entry.registration = null
                    entry.register()
                }
            }
            else -> {
                val factory = ConfirmPickupBottomSheet.factory
                val controller = handler as BookingController
                val selection = target as MutableState
                val holder = payload as StateHolder
                val context = receiver as Context
                val callback = AddressSelectedCallback(context, selection, holder, controller, text, extra as String)
                val fragment: DialogFragment = ConfirmPickupBottomSheet()
                // Kind 13 on the shared factory stores the callback on ConfirmPickupBottomSheet;
                // any other kind stores it on SaveAddressBottomSheet.
                when (factory.kind) {
                    13 -> ConfirmPickupBottomSheet.callBackAddressSelected = callback
                    else -> SaveAddressBottomSheet.callBackAddressSelected = callback
                }
                // The context must be an AppCompatActivity to reach its supportFragmentManager;
                // the sheet is shown under the tag "sheet".
                fragment.show((context as AppCompatActivity).supportFragmentManager, "sheet")
            }
        }
    }

    /**
     * Kinds 0 and 1 run for their effects and return Unit; every other kind only returns a new
     * OverlayModel.
     */
    override fun invoke(): Any? = when (kind) {
        0 -> {
            perform()
            Unit
        }
        1 -> {
            perform()
            Unit
        }
        else -> OverlayModel(
            receiver as ResourceProvider,
            handler as OverlayStyle,
            text,
            target as OverlayCallbacks,
            payload as ScaleMetrics,
            extra as LayoutSide
        )
    }
}
