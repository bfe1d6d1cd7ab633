/*
 * Shows the wallet-connect step of the new-user flow inside a host that must be a NewUserFlow
 * activity. onCreateView binds three identical wallet rows (add icon, balance, offer text), wires
 * each add icon to WalletCore.addWallet, wires the finish button to flow.finishFlow, and updates
 * the host's title and step. On every resume, refreshPaymentViews rebuilds the row list from the
 * application-wide payment config. It then switches each row between "add" and "balance" using the
 * linked flags in Data.userData.
 */
package product.clicklabs.jugnoo.tutorials;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;

import product.clicklabs.jugnoo.Data;
import product.clicklabs.jugnoo.MyApplication;
import product.clicklabs.jugnoo.datastructure.PaymentOption;
import product.clicklabs.jugnoo.utils.ASSL;
import product.clicklabs.jugnoo.utils.Utils;
import product.clicklabs.jugnoo.wallet.WalletCore;
import product.clicklabs.jugnoo.wallet.models.PaymentModeConfigData;

import production.rydecust.customer.R;

public class NewUserWalletFragment extends Fragment {


    private View rootView;
    private RelativeLayout rootLayout;
    private NewUserFlow flow;
    private Button finishButton;

    /**
     * Each wallet has one view of each kind below; the three RelativeLayout rows are detached and
     * reattached to walletContainer on every refresh.
     */
    private ImageView paytmAddIcon, mobikwikAddIcon, freeChargeAddIcon;
    private TextView paytmBalanceView, mobikwikBalanceView, freeChargeBalanceView;
    private TextView paytmOfferView, mobikwikOfferView, freeChargeOfferView;
    private RelativeLayout paytmLayout, mobikwikLayout, freeChargeLayout;

    private WalletCore walletCore;
    /**
     * Set only inside refreshPaymentViews from enabled config entries; while null or empty, the
     * matching offer label is hidden.
     */
    private String paytmOffer, mobikwikOffer, freeChargeOffer;
    private LinearLayout walletContainer;


    public static NewUserWalletFragment newInstance() {

        // The bundle stays empty; the fragment reads no arguments.
        Bundle args = new Bundle();

        NewUserWalletFragment fragment = new NewUserWalletFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        rootView = inflater.inflate(R.layout.fragment_new_user_wallet, container, false);
        rootLayout = (RelativeLayout) rootView.findViewById(com.briteren.R.id.rlRoot);
        // The cast fails with ClassCastException unless the hosting activity is a NewUserFlow.
        flow = (NewUserFlow) getActivity();

        // A scaling failure is only printed, and view creation carries on.
        try {
            if (rootLayout != null) {
                new ASSL(getActivity(), rootLayout, 1134, 720, false);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        finishButton = (Button) rootView.findViewById(R.id.bFinish);

        walletContainer = (LinearLayout) rootView.findViewById(R.id.llWalletContainer);

        paytmLayout = (RelativeLayout) rootView.findViewById(R.id.rlPaytm);
        mobikwikLayout = (RelativeLayout) rootView.findViewById(R.id.rlMobikwik);
        freeChargeLayout = (RelativeLayout) rootView.findViewById(R.id.rlFreeCharge);

        paytmAddIcon = (ImageView) rootView.findViewById(R.id.ivAddPaytm);
        mobikwikAddIcon = (ImageView) rootView.findViewById(R.id.ivAddMobikwik);
        freeChargeAddIcon = (ImageView) rootView.findViewById(R.id.ivAddFreecharge);

        paytmBalanceView = (TextView) rootView.findViewById(R.id.tvPaytmBalanceValue);
        mobikwikBalanceView = (TextView) rootView.findViewById(R.id.tvMobikwikBalanceValue);
        freeChargeBalanceView = (TextView) rootView.findViewById(R.id.tvFreeChargeBalanceValue);

        paytmOfferView = (TextView) rootView.findViewById(R.id.tvPaytmOffer);
        mobikwikOfferView = (TextView) rootView.findViewById(R.id.tvMobikwikOffer);
        freeChargeOfferView = (TextView) rootView.findViewById(R.id.tvFreeChargeOffer);

        // This per-fragment WalletCore serves only the add icons; refreshPaymentViews reads the
        // WalletCore held by MyApplication instead.
        walletCore = new WalletCore(flow);

        finishButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                flow.finishFlow();
            }
        });


