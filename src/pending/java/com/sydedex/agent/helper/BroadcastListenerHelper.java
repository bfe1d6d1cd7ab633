/*
 * Wraps four broadcast REST calls behind the BroadcastListener interface. Each method copies the
 * caller's map into a CommonParams.Builder and builds it with argument 2. It passes the resulting
 * map to one RestClient endpoint and enqueues the call, so the method returns at once and the
 * result arrives later on a ResponseResolver. Success goes to the listener method that matches the
 * request. Failure goes to the shared onError with a code that identifies which request failed.
 */
package com.sydedex.agent.helper;

import com.sydedex.agent.listeners.BroadcastListener;
import com.sydedex.agent.model.broadcastResponse.BroadcastModel;
import com.sydedex.agent.model.broadcastStatus.BroadcastResponseModel;
import com.sydedex.retrofit.APIError;
import com.sydedex.retrofit.CommonParams;
import com.sydedex.retrofit.ResponseResolver;
import com.sydedex.retrofit.RestClient;

import java.util.HashMap;

public class BroadcastListenerHelper implements BroadcastListener {

    @Override
    public void fetchBroadcast(final HashMap<String, Object> map, final BroadcastListener.BroadcastResponse listener) {

        CommonParams.Builder builder = new CommonParams.Builder();
        builder.putMap(map);

        CommonParams commonParams = builder.build(2);
        RestClient.getApiInterface().getBroadcastList(commonParams.getMap()).enqueue(new ResponseResolver<BroadcastModel>() {
            @Override
            public void success(BroadcastModel broadcastModel) {
                listener.onBroadcast(broadcastModel);
            }

            @Override
            public void failure(APIError error) {
                listener.onError(1, error.getMessage());
            }
        });

    }

    @Override
    public void fetchBroadcastResponse(final HashMap<String, Object> map, final BroadcastListener.BroadcastResponse listener) {

        CommonParams.Builder builder = new CommonParams.Builder();
        builder.putMap(map);

        final CommonParams commonParams = builder.build(2);
        RestClient.getApiInterface().getBroadcastResponse(commonParams.getMap()).enqueue(new ResponseResolver<BroadcastResponseModel>() {
            @Override
            public void success(BroadcastResponseModel broadcastResponseModel) {
                listener.onBroadcastResponse(broadcastResponseModel);
            }

            @Override
            public void failure(APIError error) {
                listener.onError(2, error.getMessage());
            }
        });
    }

    @Override
    public void fetchBroadcastUpdate(HashMap<String, Object> map, final BroadcastListener.BroadcastResponse listener) {

        CommonParams.Builder builder = new CommonParams.Builder();
        builder.putMap(map);

        CommonParams commonParams = builder.build(2);

        RestClient.getApiInterface().getBroadcastUpdate(commonParams.getMap()).enqueue(new ResponseResolver<BroadcastResponseModel>() {
            @Override
            public void success(BroadcastResponseModel broadcastResponseModel) {
                listener.onBroadcastUpdate(broadcastResponseModel);
            }

            @Override
            public void failure(APIError error) {
                listener.onError(4, error.getMessage());
            }
        });

    }


    @Override
    public void fetchBroadcastHistory(HashMap<String, Object> map, final BroadcastListener.BroadcastResponse listener) {

        CommonParams.Builder builder = new CommonParams.Builder();
        builder.putMap(map);

        CommonParams commonParams = builder.build(2);
        RestClient.getApiInterface().getBroadcastHistory(commonParams.getMap())

                .enqueue(new ResponseResolver<BroadcastResponseModel>() {

                    @Override
                    public void success(BroadcastResponseModel broadcastResponseModel) {
                        listener.onBroadcastHistory(broadcastResponseModel);
                    }

                    @Override
                    public void failure(APIError error) {
                        listener.onError(3, error.getMessage());

                    }
                });
    }
}
