/*
 * Runs as a foreground service that uploads queued chat attachments one at a time and then
 * publishes each finished message over Faye. The queue lives in shared preferences under
 * pref_upload_data as a JSON list of FileuploadModel. Every step re-reads it, treats index 0 as
 * the current item and writes it back, so preferences are the shared state and pendingUploads is
 * only a working copy. uploadNextFile starts an upload; on success the result either goes to an
 * open chat screen through a HIPPO_FILE_UPLOAD local intent or updates the stored unsent message
 * and is published. updatePrefs or advanceQueue then drop the head and loop back, while
 * apiInProgress keeps a second upload from starting while one is in flight.
 */
package com.sydedex.agent.helper;

import android.app.ActivityManager;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.IBinder;
import android.os.Looper;
import android.webkit.MimeTypeMap;

import androidx.core.app.NotificationCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.sydedex.HippoConfig;
import com.sydedex.R;
import com.sydedex.agent.AgentChatActivity;
import com.sydedex.agent.database.AgentCommonData;
import com.sydedex.agent.model.EventItem;
import com.sydedex.agent.model.HeaderItem;
import com.sydedex.agent.model.ListItem;
import com.sydedex.agent.model.Message;
import com.sydedex.constant.FuguAppConstant;
import com.sydedex.model.FuguUploadImageResponse;
import com.sydedex.retrofit.APIError;
import com.sydedex.retrofit.MultipartParams;
import com.sydedex.retrofit.ResponseResolver;
import com.sydedex.retrofit.RestClient;
import com.sydedex.utils.DateUtils;
import com.sydedex.utils.HippoLog;
import com.sydedex.utils.fileUpload.FileuploadModel;
import com.sydedex.utils.fileUpload.Prefs;
import com.sydedex.utils.fileUpload.ProgressRequestBody;

import faye.FayeClient;
import faye.FayeServiceListener;

import java.io.File;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;

import okhttp3.MultipartBody;

import org.json.JSONException;
import org.json.JSONObject;

public class UploadingService extends Service implements FayeServiceListener, FuguAppConstant, ProgressRequestBody.UploadCallbacks {
    private static final String logTag  = UploadingService.class.getSimpleName();

    /**
     * Pattern for parsing a message's stored date-time, paired with the header-key pattern it is
     * reduced to when updateLocalMessage moves a message into the sent map.
     */
    private String dateTimeFormat = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'";
    private String dateFormat = "yyyy-MM-dd";
    NotificationCompat.Builder notificationBuilder;
    NotificationManager notificationManager;
    FayeClient fayeClient = null;
    /**
     * Increased by one on each createNotification call and used as the notification's starting
     * progress out of 100.
     */
    int progress = 0;
    /**
     * Toggled by onProgress whenever a progress value of exactly 10 arrives. Progress reaches the
     * notification only while this is true.
     */
    boolean uploadInProgress;
    /**
     * Checked first in uploadNextFile. It is set just before the upload call and cleared on
     * failure, in updatePrefs and before publishing; while it stays set, no further upload starts.
     */
    boolean apiInProgress;
    /**
     * Gson needs this reflective type to rebuild the generic list, and every read and write of
     * pref_upload_data uses it.
     */
    private Type listType = new TypeToken<List<FileuploadModel>>(){}.getType();
    /**
     * Working copy of the queue, replaced from preferences at each step. Changes persist only once
     * they are written back with putString.
     */
    ArrayList<FileuploadModel> pendingUploads = new ArrayList<>();
    /**
     * Queue head being handled. uploadNextFile reassigns it, so any caller that needs the old head
     * after advancing the queue copies it first.
     */
    FileuploadModel currentModel;


    /**
     * Callback from updateLocalMessage carrying the message JSON that was passed in. The success
     * path uses it to publish only after the stored message has its new URLs.
     */
    public interface UpdateLocalMsgListener {
        void onLocalMessageUpdated(final JSONObject messageObj);
    }