        // Each add icon passes its own PaymentOption ordinal, so the three listeners differ only
        // in that value.
        paytmAddIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                walletCore.addWallet(flow, PaymentOption.PAYTM.getOrdinal());
            }
        });
        mobikwikAddIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                walletCore.addWallet(flow, PaymentOption.MOBIKWIK.getOrdinal());
            }
        });
        freeChargeAddIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                walletCore.addWallet(flow, PaymentOption.FREECHARGE.getOrdinal());
            }
        });

        // Updates the host activity's shared header for this step before the view is returned.
        flow.getTitleTextView().setText(flow.getResources().getString(R.string.connect_wallets));
        flow.showWalletStep();
        return rootView;
    }


    /**
     * Runs in two phases: first it rebuilds the container so it holds enabled wallets in config
     * order and records their offer text, then it sets each row's icon, balance and offer label
     * from Data.userData.
     */
    private void refreshPaymentViews() {
        try {
            ArrayList<PaymentModeConfigData> newPaymentOptions = MyApplication.getInstance().getWalletCore().getPaymentModeConfigDatas();
            // With a null or empty config list the container is left as it is, and rows keep their
            // current order and presence.
            if (newPaymentOptions != null && newPaymentOptions.size() > 0) {
                // The rows are the same view objects every time, and addView throws
                // IllegalStateException for a child that still has a parent, so they must be
                // removed before re-adding.
                walletContainer.removeAllViews();
                for (PaymentModeConfigData paymentOption : newPaymentOptions) {
                    // Entries with enabled other than 1 are skipped, and their rows stay out of
                    // the container after removeAllViews. Options that match none of the three
                    // wallets are ignored.
                    if (paymentOption.getEnabled() == 1) {
                        if (paymentOption.getPaymentOption() == PaymentOption.PAYTM.getOrdinal()) {
                            paytmOffer = paymentOption.getOfferText();
                            walletContainer.addView(paytmLayout);
                        } else if (paymentOption.getPaymentOption() == PaymentOption.MOBIKWIK.getOrdinal()) {
                            mobikwikOffer = paymentOption.getOfferText();
                            walletContainer.addView(mobikwikLayout);
                        } else if (paymentOption.getPaymentOption() == PaymentOption.FREECHARGE.getOrdinal()) {
                            freeChargeOffer = paymentOption.getOfferText();
                            walletContainer.addView(freeChargeLayout);
                        }
                    }
                }
            }
        } catch (Exception e) {
            // Any failure while rebuilding is printed, and the per-wallet state below is still
            // applied.
            e.printStackTrace();
        }


        // A linked wallet hides its add icon and shows its balance, and it also marks the host's
        // wallet check image; this method never clears that mark.
        if (Data.userData.getPaytmEnabled() == 1) {
            flow.getWalletCheckImage().setImageResource(R.drawable.ic_bar_check);
            paytmAddIcon.setVisibility(View.GONE);
            paytmBalanceView.setVisibility(View.VISIBLE);
            // The balance is passed through Utils.getMoneyDecimalFormat() and the resulting string
            // fills the rupees_value_format resource.
            paytmBalanceView.setText(getString(R.string.rupees_value_format, Utils.getMoneyDecimalFormat().format(Data.userData.getPaytmBalance())));
        } else {
            paytmAddIcon.setVisibility(View.VISIBLE);
            paytmBalanceView.setVisibility(View.GONE);
        }
        // A null or empty offer hides the label; any other text is shown as is.
        if (paytmOffer != null && !paytmOffer.equalsIgnoreCase("")) {
            paytmOfferView.setVisibility(View.VISIBLE);
            paytmOfferView.setText(paytmOffer);
        } else {
            paytmOfferView.setVisibility(View.GONE);
        }

        // Same rules as the first wallet, applied to this wallet's own flag, balance and offer.
        if (Data.userData.getMobikwikEnabled() == 1) {
            flow.getWalletCheckImage().setImageResource(R.drawable.ic_bar_check);
            mobikwikAddIcon.setVisibility(View.GONE);
            mobikwikBalanceView.setVisibility(View.VISIBLE);
            mobikwikBalanceView.setText(getString(R.string.rupees_value_format, Utils.getMoneyDecimalFormat().format(Data.userData.getMobikwikBalance())));
        } else {
            mobikwikAddIcon.setVisibility(View.VISIBLE);
            mobikwikBalanceView.setVisibility(View.GONE);
        }
        if (mobikwikOffer != null && !mobikwikOffer.equalsIgnoreCase("")) {
            mobikwikOfferView.setVisibility(View.VISIBLE);
            mobikwikOfferView.setText(mobikwikOffer);
        } else {
            mobikwikOfferView.setVisibility(View.GONE);
        }

        // Same rules again, for the third wallet.
        if (Data.userData.getFreeChargeEnabled() == 1) {
            flow.getWalletCheckImage().setImageResource(R.drawable.ic_bar_check);
            freeChargeAddIcon.setVisibility(View.GONE);
            freeChargeBalanceView.setVisibility(View.VISIBLE);
            freeChargeBalanceView.setText(getString(R.string.rupees_value_format, Utils.getMoneyDecimalFormat().format(Data.userData.getFreeChargeBalance())));
        } else {
            freeChargeAddIcon.setVisibility(View.VISIBLE);
            freeChargeBalanceView.setVisibility(View.GONE);
        }
        if (freeChargeOffer != null && !freeChargeOffer.equalsIgnoreCase("")) {
            freeChargeOfferView.setVisibility(View.VISIBLE);
            freeChargeOfferView.setText(freeChargeOffer);
        } else {
            freeChargeOfferView.setVisibility(View.GONE);
        }


    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshing here instead of in onCreateView makes the rows match the config and
        // Data.userData each time the fragment returns to the foreground.
        refreshPaymentViews();
    }
}
