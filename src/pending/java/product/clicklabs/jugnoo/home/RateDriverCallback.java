/*
 * Handles the server reply to a driver rating. It reads the raw response body as JSON, checks for
 * a session error, and on a complete flag tells the home activity that the driver was rated. That
 * happens after 3000 ms for the GIF ride-end view, or at once for the none view or option 1. It
 * then clears the stored feedback reasons. A non-complete flag, a parse error or a network failure
 * hides the rating progress view and shows a connection-lost alert.
 */
package product.clicklabs.jugnoo.home;

import android.app.Activity;
import android.view.View;

import org.json.JSONObject;

import product.clicklabs.jugnoo.Data;
import product.clicklabs.jugnoo.SplashNewActivity;
import product.clicklabs.jugnoo.datastructure.ApiResponseFlags;
import product.clicklabs.jugnoo.home.models.RideEndGoodFeedbackViewType;
import product.clicklabs.jugnoo.retrofit.model.SettleUserDebt;
import product.clicklabs.jugnoo.utils.DialogPopup;
import product.clicklabs.jugnoo.utils.Log;

import production.rydecust.customer.R;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;
import retrofit.mime.TypedByteArray;

class RateDriverCallback implements Callback<SettleUserDebt> {
    final HomeActivity homeActivity;
    final Activity context;
    final int rideEndOption;

    RateDriverCallback(HomeActivity activityParent, Activity context, final int rideEndOption) {
        this.homeActivity = activityParent;
        this.context = context;
        this.rideEndOption = rideEndOption;
    }

    @Override
    public void success(SettleUserDebt settleUserDebt, Response response) {
        // The flag is read from the raw body bytes rather than from the parsed SettleUserDebt
        // object, which is why the body is cast to TypedByteArray.
        String jsonString = new String(((TypedByteArray) response.getBody()).getBytes());
        Log.i("Home Screen", "rateTheDriver response = " + jsonString);
        // The loading dialog is dismissed before parsing, so it closes on every success path,
        // including when the JSON is invalid.
        DialogPopup.dismissLoadingDialog();
        try {
            JSONObject jObj = new JSONObject(jsonString);
            int flag = jObj.getInt("flag");
            // When handleSessionError returns true, nothing else happens here and the progress
            // view keeps its state.
            if (!SplashNewActivity.handleSessionError(context, jObj)) {
                if (ApiResponseFlags.ACTION_COMPLETE.getOrdinal() == flag) {
                    if (Data.rideData.getRideEndGoodFeedbackViewType() == RideEndGoodFeedbackViewType.RIDE_END_GIF.getOrdinal()) {
                        // The GIF view type delays onDriverRated by 3000 ms on the activity's
                        // handler. This check comes first, so the GIF type is delayed even when
                        // rideEndOption is 1.
                        homeActivity.getHandler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                homeActivity.onDriverRated(rideEndOption);
                            }
                        }, 3000);
                    } else if (Data.rideData.getRideEndGoodFeedbackViewType() == RideEndGoodFeedbackViewType.RIDE_END_NONE.getOrdinal() || rideEndOption == 1) {
                        homeActivity.onDriverRated(rideEndOption);
                    }
                    try {
                        // If clearing the feedback reasons throws, for example on a null list, the
                        // rating progress view is hidden as well.
                        Data.rideData.getFeedbackReasons().clear();

                    } catch (Exception e) {
                        e.printStackTrace();
                        homeActivity.ratingProgressView.setVisibility(View.GONE);
                    }
                } else {
                    // A flag other than ACTION_COMPLETE is shown as a connection-lost alert, not
                    // as the server's own message.
                    DialogPopup.alertPopup(context,
                            "", context.getString(R.string.connection_lost_please_try_again));
                    homeActivity.ratingProgressView.setVisibility(View.GONE);
                }
            }
        } catch (Exception exception) {
            // A bad body or a missing flag key lands here and is treated like a lost connection.
            exception.printStackTrace();
            homeActivity.ratingProgressView.setVisibility(View.GONE);
            DialogPopup.alertPopup(context,
                    "", context.getString(R.string.connection_lost_please_try_again));
        }
    }

    @Override
    public void failure(RetrofitError error) {
        // On failure, the progress view is hidden and the loading dialog is dismissed before the
        // alert appears.
        Log.e("Home Screen", "rateTheDriver error=" + error.toString());
        homeActivity.ratingProgressView.setVisibility(View.GONE);
        DialogPopup.dismissLoadingDialog();
        DialogPopup.alertPopup(context,
                "", context.getString(R.string.connection_lost_please_try_again));
    }
}