    /**
     * Marks the unsent message of a failed upload with upload status 0 and expired flag 1, then
     * saves the unsent map back. The queue entry is found with indexOf on a model built from the
     * channel id, so the match rests on FileuploadModel's equals and picks the first entry that
     * compares equal. A missing pref (the "empty" default), no matching entry or no stored item
     * each end the method with nothing changed.
     */
    private void markMessageFailed(final Long  channelId) {

        String data = Prefs.getInstance(UploadingService.this).getString("pref_upload_data", "empty");
        if (data.equals("empty")) {
            apiInProgress = false;
            HippoLog.d(logTag, "data = " + data);
            return;
        }

        Gson gson = new Gson();
        ArrayList<FileuploadModel> fileuploadModelsList = gson.fromJson(data, listType);

        int position = fileuploadModelsList.indexOf(new FileuploadModel(channelId));
        if (position == -1) return;
        FileuploadModel fileuploadModel = fileuploadModelsList.get(position);

        LinkedHashMap<String, ListItem> itemLinkedHashMap = AgentCommonData.getUnsentMessages(channelId);
        final LinkedHashMap<String, JSONObject> jsonObjectLinkedHashMap = AgentCommonData.getUnsentMessageJson(channelId);
        ListItem listItem = itemLinkedHashMap.get(fileuploadModel.getMuid());

        if (listItem == null) return;
        // The item is cast to EventItem. Any other ListItem type throws ClassCastException, which
        // handleUploadFailure's catch handles by clearing the queue and stopping the service.
        Message message = ((EventItem) listItem).getMessage();
        message.setUploadStatus(0);
        message.setIsMessageExpired(1);

        // The message is re-wrapped and put back under the same muid, which keeps its position in
        // the LinkedHashMap.
        itemLinkedHashMap.put(fileuploadModel.getMuid(), new EventItem(message));

        AgentCommonData.setUnsentMessages(channelId, itemLinkedHashMap);

    }

    /**
     * Publishes the finished message to the Faye channel "/" plus the channel id, choosing among
     * three cases. Not connected but online starts a connection and leaves publishing to
     * onConnectedServer. Connected publishes at once and drops the queue head. Offline sends
     * status 0 on HIPPO_FILE_UPLOAD and also drops the head, so this queue no longer holds the
     * message.
     */
    private void publishMessage(final Long messageChannelId,final JSONObject jsonObject) {

        // Registering this service as the listener first is what routes onConnectedServer and
        // onReceivedMessage here.
        fayeClient.setListener(this);
        if (!fayeClient.isConnectedServer() && isOnline()) {
            fayeClient.connectServer();

        } else if (fayeClient.isConnectedServer()) {

            HippoLog.log(logTag, "************publish*********");
            fayeClient.publish("/" + messageChannelId, jsonObject);
            updatePrefs();

        } else if (!isOnline()) {

            Intent resultIntent = new Intent("HIPPO_FILE_UPLOAD");
            resultIntent.putExtra("broadcast_status", 0);
            LocalBroadcastManager.getInstance(HippoConfig.getInstance().getContext()).d(resultIntent);
            updatePrefs();
        }
    }

    /**
     * Asks HippoConfig for a Faye client and stores it in the field that publishMessage,
     * onConnectedServer and disconnectFaye read. It publishes from inside the callback, so the
     * field is set before publishMessage uses it.
     */
    private void connectAndPublish(final Long messageChannelId,final JSONObject jsonObject) {

        HippoConfig.requestFayeClient(new com.sydedex.interfaces.fayeClient() {
            @Override
            public void Listener(FayeClient fayeClientNew) {
                fayeClient = fayeClientNew;
                publishMessage(messageChannelId,jsonObject);
            }
        });

    }

