/*
 * Handles a tap on a stop row according to mode: modes 0 and 1 report the row index to the
 * adapter's listener, and any other mode edits the activity's stop list and refreshes its adapter.
 */
package app.addresspicker

import android.view.View
import com.example.myapplication.zNetwork.models.authResponseModel.HandleMutliStopRequest

class StopRowClickListener(
    val adapter: StopsAdapter,
    val index: Int,
    val mode: Int
) : View.OnClickListener {

    /**
     * The argument order differs from the primary constructor; this form uses mode 2.
     */
    constructor(index: Int, adapter: StopsAdapter) : this(adapter, index, 2)

    override fun onClick(view: View) {
        val index = this.index
        when (mode) {
            0 -> adapter.onItemClickListener.onStopSelected(index)
            1 -> adapter.onItemClickListener.onStopSelected(index)
            else -> {
                // With 3 rows, lastIndex is 2: tapping row 2 appends an empty stop, tapping row 1
                // removes that stop, and row 0 does nothing. With one row, index 0 equals
                // lastIndex, so the tap adds a stop.
                val lastIndex = adapter.dataSet.size - 1
                val listener = adapter.onItemClickListener
                // The last row adds a new stop, every other row except the first removes its stop
                if (index == lastIndex) {
                    val stopsAdapter = listener.activity.stopsAdapter
                    if (stopsAdapter != null) {
                        stopsAdapter.dataSet.add(HandleMutliStopRequest())
                        stopsAdapter.notifyDataSetChanged()
                    }
                } else if (index != 0) {
                    val stopsAdapter = listener.activity.stopsAdapter
                    if (stopsAdapter != null) {
                        stopsAdapter.dataSet.removeAt(index)
                        stopsAdapter.notifyDataSetChanged()
                    }
                }
            }
        }
    }
}
