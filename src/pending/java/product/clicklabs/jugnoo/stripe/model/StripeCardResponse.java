/*
 * Gson response model for a card request. It adds the list of saved cards and an authentication
 * URL to the fields inherited from FeedCommonResponse.
 */
package product.clicklabs.jugnoo.stripe.model;

import com.google.gson.annotations.SerializedName;
import com.mimevo.feed.models.FeedCommonResponse;

import java.util.ArrayList;

public class StripeCardResponse extends FeedCommonResponse {
    @SerializedName("card_data")
    private ArrayList<StripeCardData> cardData;

    @SerializedName("authentication_url")
    private String authenticationUrl;

    public String getAuthenticationUrl() {
        return authenticationUrl;
    }

    /**
     * Returns the list Gson filled in, which is null when the response has no card_data key.
     */
    public ArrayList<StripeCardData> getCardData() {
        return cardData;
    }
}
