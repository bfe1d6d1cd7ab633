/*
 * Turns a deep-link index into a navigation action. handleDeepLink compares the index with each
 * AppLinkIndex ordinal in turn. Most matches are sent to MenuAdapter.onClickAction with the
 * matching menu tag, and a few start an activity directly. Many destinations only open when the
 * user's matching feature flag equals 1 or all offerings are enabled; otherwise the link is
 * ignored. handlePendingDeepLink consumes the index stored in Data and resets it afterwards.
 */
package product.clicklabs.jugnoo.home;

import android.app.Activity;
import android.content.Intent;

import com.google.android.gms.maps.model.LatLng;

import product.clicklabs.jugnoo.Data;
import product.clicklabs.jugnoo.JugnooStarSubscribedActivity;
import product.clicklabs.jugnoo.datastructure.AppLinkIndex;
import product.clicklabs.jugnoo.datastructure.MenuInfoTags;
import product.clicklabs.jugnoo.home.adapters.MenuAdapter;
import product.clicklabs.jugnoo.wallet.PaymentActivity;
import product.clicklabs.jugnoo.wallet.models.PaymentActivityPath;

import production.rydecust.customer.R;

public class DeepLinkAction {

    /**
     * Opens the chat screen only when the given activity is a HomeActivity. For any other activity
     * the call does nothing.
     */
    public static void refreshHomeActivity(Activity activity){
        if(activity instanceof HomeActivity){
            HomeActivity homeActivity = (HomeActivity) activity;
            homeActivity.openChatScreen();
        }
    }

    /**
     * The stored index is set to -1 only after handling, so a second call passes -1 instead of
     * repeating the same link.
     */
    public static void handlePendingDeepLink(Activity activity, LatLng latLng){
        handleDeepLink(activity, latLng, Data.deepLinkIndex);
        Data.deepLinkIndex = -1;
    }


