/*
 * Abstract API client for SMS retrieval. Its static initializer creates one shared w_2 named
 * SmsRetriever.API from a LoadState(0) and an AppInitializer. The constructor forwards all of its
 * arguments unchanged to ApiClient.
 */
package app.sms;

import android.content.Context;

import com.facebook.w_2;

import app.api.ApiClient;
import app.api.ClientOptions;
import app.api.ClientSettings;
import app.media.AppInitializer;

public abstract class SmsRetrieverClient extends ApiClient {

    public static final w_2 API;

    static {
        AppInitializer initializer = new AppInitializer();
        LoadState clientFactory = new LoadState(0);

        API = new w_2("SmsRetriever.API", clientFactory, initializer);
    }

    public SmsRetrieverClient(Context context, w_2 api, ClientOptions settings, ClientSettings listener) {
        super(context, api, settings, listener);
    }

}
