/*
 * Stops an assigning ride request because the user owes money. It resets the passenger screen,
 * then opens a debt dialog for the given amount and message. Settling the debt clears the stored
 * wallet debt and notifies the activity.
 */
package product.clicklabs.jugnoo.home;

import product.clicklabs.jugnoo.Data;
import product.clicklabs.jugnoo.MyApplication;
import product.clicklabs.jugnoo.datastructure.PassengerScreenMode;
import product.clicklabs.jugnoo.wallet.UserDebtDialog;

class DebtRunnable implements Runnable {
    final RequestRideCallback owner;
    final double debtAmount;
    final String message;

    DebtRunnable(RequestRideCallback callback, double debtAmount, String message) {
        owner = callback;
        this.debtAmount = debtAmount;
        this.message = message;
    }

    @Override
    public void run() {
        try {
            if(HomeActivity.passengerScreenMode == PassengerScreenMode.P_ASSIGNING) {
                // The screen goes back to initial before the dialog is created, so the dialog
                // opens over the initial screen, not the assigning one.
                HomeActivity.passengerScreenMode = PassengerScreenMode.P_INITIAL;
                owner.activity.switchPassengerScreen(HomeActivity.passengerScreenMode);
                (new UserDebtDialog(owner.activity, Data.userData, new UserDebtDialog.Callback() {
                    @Override
                    public void onDebtSettled(double amount) {
                        // The stored debt is cleared before the activity is told, so the activity
                        // sees no debt when it reacts.
                        MyApplication.getInstance().getWalletData().setUserDebt(null);
                        owner.activity.onUserDebtSettled();
                    }
                })).show(debtAmount, message);
            }
        } catch(Exception e) {
            e.printStackTrace();
        }

    }
}
