/*
 * Asks the owning callback's activity to refresh its screen, printing and swallowing any exception
 * the refresh throws.
 */
package product.clicklabs.jugnoo.home;

class RefreshRunnable implements Runnable {
    final RequestRideCallback owner;

    RefreshRunnable(RequestRideCallback callback) {
        owner = callback;
    }

    @Override
    public void run() {
        try {
            owner.activity.refreshScreen();
        } catch(Exception e) {
            e.printStackTrace();
        }

    }
}
