/*
 * Handles a failed ride request while the passenger screen is still assigning. It shows or stores
 * a no-driver popup, clears the in-progress flag and switches the screen back to its initial mode.
 */
package product.clicklabs.jugnoo.home;

import product.clicklabs.jugnoo.datastructure.PassengerScreenMode;

class AssigningFailureRunnable implements Runnable {
    final RequestRideCallback owner;
    final int statusCode;
    final String result;

    AssigningFailureRunnable(RequestRideCallback callback, int statusCode, String result) {
        owner = callback;
        this.statusCode = statusCode;
        this.result = result;
    }

    @Override
    public void run() {
        try {
            if(HomeActivity.passengerScreenMode == PassengerScreenMode.P_ASSIGNING) {
                // keep the failure to show later instead of showing the popup now
                if((statusCode == 0 || statusCode == 1) && owner.activity.deferNoDriverPopup) {
                    owner.activity.pendingFailureMessage = result;
                    owner.activity.pendingFailureCode = statusCode;
                } else {
                    owner.activity.showNoDriverAvailablePopup(owner.activity, false, result, statusCode);
                }

                // These steps run in both branches, so the request is marked finished even when
                // the popup is deferred.
                owner.activity.rideRequestInProgress = false;
                HomeActivity.passengerScreenMode = PassengerScreenMode.P_INITIAL;
                owner.activity.switchPassengerScreen(HomeActivity.passengerScreenMode);
            }
        } catch(Exception e) {
            e.printStackTrace();
        }

    }
}
