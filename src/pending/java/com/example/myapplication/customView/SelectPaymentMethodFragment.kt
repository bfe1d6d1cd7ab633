/*
 * Fills a RecyclerView of payment options from static companion state: the caller's saved cards
 * first, then Card, QPay and Google Pay entries switched on by flags in offers.payment_methods.
 * Items are appended directly to the adapter's list and announced with a single
 * notifyDataSetChanged at the end. The confirm button only dismisses, and no selection is read
 * here.
 */
package com.example.myapplication.customView

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.example.myapplication.zNetwork.models.authResponseModel.OffersModel
import com.example.myapplication.zNetwork.models.authResponseModel.PaymentMethods
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.gson.n_2
import json.JsonMessage
import app.launch.AppBootstrap
import app.models.PaymentMethodModel
import production.rydecust.customer.R
import production.rydecust.customer.databinding.FragmentSelectPaymentMethodListDialogBinding
import app.ui.compose.PaymentMethodAdapter
import app.ui.compose.PaymentMethodItem
import sheets.PaymentOptionListener

/** Bottom sheet listing the rider's saved cards plus Card / QPay / Google Pay options. */
class SelectPaymentMethodFragment : BottomSheetDialogFragment() {

    private lateinit var optionAdapter: PaymentMethodAdapter

    companion object {
        /**
         * Set by the caller before showing; null means no saved cards are listed.
         */
        var savedCards: List<PaymentMethodModel>? = null
        var optionCallback: PaymentOptionListener? = null
        var offers: OffersModel? = null
    }

    override fun getTheme(): Int = R.style.CustomBottomSheetDialogTheme

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentSelectPaymentMethodListDialogBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val recyclerView = view.findViewById<RecyclerView>(R.id.list)
        if (recyclerView != null) {
            recyclerView.layoutManager = LinearLayoutManager(context)
        }

        // A fresh adapter is built on each view creation, so rebuilding the view does not
        // duplicate items.
        optionAdapter = PaymentMethodAdapter(this)
        val list = view.findViewById<RecyclerView>(R.id.list)
        if (list != null) {
            list.adapter = optionAdapter
        }
        val confirm = view.findViewById<LinearLayout>(R.id.bConfirm)
        if (confirm != null) {
            confirm.setOnClickListener {
                dismiss()
            }
        }
        val gson = n_2()
        // Without offers (the sheet restored after process death) the sheet closes. Its
        // payment_methods text is parsed twice.
        val paymentJson = (offers ?: return dismissAllowingStateLoss()).payment_methods
        val paymentOptions = gson.b(PaymentMethods::class.java, paymentJson) as PaymentMethods
        // Overwrites the three flags from a second parse. If a getInt throws, the flags already
        // set keep their new values and the rest keep the first parse's. For example, a missing
        // naps key leaves applepay and card updated and naps unchanged.
        try {
            val jsonMessage = JsonMessage(offers!!.payment_methods)
            paymentOptions.applepay = jsonMessage.getInt("applepay")
            paymentOptions.card = jsonMessage.getInt("card")
            paymentOptions.naps = jsonMessage.getInt("naps")
        } catch (e: Exception) {
            e.printStackTrace()
        }
        if (savedCards != null) {
            for (model in savedCards!!) {
                // Entries whose type is add_card are skipped. Every other saved card is listed
                // with kind card and its own id, while the generic options below carry a null id.
                if (model.type != "add_card") {
                    optionAdapter.items.add(
                        PaymentMethodItem(
                            model.title,
                            AppBootstrap.fromValue(model.type).sharedInstance,
                            model.description, "card", model.id
                        )
                    )
                }
            }
        }

        // Only a flag equal to 1 adds an option; 0 or any other value hides it. Example: two saved
        // cards with card=1, naps=0 and applepay=1 give four rows: both cards, Card and Google
        // Pay.
        if (paymentOptions.card == 1) optionAdapter.items.add(
            PaymentMethodItem(
                getString(R.string.card),
                R.drawable.ic_credit_card,
                "Visa and Master Cards only",
                "card", null
            )
        )
        if (paymentOptions.naps == 1) optionAdapter.items.add(
            PaymentMethodItem(
                getString(R.string.qpay),
                R.drawable.ic_debit_card_new,
                "Debt NAPS Card",
                "naps", null
            )
        )
        if (paymentOptions.applepay == 1) optionAdapter.items.add(
            PaymentMethodItem(
                getString(R.string.label_google_pay),
                R.drawable.ic_google_pay_new,
                "",
                "googlepay", null
            )
        )
        // Needed because items were added straight to the list without per-item notifications.
        optionAdapter.notifyDataSetChanged()
    }
}
