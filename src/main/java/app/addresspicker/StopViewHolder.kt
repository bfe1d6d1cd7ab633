/*
 * Caches the views that make up one stop row, looked up once from the inflated layout so that
 * binding does not search for them again.
 */
package app.addresspicker

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import production.rydecust.customer.R

class StopViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    val topLine: View = itemView.findViewById(R.id.topLine)
    val bottomLine: View = itemView.findViewById(R.id.bottomLine)
    val etEmail: TextView = itemView.findViewById(R.id.et_email)
    val ivIcon: ImageView = itemView.findViewById(R.id.ivIcon)
    val ivOptionIcon: ImageView = itemView.findViewById(R.id.ivOptionIcon)
}