    /**
     * Handles an upload that failed or could not start. It re-reads the queue and clears
     * apiInProgress so the advance can start the next upload. It then either notifies an open chat
     * screen with status 1 or marks the stored unsent message failed, and in both cases
     * advanceQueue drops the head. Any exception, including a parse failure, wipes the whole queue
     * and stops the service.
     */
    private void handleUploadFailure() {


        HippoLog.log(logTag, "In handleException failure");
        try {
            String pendingUploadData = Prefs.getInstance(UploadingService.this).getString("pref_upload_data", "");
            HippoLog.log(logTag, "In response else case " + pendingUploadData);


            Gson gson = new Gson();

            pendingUploads = gson.fromJson(pendingUploadData, listType);

            if (pendingUploads == null || pendingUploads.size() == 0) {
                Prefs.getInstance(UploadingService.this).remove("pref_upload_data");
                disconnectFaye();
                stopForeground(true);
                stopSelf();
                return;
            }

            currentModel = pendingUploads.get(0);
            apiInProgress = false;

            if(isChatOpen(currentModel.getChannelId())){

                // The head is copied before advanceQueue runs, because advanceQueue may call
                // uploadNextFile, which replaces currentModel with the next entry.
                FileuploadModel failedModel = currentModel;
                advanceQueue();//remove item from queue and set to next
                Intent intent = new Intent("HIPPO_FILE_UPLOAD");
                intent.putExtra("channelId", failedModel.getChannelId());
                intent.putExtra("muid", failedModel.getMuid());
                intent.putExtra("messageIndex",failedModel.getMessageIndex());
                intent.putExtra("fileuploadModel", new Gson().toJson(failedModel));
                // The intent carries the failed model as JSON plus its channel, muid and message
                // index. It goes out with status 1 after the status-3 intent that advanceQueue
                // already sent for the same entry.
                intent.putExtra("broadcast_status", 1);
                LocalBroadcastManager.getInstance(HippoConfig.getInstance().getContext()).d(intent);

            }else{
                // With the chat closed there is no screen to notify, so the stored unsent message
                // is updated instead; advanceQueue then also flags it expired.
                markMessageFailed(currentModel.getChannelId());
                advanceQueue();//remove item from queue and set to next
            }


        } catch (Exception e) {

            e.printStackTrace();

            Prefs.getInstance(UploadingService.this).remove("pref_upload_data");
            disconnectFaye();
            stopForeground(true);
            stopSelf();

        }
    }

    /**
     * Returns true only when the first running task's top activity is AgentChatActivity and that
     * activity's static currentChannelId equals the given id. Up to 10 tasks are requested but
     * only the first is checked, and an empty list gives false.
     */
    private boolean isChatOpen(Long channelId) {
        ActivityManager manager = (ActivityManager) getSystemService(ACTIVITY_SERVICE);
        List<ActivityManager.RunningTaskInfo> taskInfo = manager.getRunningTasks(10);
        return !taskInfo.isEmpty() && taskInfo.get(0).topActivity.getClassName().equals("com.sydedex.agent.AgentChatActivity") && AgentChatActivity.currentChannelId.compareTo(channelId) == 0;

    }

    /**
     * Notifies an open chat screen with status 3 that the head entry is being dropped, identifying
     * the entry by muid and message index.
     */
    private void broadcastMessageExpired(FileuploadModel fileuploadModels) {
        Intent intent = new Intent("HIPPO_FILE_UPLOAD");
        intent.putExtra("muid", fileuploadModels.getMuid());
        intent.putExtra("messageIndex",fileuploadModels.getMessageIndex());
        intent.putExtra("broadcast_status", 3);
        LocalBroadcastManager.getInstance(HippoConfig.getInstance().getContext()).d(intent);

    }

    /**
     * Drops the queue head after flagging it expired, either with a status-3 intent to the open
     * chat or by marking the stored message. It saves the shortened queue, then uploads the next
     * entry or stops the service when none remain. It re-reads preferences, so it works on the
     * persisted queue rather than on pendingUploads as the caller left it.
     */
    private void advanceQueue() {
        String data = Prefs.getInstance(UploadingService.this).getString("pref_upload_data", "");

        HippoLog.log(logTag, "In setMessageExpired: "+ data);

        Gson gson = new Gson();
        pendingUploads = gson.fromJson(data, listType);
        if (pendingUploads == null || pendingUploads.size() == 0) {
            Prefs.getInstance(UploadingService.this).remove("pref_upload_data");
            disconnectFaye();
            stopForeground(true);
            stopSelf();
            return;
        }


        if(isChatOpen(pendingUploads.get(0).getChannelId())){

            broadcastMessageExpired(pendingUploads.get(0));

        }else{
            markMessageExpired(pendingUploads.get(0));
        }

        // The head is removed only after the expiry handling above, which needs the head's channel
        // id and muid.
        pendingUploads.remove(0);
        String string = new Gson().toJson(pendingUploads, listType);
        HippoLog.log(logTag, "In setMessageExpired after update: "+ string);
        Prefs.getInstance(UploadingService.this).putString("pref_upload_data", string);

        if (pendingUploads != null && pendingUploads.size() > 0) {

            uploadNextFile();

        } else {
            Prefs.getInstance(UploadingService.this).remove("pref_upload_data");
            disconnectFaye();
            stopForeground(true);
            stopSelf();
        }

    }

