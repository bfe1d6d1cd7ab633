/*
 * Opens one of two bottom sheets when invoked, chosen by id: id 0 shows a tip options sheet, and
 * any other id shows a sheet built by AppInitializer.createSheet. Each branch builds a ScreenEvent
 * from the view model, tagged 0 or 1, as the sheet's handler. ctx must be an AppCompatActivity, or
 * the cast throws ClassCastException.
 */
package app.ride.ui

import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import app.booking.SetDestinationViewModel
import app.media.AppInitializer
import com.example.myapplication.customView.SelectLocationBottomSheetFragment
import com.example.myapplication.customView.TipOptionsBottomSheetFragment

class SheetLauncher(private val ctx: Context, private val host: SetDestinationViewModel, private val id: Int) : Function0<Unit> {
    override fun invoke() {
        when (id) {
            0 -> {
                val previous = TipOptionsBottomSheetFragment.initializer
                val func = ScreenEvent(host, 0)
                val fragment: DialogFragment = TipOptionsBottomSheetFragment()
                // The static initializer is set after construction but before show, so it is
                // already in place when the sheet appears.
                TipOptionsBottomSheetFragment.initializer = func
                fragment.show((ctx as AppCompatActivity).supportFragmentManager, "sheet")
            }
            else -> {
                val handler = ScreenEvent(host, 1)
                val f = SelectLocationBottomSheetFragment.onSelectCallback
                val fragment: DialogFragment = AppInitializer.createSheet(handler, true)
                fragment.show((ctx as AppCompatActivity).supportFragmentManager, "sheet")
            }
        }
    }
}
