/*
 * Answers a confirmation dialog in one of two modes chosen by kind: mode 0 opens the system
 * location-source settings on confirm and runs callback on cancel, while any other mode deletes a
 * saved card on confirm and ignores cancel.
 */
package app.location

import android.content.Intent
import android.provider.Settings
import androidx.lifecycle.y0_2
import app.dialogs.ConfirmationCallback
import app.history.DeleteCardJob
import app.history.WalletViewModel
import app.models.PaymentMethodModel
import i.m_2

class ActionRunnable(private val kind: Int, private val target: Any, private val callback: Any) : ConfirmationCallback {

    override fun onCancel() {
        when (kind) {
            0-> (callback as () -> Unit).invoke()
            else -> return
        }
    }

    override fun onConfirm() {
        when (kind) {
            0-> {
                val intent = Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
                (target as m_2).startActivity(intent)
            }
            else -> {
                // Modes other than 0 need target to be a WalletViewModel and callback a
                // PaymentMethodModel, or these casts throw ClassCastException.
                val viewModel = target as WalletViewModel
                val card = callback as PaymentMethodModel
                ib.c_2.m(y0_2.f(viewModel)) {
                    app.history.DeleteCardJob(card, viewModel).execute()
                }
            }
        }
    }


}
