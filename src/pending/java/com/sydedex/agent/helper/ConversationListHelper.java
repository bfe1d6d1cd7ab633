/*
 * Passes agent conversation lists to every registered AgentServerListener. One path replays the
 * list already cached in AgentCommonData for a channel. The other requests conversations from the
 * server and sends the result or the error to the same listeners. Listeners are looked up from
 * HippoConfig at each delivery, so any listener registered by the time a response arrives receives
 * it.
 */
package com.sydedex.agent.helper;

import com.sydedex.HippoConfig;
import com.sydedex.agent.database.AgentCommonData;
import com.sydedex.agent.listeners.AgentServerListener;
import com.sydedex.agent.listeners.ConversationListerner;
import com.sydedex.agent.model.GetConversationResponse;
import com.sydedex.retrofit.APIError;
import com.sydedex.retrofit.CommonParams;
import com.sydedex.retrofit.ResponseResolver;
import com.sydedex.retrofit.RestClient;

import java.util.ArrayList;
import java.util.HashMap;

public class ConversationListHelper implements ConversationListerner {

    @Override
    public void notifyConversationsLoaded(int channelId) {


        ArrayList<Object> list = AgentCommonData.getConversationList(channelId);
        for (AgentServerListener agentServerListener : HippoConfig.getInstance().getListeners(AgentServerListener.class)) {
            agentServerListener.onConversationListLoaded(channelId, list);
        }
    }

    @Override
    public void fetchConversation(final HashMap<String, Object> map, final boolean isLoadMore, final int channelId, final int pageStart) {

        CommonParams.Builder builder = new CommonParams.Builder();
        builder.putMap(map);
        CommonParams commonParams = builder.build(2);
        RestClient.getApiInterface().getConversations(commonParams.getMap())
                .enqueue(new ResponseResolver<GetConversationResponse>() {
                    @Override
                    public void success(GetConversationResponse getConversationResponse) {
                        for (AgentServerListener agentServerListener : HippoConfig.getInstance().getListeners(AgentServerListener.class)) {
                            agentServerListener.onConversationsFetched(getConversationResponse, isLoadMore, channelId, pageStart);
                        }
                    }

                    @Override
                    public void failure(APIError error) {
                        for (AgentServerListener agentServerListener : HippoConfig.getInstance().getListeners(AgentServerListener.class)) {
                            agentServerListener.onConversationsFetchFailed(error, channelId);
                        }
                    }

                });
    }
}
