/*
 * Feeds a RecyclerView with referral entries, each either a ReferralTxn or a ReferralUser, and
 * puts a single show-more footer after the last entry. setItems replaces the list and redraws
 * every row. getItemCount and getItemViewType reserve the slot just past the end for the footer.
 * onCreateViewHolder inflates the layout for each type, and onBindViewHolder routes to that
 * holder's bind. Taps on the footer go to the Callback passed to the constructor.
 */
package product.clicklabs.jugnoo.promotion.adapters

import android.content.Context
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import product.clicklabs.jugnoo.R.id
import product.clicklabs.jugnoo.promotion.models.ReferralTxn
import product.clicklabs.jugnoo.promotion.models.ReferralUser
import product.clicklabs.jugnoo.utils.DateOperations
import product.clicklabs.jugnoo.utils.Fonts
import product.clicklabs.jugnoo.utils.Utils
import production.rydecust.customer.R

class ReferralTxnAdapter(private val context: Context,
                         private val currency: String,
                         private val callback: Callback) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Mixed list of ReferralTxn and ReferralUser objects, null until setItems runs. Entries of any
     * other type leave their row's text unset.
     */
    private var referralTxns: List<Any>? = null

    companion object {
        private const val VIEW_TYPE_ITEM = 1
        private const val VIEW_TYPE_FOOTER = 2
    }

    /**
     * With 3 entries, positions 0 to 2 are entries and position 3 is the footer. It is only called
     * when getItemCount is nonzero, so the list is non-null here.
     */
    private fun isFooterPosition(position: Int): Boolean {
        return position == referralTxns!!.size
    }

    /**
     * A null or empty list gives 0 rows, so the footer is hidden too. Otherwise the count is the
     * entries plus one, so 5 entries give 6 rows.
     */
    override fun getItemCount(): Int {
        return if (referralTxns != null && referralTxns?.size != 0) {
            referralTxns?.size!! + 1
        } else 0
    }

    override fun getItemViewType(position: Int): Int {
        return if (isFooterPosition(position)) VIEW_TYPE_FOOTER else VIEW_TYPE_ITEM
    }

    /**
     * Passing null or an empty list clears every row, including the footer.
     */
    fun setItems(orders: List<Any>?, type: Int) {
        this.referralTxns = orders
        notifyDataSetChanged()
    }

    /**
     * Fonts are applied once when the holder is created, so bind only has to fill in text.
     */
    inner class ViewHolder(convertView: View, context: Context) : RecyclerView.ViewHolder(convertView) {

        init {
            itemView.findViewById<AppCompatTextView>(id.tvTime).typeface = Fonts.primaryFont(context)
            itemView.findViewById<AppCompatTextView>(id.tvAmount).setTypeface(Fonts.primaryFont(context), Typeface.BOLD)
            itemView.findViewById<AppCompatTextView>(id.tvDate).typeface = Fonts.primaryFont(context)
            itemView.findViewById<AppCompatTextView>(id.tvInfo).typeface = Fonts.primaryFont(context)
        }

        /**
         * For a ReferralTxn, createdAt and amount are both required. For a ReferralUser with a
         * null createdAt, tvDate and tvInfo keep whatever text the recycled row last showed.
         * Amounts are formatted with the adapter's currency.
         */
        fun bind(referralTxn: Any) {
            if(referralTxn is ReferralTxn){
                itemView.findViewById<AppCompatTextView>(id.tvTime).text = referralTxn.title
                itemView.findViewById<AppCompatTextView>(id.tvInfo).text = DateOperations.formatTime(DateOperations.toLocalDateTime(referralTxn.createdAt))
                itemView.findViewById<AppCompatTextView>(id.tvDate).text = DateOperations.formatDate(DateOperations.toLocalDateTime(referralTxn.createdAt))
                itemView.findViewById<AppCompatTextView>(id.tvAmount).text = Utils.formatAmount(currency, referralTxn.amount!!)
            } else if(referralTxn is ReferralUser){
                itemView.findViewById<AppCompatTextView>(id.tvTime).text = referralTxn.title
                referralTxn.createdAt?.let {
                    itemView.findViewById<AppCompatTextView>(id.tvDate).text = DateOperations.formatDate(DateOperations.toLocalDateTime(it))
                    itemView.findViewById<AppCompatTextView>(id.tvInfo).text = DateOperations.formatTime(DateOperations.toLocalDateTime(it))
                }
                itemView.findViewById<AppCompatTextView>(id.tvAmount).text = Utils.formatAmount(currency, referralTxn.amount!!)
            }
        }
    }

    /**
     * The footer's font and label are fixed at creation because the footer carries no per-item
     * data.
     */
    inner class ViewFooterHolder(convertView: View, context: Context) : RecyclerView.ViewHolder(convertView) {
        init {
            itemView.findViewById<TextView>(id.textViewShowMore).typeface = Fonts.secondaryFont(context)
            itemView.findViewById<TextView>(id.textViewShowMore).text = context.resources.getString(R.string.show_more)
        }

        /**
         * Rebinding just attaches a fresh listener to the whole row layout.
         */
        fun bind(){
            itemView.findViewById<RelativeLayout>(id.relativeLayoutShowMore).setOnClickListener {
                callback.onShowMoreClick()
            }
        }
    }

    /**
     * Dispatch goes by holder class, which matches the view type chosen in onCreateViewHolder.
     */
    override fun onBindViewHolder(viewholder: RecyclerView.ViewHolder, position: Int) {
        if (viewholder is ViewHolder) {
            // The position indexes the list directly and stays valid because item rows
            // sit below the footer slot.
            val referralTxn = referralTxns!![position]
            val viewHolder: ViewHolder = viewholder
            viewHolder.bind(referralTxn)
        } else if (viewholder is ViewFooterHolder) {
            val footerHolder: ViewFooterHolder = viewholder
            footerHolder.bind()
        }
    }

    /**
     * Any view type other than the footer gets an entry row. Inflation uses the parent's context,
     * while the fonts come from the adapter's own context.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == VIEW_TYPE_FOOTER) {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.list_item_show_more, parent, false)
            ViewFooterHolder(view, context)
        } else {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.item_view_referral_earnings, parent, false)
            ViewHolder(view, context)
        }
    }

    /**
     * Notified on each tap of the footer row.
     */
    interface Callback {
        fun onShowMoreClick()
    }
}