    /**
     * Sets the expired flag on both stored copies of the unsent message: the ListItem's Message
     * and the is_message_expired key of its JSON. A null item map is replaced by an empty one so
     * the save still runs. Any failure on the JSON side, such as a missing entry, is swallowed, so
     * the item-map update is still saved.
     */
    private void markMessageExpired(FileuploadModel fileuploadModels) {

        String messageUniqueId = fileuploadModels.getMuid();
        LinkedHashMap<String, ListItem> ITEMMap = AgentCommonData.getUnsentMessages(fileuploadModels.getChannelId());
        LinkedHashMap<String, JSONObject> dataMap = AgentCommonData.getUnsentMessageJson(fileuploadModels.getChannelId());
        if (ITEMMap == null) {
            ITEMMap = new LinkedHashMap<String, ListItem>();
        }
        ListItem item = ITEMMap.get(messageUniqueId);

        if (item != null) ((EventItem) item).getMessage().setIsMessageExpired(1);

        try {

            JSONObject json = dataMap.get(messageUniqueId);
            json.put("is_message_expired", 1);
            dataMap.put(messageUniqueId, json);
        } catch (Exception e) {

        }

        AgentCommonData.setUnsentMessages(fileuploadModels.getChannelId(), ITEMMap);
        AgentCommonData.setUnsentMessageJson(fileuploadModels.getChannelId(), dataMap);

    }

