/*
 * Shows the editable list of trip stops in a RecyclerView and gives each row listeners that report
 * clicks back through this adapter. The adapter reads its rows directly from dataSet, which it
 * does not copy. Each bind chooses the row's icon and connector lines from its position. The first
 * row is the start and the last row is the end, and the row's option icon is hidden once the list
 * reaches maxStops rows.
 */
package app.addresspicker

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.example.myapplication.zNetwork.models.authResponseModel.HandleMutliStopRequest
import production.rydecust.customer.R
import java.util.ArrayList

class StopsAdapter(
    val dataSet: ArrayList<HandleMutliStopRequest>,
    val onItemClickListener: StopListController
) : RecyclerView.Adapter<StopViewHolder>() {

    /**
     * This cap matters only when the last row sits at index maxStops - 1. With 5 rows, row 4 hides
     * its option icon.
     */
    val maxStops = 5

    // The rows that have a place, under the name the booking step reads (MultiStopClickListener).
    val stops: ArrayList<HandleMutliStopRequest> get() = ArrayList(dataSet.filter { it.addressLocal != null })

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StopViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.stops_list_item, parent, false)
        return StopViewHolder(view)
    }

    override fun onBindViewHolder(holder: StopViewHolder, position: Int) {
        val pos = position
        val model = dataSet[pos]

        holder.ivOptionIcon.visibility = View.VISIBLE
        holder.topLine.visibility = View.VISIBLE
        holder.bottomLine.visibility = View.VISIBLE

        // Icon logic
        when {
            // The first-row case is tested first, so a single-row list shows the start circle and
            // never the end marker.
            pos == 0 -> {
                holder.ivIcon.setImageResource(R.drawable.ic_circle)
                holder.ivOptionIcon.visibility = View.INVISIBLE
                holder.topLine.visibility = View.INVISIBLE
            }

            pos == dataSet.size - 1 -> {
                holder.ivIcon.setImageResource(R.drawable.ic_end_marker)
                holder.bottomLine.visibility = View.INVISIBLE
                // Rotation is reset here because a recycled holder may still carry the 45°
                // rotation from a middle row.
                holder.ivOptionIcon.rotation = 0f
                if (pos == maxStops - 1) {
                    holder.ivOptionIcon.visibility = View.INVISIBLE
                } else {
                    holder.ivOptionIcon.visibility = View.VISIBLE
                }
            }

            else -> {
                holder.ivIcon.setImageResource(R.drawable.ic_location)
                holder.ivOptionIcon.rotation = 45f
                holder.ivOptionIcon.visibility = View.VISIBLE
            }
        }

        // Click listeners
        holder.itemView.setOnClickListener(StopRowClickListener(this, pos, 0))
        holder.etEmail.setOnClickListener(StopRowClickListener(this, pos, 1))
        holder.ivOptionIcon.setOnClickListener(StopRowClickListener(pos, this))

        // A recycled holder may still show the address of the row it was bound to before.
        if (model.addressLocal != null) {
            holder.etEmail.text = model.addressLocal?.title.toString()
        } else holder.etEmail.text = ""
    }

    override fun getItemCount(): Int = dataSet.size
}
