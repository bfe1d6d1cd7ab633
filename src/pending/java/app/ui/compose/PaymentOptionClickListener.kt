/*
 * A click toggles adapter.selectedPos between this row's position and -1, then refreshes the
 * fragment's option list.
 */
package app.ui.compose

import android.view.View
import com.example.myapplication.customView.SelectPaymentMethodFragment

class PaymentOptionClickListener(
    val adapter: PaymentMethodAdapter,
    val position: Int,
    val fragment: SelectPaymentMethodFragment
) : View.OnClickListener {
    override fun onClick(v: View?) {
        // Tapping the selected option clears the selection
        if (adapter.selectedPos == position) {
            adapter.selectedPos = -1
        } else {
            adapter.selectedPos = position
        }
        // notifyDataSetChanged rebinds every row of optionAdapter, not only the tapped one.
        fragment.optionAdapter.notifyDataSetChanged()
    }
}