    /**
     * Writes an upload outcome into AgentCommonData for a channel whose chat is not open. With
     * isFailed true, the unsent item gets message status 1, is moved into the sent map (under a
     * date header if needed) and is removed from both unsent maps. Otherwise it stays unsent but
     * gets the uploaded URLs and upload status 3. The listener receives messageObj unchanged after
     * saving and on the early returns for no queue entry or no stored item, but not when the pref
     * is missing.
     */
    private void updateLocalMessage(final Long channelId, boolean isFailed,
                                    final String imageUrl,
                                    final String thumbUrl, final JSONObject messageObj,
                                    final UploadingService.UpdateLocalMsgListener listener) {


        String data = Prefs.getInstance(UploadingService.this).getString("pref_upload_data", "empty");
        if (data.equals("empty")) {
            apiInProgress = false;
            HippoLog.d(logTag, "data = " + data);
            return;
        }

        Gson gson = new Gson();
        ArrayList<FileuploadModel> fileuploadModelsList = gson.fromJson(data, listType);

        int position = fileuploadModelsList.indexOf(new FileuploadModel(channelId));
        if (position == -1) {
            if (listener != null) listener.onLocalMessageUpdated(messageObj);
            return;
        }
        FileuploadModel fileuploadModel = fileuploadModelsList.get(position);

        LinkedHashMap temporaryTopicsMessageMap = AgentCommonData.getSentMessages(channelId);
        LinkedHashMap<String, ListItem> itemLinkedHashMap = AgentCommonData.getUnsentMessages(channelId);
        LinkedHashMap<String, JSONObject> jsonObjectLinkedHashMap = AgentCommonData.getUnsentMessageJson(channelId);
        ListItem listItem = itemLinkedHashMap.get(fileuploadModel.getMuid());

        if (listItem == null) {
            if (listener != null) listener.onLocalMessageUpdated(messageObj);
            return;
        }
        if (isFailed) {

            Message message = ((EventItem) listItem).getMessage();
            message.setMessageStatus(1);

            // Keys are walked from last to first to find the newest HeaderItem, which is the date
            // of the latest section in the sent map.
            ArrayList<String> tempList = new ArrayList<String>(temporaryTopicsMessageMap.keySet());
            Collections.reverse(tempList);

            String headerDateSecond = "";
            for (String headerDate : tempList) {
                if (temporaryTopicsMessageMap.get(headerDate) instanceof HeaderItem) {
                    headerDateSecond = headerDate;

                    break;
                }
            }
            String itemTime = ((EventItem) listItem).getMessage().getDateTime();
            // The message time is reduced to its date. If that date differs from the newest
            // header, a HeaderItem keyed by it is added, so the moved message starts a new
            // section. A key already present keeps its place in the LinkedHashMap.
            String formattedTime = DateUtils.getInstance().formatDate(itemTime, dateTimeFormat, dateFormat);

            if (!headerDateSecond.equalsIgnoreCase(formattedTime)) {
                temporaryTopicsMessageMap.put(formattedTime, new HeaderItem(formattedTime));
            }
            // The item is inserted after any new header, so insertion order places it under that
            // header.
            temporaryTopicsMessageMap.put(fileuploadModel.getMuid(), listItem);


            itemLinkedHashMap.remove(fileuploadModel.getMuid());
            jsonObjectLinkedHashMap.remove(fileuploadModel.getMuid());
            AgentCommonData.setSentMessages(channelId, temporaryTopicsMessageMap);

        } else {

            Message message = ((EventItem) listItem).getMessage();

            message.setImageUrl(imageUrl);
            message.setUrl(imageUrl);
            message.setThumbnailUrl(thumbUrl);
            // Both url and image_url get the uploaded file URL, in the Message and in its JSON, so
            // later reads of either field see the server copy.
            message.setUploadStatus(3);

            itemLinkedHashMap.put(fileuploadModel.getMuid(), new EventItem(message));

            try {
                JSONObject messageJsonObj = jsonObjectLinkedHashMap.get(fileuploadModel.getMuid());

                messageJsonObj.put("image_url", imageUrl);
                messageJsonObj.put("thumbnail_url", thumbUrl);
                messageJsonObj.put("url", imageUrl);
                jsonObjectLinkedHashMap.put(fileuploadModel.getMuid(), messageJsonObj);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        AgentCommonData.setUnsentMessages(channelId, itemLinkedHashMap);
        AgentCommonData.setUnsentMessageJson(channelId, jsonObjectLinkedHashMap);

        if(listener != null){
            listener.onLocalMessageUpdated(messageObj);
        }

    }


    /**
     * Builds the foreground notification. On Android O and later it creates the
     * hippo_file_uploading channel, which notifications there require; older versions use the
     * builder without a channel. Each call reassigns the builder and manager fields that
     * updateNotificationProgress reuses and increases progress, so a second call starts one step
     * higher.
     */
    private Notification createNotification() {

        progress = progress + 1;

        String channelId = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O ? "hippo_file_uploading" : "";
        Context context = getApplicationContext();
        notificationManager = (NotificationManager) this.getSystemService(Context.NOTIFICATION_SERVICE);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel notificationChannel =
                    new NotificationChannel(channelId, getString(R.string.app_name), NotificationManager.IMPORTANCE_DEFAULT);

            notificationChannel.setDescription("File uploading");
            notificationManager.createNotificationChannel(notificationChannel);
            notificationBuilder = new NotificationCompat.Builder(this, channelId);
        } else {
            notificationBuilder = new NotificationCompat.Builder(context);
        }
        // The maximum of 100 matches the max that onProgress passes to updateNotificationProgress.
        notificationBuilder.setProgress(100, progress, false);
        notificationBuilder.s(getString(R.string.uploading));
        notificationBuilder.L("");
        notificationBuilder.E(true);
        notificationBuilder.r(getString(R.string.uploading_in_progress));
        notificationBuilder.I(R.drawable.hippo_default_notif_icon);
        notificationBuilder.D(true);
        return notificationBuilder.c();
    }

    @Override
    public IBinder onBind(Intent intent) {
        // No binding is offered; the service is driven only through onStartCommand.
        return null;
    }

    @Override
    public void onProgress(int progress, int uploadId, String muid) {
        if (uploadInProgress && progress == 10) {
            uploadInProgress = false;
            return;
        } else if (!uploadInProgress && progress == 10) {
            uploadInProgress = true;
        }
        if (uploadInProgress) {
            updateNotificationProgress(progress, 100);
        }
    }


    @Override
    public void onFinish(int finish, int uploadId, String muid) {
        HippoLog.log(logTag, "In onFinish else 2");

    }

    @Override
    public void onError(int exception, int uploadId, String muid) {
        HippoLog.log(logTag, "In onError else 2");

    }

    /**
     * Maps the path's extension to a MIME type through MimeTypeMap; an extension the map does not
     * know yields null.
     */
    public String getMimeType(String url) {
        String type = null;
        String extension = MimeTypeMap.getFileExtensionFromUrl(url);
        if (extension != null) {
            type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
        }
        return type;
    }

    @Override
    public void onConnectedServer(FayeClient fayeClientNew) {

        HippoLog.log(logTag, "************onConnectedServer*********");

        Gson gson = new Gson();
        String s = Prefs.getInstance(UploadingService.this).getString("pref_upload_data", "");
        ArrayList<FileuploadModel> messages = gson.fromJson(s, listType);

        for (final FileuploadModel uploadModel : messages) {

            if (!uploadModel.isUploaded()) {
                continue;
            }

            if (fayeClient.isSubscribedToChannel("/" + uploadModel.getChannelId())) {
                fayeClient.unsubscribeChannel("/" + uploadModel.getChannelId());
            }

            fayeClient.publish("/" + uploadModel.getChannelId(), uploadModel.getMessageObject());
            break;
        }
    }


    @Override
    public void onErrorReceived(FayeClient fayeClient, String s, String s1) {

    }

    @Override
    public void onDisconnectedServer(FayeClient fayeClient) {


    }

    @Override
    public void onReceivedMessage(FayeClient fayeClientNew, String s, String s1) {
        try {
            JSONObject jsonObject = new JSONObject(s);
            if (jsonObject.optInt("message_type", 0) == 10 || jsonObject.optInt("message_type", 0) == 11) {
                long channelId = jsonObject.optLong("channel_id");

                boolean isChatOpen = isChatOpen(channelId);

                /* channel is not open*/
                if (!isChatOpen) {
                    updateLocalMessage(channelId, true, "", "",null,null);
                }
                updatePrefs();
            }


        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // a sticky restart delivers a null intent
        if (intent != null && intent.getAction() != null && intent.getAction().contains("start")) {
            startForeground(5101, createNotification());
            uploadNextFile();

        } else {
            disconnectFaye();
            stopForeground(true);
            stopSelf();
        }
        return START_STICKY;
    }

    /**
     * Looks only at the active network; a missing ConnectivityManager or no active network counts
     * as offline.
     */
    public boolean isOnline() {
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo netInfo = null;
        if (cm != null) {
            netInfo = cm.getActiveNetworkInfo();
        }
        return netInfo != null && netInfo.isConnected();
    }

    /**
     * Detaches this service from the Faye client by clearing its listener on a short-lived
     * HandlerThread, which quits after that one task. Only the listener is cleared here, and a
     * null client means there is nothing to detach.
     */
    public void disconnectFaye() {

        if(fayeClient == null){
            return;
        }

        try {
            final HandlerThread uiHandlerThread = new HandlerThread("TerminateThread");
            uiHandlerThread.start();

            Looper myLooper = uiHandlerThread.getLooper();
            new Handler(myLooper).post(new Runnable() {
                @Override
                public void run() {
                    fayeClient.setListener(null);
                    uiHandlerThread.quit();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Falls back to startForeground with a new notification when none has been built yet.
     * Otherwise it updates the existing builder and reposts its result under 5101, the foreground
     * id, so the same notification is replaced.
     */
    public void updateNotificationProgress(int progress, int max) {

        HippoLog.log(logTag,"uploaded progress = " + progress);
        if (notificationBuilder == null || notificationManager == null) {
            startForeground(5101, createNotification());
        } else {
            notificationBuilder.setProgress(max, progress, false);
            notificationManager.notify(5101, notificationBuilder.c());
        }
    }

    /**
     * Removes the finished queue head and continues. An empty or single-entry queue ends with the
     * pref cleared and the service stopped; otherwise apiInProgress is cleared and uploadNextFile
     * starts the new head. Example: a queue of three becomes two and the next upload starts, while
     * a queue of one becomes empty and the service stops.
     */
    private void updatePrefs() {
        HippoLog.log(logTag, "updatePref: " + Prefs.getInstance(UploadingService.this).getString("pref_upload_data", ""));
        Gson gson = new Gson();
        pendingUploads = gson.fromJson(Prefs.getInstance(UploadingService.this).getString("pref_upload_data", ""), listType);
        if (pendingUploads == null || pendingUploads.size() == 0) {
            Prefs.getInstance(UploadingService.this).remove("pref_upload_data");
            disconnectFaye();
            stopForeground(true);
            stopSelf();

        } else {
            pendingUploads.remove(0);
            String string = new Gson().toJson(pendingUploads, listType);
            Prefs.getInstance(UploadingService.this).putString("pref_upload_data", string);
            HippoLog.log(logTag, "int updatePref set data : " + string);
            if (pendingUploads.size() == 0) {
                Prefs.getInstance(UploadingService.this).remove("pref_upload_data");
                disconnectFaye();
                stopForeground(true);
                stopSelf();

            } else {
                apiInProgress = false;
                uploadNextFile();
            }
        }
    }


    /**
     * Starts uploading the queue head. It returns at once while apiInProgress is set, and goes to
     * handleUploadFailure when offline or when anything throws. An entry whose muid is not in the
     * channel's unsent JSON map is skipped through updatePrefs, since there is no stored message
     * to update. Otherwise it posts the file as the multipart "file" part with form fields and
     * enqueues the call.
     */
    private void uploadNextFile() {

        try {
            if (apiInProgress) {
                HippoLog.log(logTag, "***************ApiInProgress*************");
                return;
            }
            if(isOnline()) {



                String data = Prefs.getInstance(UploadingService.this).getString("pref_upload_data", "");
                HippoLog.d(logTag, "uploadFileServerCall 1: " + data);

                Gson gson = new Gson();
                pendingUploads = gson.fromJson(data, listType);
                if (pendingUploads == null || pendingUploads.size() == 0) {
                    Prefs.getInstance(UploadingService.this).remove("pref_upload_data");
                    disconnectFaye();
                    stopForeground(true);
                    stopSelf();
                    return;
                }

                currentModel = pendingUploads.get(0);

                LinkedHashMap<String, JSONObject> itemDataMap = AgentCommonData.getUnsentMessageJson(currentModel.getChannelId());

                if (itemDataMap == null || itemDataMap.size() == 0) {
                    HippoLog.log(logTag, "File item not found " + currentModel.getMuid());
                    updatePrefs();
                    return;
                }

                if (!itemDataMap.containsKey(currentModel.getMuid())) {
                    HippoLog.log(logTag, "File item not found " + currentModel.getMuid());
                    updatePrefs();
                    return;
                }

                // Set before the body is built so that onProgress shows progress from the first
                // callback.
                uploadInProgress = true;

                // Create a ProgressRequestBody for file progress updating
                ProgressRequestBody fileBody = new ProgressRequestBody(new File(currentModel.getFilePath()), this, getMimeType(currentModel.getFilePath()), currentModel.getFilePath(), currentModel.getMessageIndex(), currentModel.getMuid());
                MultipartBody.Part filePart = MultipartBody.Part.createFormData("file", currentModel.getFileName(), fileBody);

                MultipartParams.Builder multipartParamsBuilder = new MultipartParams.Builder();
                multipartParamsBuilder.add("access_token", AgentCommonData.getUserData().getAccessToken());
                multipartParamsBuilder.add("app_version", "2.0.7");
                multipartParamsBuilder.add("device_type", 1);
                multipartParamsBuilder.add("allow_all_mime_type", true);
                multipartParamsBuilder.add("file_name", currentModel.getFileName());
                MultipartParams params = multipartParamsBuilder.build(2);
                // Set right before the enqueue, so a call that arrives before either callback
                // returns at the guard.
                apiInProgress = true;
                HippoLog.d("map = ", params.getMap().keySet().toString());
                // The access token is sent both as an argument of uploadFile and among the form
                // fields.
                RestClient.getApiInterface().uploadFile(AgentCommonData.getUserData().getAccessToken(), 1, 207,
                        filePart, params.getMap())
                        .enqueue(new ResponseResolver<FuguUploadImageResponse>() {

                            @Override
                            public void success(FuguUploadImageResponse message) {

                                String imageUrl = message.getData().getUrl();
                                String imageThumbUrl = message.getData().getThumbnailUrl();

                                String data = Prefs.getInstance(UploadingService.this).getString("pref_upload_data", "");
                                HippoLog.d(logTag, "In response: " + data);

                                Gson gson = new Gson();
                                pendingUploads = gson.fromJson(data, listType);
                                if (pendingUploads == null || pendingUploads.size() == 0) {
                                    apiInProgress = false;
                                    Prefs.getInstance(UploadingService.this).remove("pref_upload_data");
                                    disconnectFaye();
                                    stopForeground(true);
                                    stopSelf();
                                    return;
                                }

                                JSONObject mSendMessageJson = pendingUploads.get(0).getMessageObject();

                                try {
                                    mSendMessageJson.put("image_url", imageUrl);
                                    mSendMessageJson.put("thumbnail_url", imageThumbUrl);
                                    mSendMessageJson.put("url", imageUrl);
                                    mSendMessageJson.remove("local_url");
                                } catch (JSONException e) {
                                    if (HippoConfig.DEBUG)
                                    e.printStackTrace();
                                }

                                pendingUploads.get(0).setUploaded(true);
                                pendingUploads.get(0).setMessageObject(mSendMessageJson);

                                // An entry with a channel id below 1 is not published here. The
                                // updated model goes out with status 4 for a receiver to handle,
                                // and the head is dropped.
                                if (pendingUploads.get(0).getChannelId() < 1) {
                                    Intent resultIntent = new Intent("HIPPO_FILE_UPLOAD");
                                    resultIntent.putExtra("broadcast_status", 4);
                                    resultIntent.putExtra("fileuploadModel", new Gson().toJson(pendingUploads.get(0)));

                                    LocalBroadcastManager.getInstance(HippoConfig.getInstance().getContext()).d(resultIntent);
                                    updatePrefs();
                                } else {

                                    // Saved before branching, so the uploaded flag and URLs are in
                                    // preferences for onConnectedServer and for the listener path.
                                    String data1 = new Gson().toJson(pendingUploads, listType);
                                    HippoLog.log(logTag, "In response else case " + data1);
                                    Prefs.getInstance(UploadingService.this).putString("pref_upload_data", data1);
                                    currentModel = pendingUploads.get(0);
                                    // An open chat receives status 0 with the URLs and the model,
                                    // and the service moves on without publishing. Otherwise the
                                    // stored unsent message is updated and publishing follows from
                                    // the listener.
                                    if(isChatOpen(currentModel.getChannelId())){

                                        String muid = currentModel.getMuid();
                                        Intent intent = new Intent("HIPPO_FILE_UPLOAD");
                                        intent.putExtra("broadcast_status", 0);
                                        intent.putExtra("channelId", currentModel.getChannelId());
                                        intent.putExtra("muid", muid);
                                        intent.putExtra("messageIndex", currentModel.getMessageIndex());
                                        intent.putExtra("image_url", imageUrl);
                                        intent.putExtra("thumbnail_url", imageThumbUrl);
                                        intent.putExtra("fileuploadModel", new Gson().toJson(currentModel));
                                        LocalBroadcastManager.getInstance(HippoConfig.getInstance().getContext()).d(intent);

                                        updatePrefs();
                                    }else{
                                        updateLocalMessage(currentModel.getChannelId(), false, imageUrl, imageThumbUrl, mSendMessageJson, new UploadingService.UpdateLocalMsgListener() {

                                            @Override
                                            public void onLocalMessageUpdated(JSONObject messageObj) {
                                                apiInProgress = false;
                                                // currentModel still holds the head here, because
                                                // updateLocalMessage calls the listener
                                                // synchronously and nothing reassigns it in between.
                                                connectAndPublish(currentModel.getChannelId(), messageObj);
                                            }
                                        });

                                    }


                                }

                            }

                            @Override
                            public void failure(APIError error) {

                                HippoLog.log(logTag, "In uploading failure");
                                // Network and server failures take the same queue-advancing path
                                // as the offline case below.
                                handleUploadFailure();

                            }

                        });
            }else{
                HippoLog.log(logTag, "In uploading else");
                handleUploadFailure();
            }
        } catch (Exception e) {
            e.printStackTrace();
            HippoLog.log(logTag, "In uploading else 2");
            // Any exception while preparing the request takes the same failure path as a failed
            // upload.
            handleUploadFailure();
        }
    }

}
