package app.addresspicker

import android.widget.EditText
import com.example.myapplication.search.MultiStopBookRideActivity
import production.rydecust.customer.R

/** The stop rows' listener: a selected row is the one the next picked place fills. */
class StopListController(val activity: MultiStopBookRideActivity) {
    fun onStopSelected(index: Int) {
        activity.selectedStopPosition = index
        activity.findViewById<EditText>(R.id.etSearch).requestFocus()
    }
}