    /**
     * The branches are tested top to bottom and the first matching ordinal decides the action. An
     * index that matches no branch does nothing.
     */
    public static void handleDeepLink(Activity activity, LatLng latLng, int index){
        try {
            if (AppLinkIndex.INVITE_AND_EARN.getOrdinal() == index) {
                MenuAdapter.onClickAction(MenuInfoTags.FREE_RIDES.getTag(), 0, 0, activity, latLng);
            }else if (AppLinkIndex.JUGNOO_CASH.getOrdinal() == index) {
                MenuAdapter.onClickAction(MenuInfoTags.WALLET.getTag(), 0, 0, activity, latLng);
            } else if(AppLinkIndex.PROMOTIONS.getOrdinal()==index){
                MenuAdapter.onClickAction(MenuInfoTags.OFFERS.getTag(), 0, 0, activity, latLng);
            } else if (AppLinkIndex.RIDE_HISTORY.getOrdinal() == index) {
                // Only the history link passes real values for the two numeric arguments: the
                // stored history id and type. Every other onClickAction call here passes 0 for
                // both.
                MenuAdapter.onClickAction(MenuInfoTags.HISTORY.getTag(), Data.deepLinkHistoryId, Data.deepLinkHistoryType, activity, latLng);
            } else if (AppLinkIndex.SUPPORT.getOrdinal() == index) {
                MenuAdapter.onClickAction(MenuInfoTags.SUPPORT.getTag(), 0, 0, activity, latLng);
            } else if (AppLinkIndex.ABOUT.getOrdinal() == index) {
                MenuAdapter.onClickAction(MenuInfoTags.ABOUT.getTag(), 0, 0, activity, latLng);
            } else if (AppLinkIndex.ACCOUNT.getOrdinal() == index) {
                // The account link goes through openAccountScreen, not a menu tag.
                MenuAdapter.openAccountScreen(activity);
            } else if (AppLinkIndex.NOTIFICATION_CENTER.getOrdinal() == index) {
                MenuAdapter.onClickAction(MenuInfoTags.INBOX.getTag(), 0, 0, activity, latLng);
            } else if (AppLinkIndex.GAME_PAGE.getOrdinal() == index) {
                MenuAdapter.onClickAction(MenuInfoTags.GAME.getTag(), 0, 0, activity, latLng);
            } else if (AppLinkIndex.FRESH_PAGE.getOrdinal() == index) {
                // The offering opens when its flag equals exactly 1 or all offerings are enabled.
                // Any other value drops the link silently.
                if (Data.userData.getFreshEnabled() == 1 || Data.userData.isAllOfferingsEnabled()) {
                    MenuAdapter.onClickAction(MenuInfoTags.FRESH.getTag(), 0, 0, activity, latLng);
                }
            } else if (AppLinkIndex.MEAL_PAGE.getOrdinal() == index) {
                if (Data.userData.getMealsEnabled() == 1 || Data.userData.isAllOfferingsEnabled()) {
                    MenuAdapter.onClickAction(MenuInfoTags.MEALS.getTag(), 0, 0, activity, latLng);
                }
            } else if (AppLinkIndex.DELIVERY_PAGE.getOrdinal() == index) {
                if (Data.userData.getDeliveryEnabled() == 1 || Data.userData.isAllOfferingsEnabled()) {
                    MenuAdapter.onClickAction(MenuInfoTags.DELIVERY.getTag(), 0, 0, activity, latLng);
                }
            } else if (AppLinkIndex.AUTO_PAGE.getOrdinal() == index) {
                MenuAdapter.onClickAction(MenuInfoTags.GET_A_RIDE.getTag(), 0, 0, activity, latLng);
            } else if (AppLinkIndex.GROCERY_PAGE.getOrdinal() == index) {
                if (Data.userData.getGroceryEnabled() == 1 || Data.userData.isAllOfferingsEnabled()) {
                    MenuAdapter.onClickAction(MenuInfoTags.GROCERY.getTag(), 0, 0, activity, latLng);
                }
            } else if (AppLinkIndex.CHAT_PAGE.getOrdinal() == index) {
                // chatInfo is checked for null before chatEnabled is read, so a ride without chat
                // info ignores the link instead of throwing.
                if (Data.rideData.getChatInfo() != null && Data.rideData.getChatInfo().getChatEnabled() == 1) {
                    refreshHomeActivity(activity);
                }
            } else if (AppLinkIndex.MENUS_PAGE.getOrdinal() == index) {
                if (Data.userData.getMenusEnabled() == 1 || Data.userData.isAllOfferingsEnabled()) {
                    MenuAdapter.onClickAction(MenuInfoTags.MENUS.getTag(), 0, 0, activity, latLng);
                }
            } else if (AppLinkIndex.DELIVERY_CUSTOMER_PAGE.getOrdinal() == index) {
                if (Data.userData.getDeliveryCustomerEnabled() == 1 || Data.userData.isAllOfferingsEnabled()) {
                    MenuAdapter.onClickAction(MenuInfoTags.DELIVERY_CUSTOMER.getTag(), 0, 0, activity, latLng);
                }
            } else if (AppLinkIndex.PAY_PAGE.getOrdinal() == index) {
                // Pay has no all-offerings fallback: only its own flag equal to 1 opens it.
                if (Data.userData.getPayEnabled() == 1) {
                    MenuAdapter.onClickAction(MenuInfoTags.PAY.getTag(), 0, 0, activity, latLng);
                }
            } else if (AppLinkIndex.JUGNOO_STAR.getOrdinal() == index) {
                // This link starts the subscribed screen directly with a right-slide transition,
                // while the subscription plan link below goes through the JUGNOO_STAR menu tag.
                activity.startActivity(new Intent(activity, JugnooStarSubscribedActivity.class));
                activity.overridePendingTransition(R.anim.right_in, R.anim.right_out);
            } else if (AppLinkIndex.SUBSCRIPTION_PLAN_OPTION_SCREEN.getOrdinal() == index) {
                MenuAdapter.onClickAction(MenuInfoTags.JUGNOO_STAR.getTag(), 0, 0, activity, latLng);
            }else  if (AppLinkIndex.WALLET_TRANSACTIONS.getOrdinal() == index) {

                // Builds an explicit intent to PaymentActivity. It sets the WALLET path ordinal
                // and a wallet_transactions flag of 1 under the keys that screen reads.
                Intent intent = new Intent();
                intent.setClass(activity, PaymentActivity.class);
                intent.putExtra("paymentActivityPath", PaymentActivityPath.WALLET.getOrdinal());
                intent.putExtra("wallet_transactions", 1);
                activity.startActivity(intent);
                activity.overridePendingTransition(R.anim.right_in, R.anim.right_out);

            } else if (AppLinkIndex.FEED_PAGE.getOrdinal() == index) {
                if (Data.userData.getFeedEnabled() == 1 || Data.userData.isAllOfferingsEnabled()) {
                    MenuAdapter.onClickAction(MenuInfoTags.FEED.getTag(), 0, 0, activity, latLng);
                }

            }else if (AppLinkIndex.PROS_PAGE.getOrdinal() == index) {
                if (Data.userData.getProsEnabled() == 1 || Data.userData.isAllOfferingsEnabled()) {
                    MenuAdapter.onClickAction(MenuInfoTags.PROS.getTag(), 0, 0, activity, latLng);
                }

            }
            else if (AppLinkIndex.FUGU_SUPPORT.getOrdinal() == index) {
                MenuAdapter.onClickAction(MenuInfoTags.FUGU_SUPPORT.getTag(), 0, 0, activity, latLng);
            }
            else if (AppLinkIndex.TICKET_SUPPORT.getOrdinal() == index) {
                MenuAdapter.onClickAction(MenuInfoTags.TICKET_SUPPORT.getTag(), 0, 0, activity, latLng);
            }
            else if (AppLinkIndex.REINVITE_USERS.getOrdinal() == index) {
            }
        } catch (Exception e) {
            // An exception from any branch, for example from a null Data.userData, is printed and
            // the link is dropped without telling the user.
            e.printStackTrace();
        }
    }
}
