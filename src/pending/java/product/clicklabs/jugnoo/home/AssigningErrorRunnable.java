/*
 * Reports a ride-request error message and returns the passenger screen to its initial mode. It
 * does this only while the static passenger screen mode is still assigning.
 */
package product.clicklabs.jugnoo.home;

import product.clicklabs.jugnoo.datastructure.PassengerScreenMode;
import product.clicklabs.jugnoo.utils.DialogPopup;

class AssigningErrorRunnable implements Runnable {
    final RequestRideCallback owner;
    final String message;

    AssigningErrorRunnable(RequestRideCallback callback, String message) {
        owner = callback;
        this.message = message;
    }

    @Override
    public void run() {
        try {
            // If the mode has already moved on when this runs, it does nothing, so a late error
            // leaves the current screen alone.
            if(HomeActivity.passengerScreenMode == PassengerScreenMode.P_ASSIGNING) {
                DialogPopup.alertPopup(owner.activity, "", message);
                // The static mode is updated first, and that new value is what the screen switch
                // receives.
                HomeActivity.passengerScreenMode = PassengerScreenMode.P_INITIAL;
                owner.activity.switchPassengerScreen(HomeActivity.passengerScreenMode);
                DialogPopup.dismissLoadingDialog();
            }
        } catch(Exception e) {
            e.printStackTrace();
        }

    }
}
