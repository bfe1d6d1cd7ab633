/*
 * When the screen is still assigning, shows the no-driver popup with an empty message and code -1,
 * then returns the passenger screen to its initial mode.
 */
package product.clicklabs.jugnoo.home;

import product.clicklabs.jugnoo.datastructure.PassengerScreenMode;

class AssigningResetRunnable implements Runnable {
    final RequestRideCallback owner;

    AssigningResetRunnable(RequestRideCallback callback) {
        owner = callback;
    }

    @Override
    public void run() {
        try {
            if(HomeActivity.passengerScreenMode == PassengerScreenMode.P_ASSIGNING) {
                owner.activity.showNoDriverAvailablePopup(owner.activity, false, "", -1);
                HomeActivity.passengerScreenMode = PassengerScreenMode.P_INITIAL;
                owner.activity.switchPassengerScreen(HomeActivity.passengerScreenMode);
            }
        } catch(Exception e) {
            e.printStackTrace();
        }

    }
}
