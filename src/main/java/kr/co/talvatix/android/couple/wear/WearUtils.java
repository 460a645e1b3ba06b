/*
 * Phone-side helpers for the watch. Two methods send chat text through the message HTTP controller
 * on the io scheduler. One of them also clears the message notification when the send succeeds,
 * and both only log failures. The other methods wrap the Wearable API: they build an unconnected
 * client, pack a bitmap into an asset, address a data item on the first connected node, and send a
 * one-off message from a background thread that connects, sends and disconnects its own client.
 */
package kr.co.talvatix.android.couple.wear;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.wearable.Asset;
import com.google.android.gms.wearable.Node;
import com.google.android.gms.wearable.NodeApi;
import com.google.android.gms.wearable.Wearable;

import java.io.ByteArrayOutputStream;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import kr.co.talvatix.android.couple.between.api.model.chat.CMessage;
import kr.co.talvatix.android.couple.core.notification.NotificationProvider;
import kr.co.talvatix.android.couple.feature.chat.MessageHttpController;
import kr.co.talvatix.android.couple.inject.Component;
import kr.co.talvatix.android.couple.rx.BasicSubscriber;

import rx.schedulers.Schedulers;

// mobile side api
public final class WearUtils {
    private WearUtils() {}

    /**
     * Each returned message reaches the cancel consumer, which clears the message notification.
     * Errors are only logged, so the caller gets no failure signal.
     */
    public static void startReplyOnMobile(String text) {
        MessageHttpController messageHttpController = Component.get().messageHttpController();
        NotificationProvider notificationProvider = Component.get().notificationProvider();

        messageHttpController.sendMessage(text, null).subscribeOn(Schedulers.io()).subscribe(BasicSubscriber.<CMessage>create()
                .next(WearUtilsCancelMessageConsumer.create(notificationProvider))
                .error(WearUtilsReplyErrorConsumer.create()));
    }


    /**
     * This is the same send as the reply path, but notifications are left alone and the result is
     * ignored.
     */
    public static void startSendChatMessageOnMobile(String text) {
        MessageHttpController messageHttpController = Component.get().messageHttpController();
        messageHttpController.sendMessage(text, null).subscribeOn(Schedulers.io()).subscribe(BasicSubscriber.create().error(WearUtilsSendErrorConsumer.create()));
    }

    /**
     * Builds a Google API client for the Wearable API (not yet connected).
     */
    static GoogleApiClient createWearClient(Context context) {
        return new GoogleApiClient.Builder(context).addApi(Wearable.API).build();
    }

    /**
     * PNG is lossless, so the quality value of 100 is ignored. The whole encoded image is held in
     * memory before the asset is built.
     */
    public static Asset createAssetFromBitmap(Bitmap bitmap) {
        ByteArrayOutputStream byteStream = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, byteStream);
        return Asset.createFromBytes(byteStream.toByteArray());
    }

    public static Uri getUriForDataItem(GoogleApiClient wearClient, String path) {
        String nodeId = findConnectedNodeId(wearClient);
        return new Uri.Builder().scheme("wear").authority(nodeId).path(path).build();
    }

    /**
     * Returns the id of the first node in the connected list, or null when the list is empty.
     */
    private static String findConnectedNodeId(GoogleApiClient wearClient) {
        Set<String> results = new HashSet<>();


        NodeApi.GetConnectedNodesResult nodes =
                Wearable.NodeApi.getConnectedNodes(wearClient).await();
        List<Node> connectedNodes = nodes.getNodes();
        if (connectedNodes.size() > 0) {
            return connectedNodes.get(0).getId();
        }
        return null;
    }


    public static void sendMessageToAllNodesAndForget(Context context, final String messagePath, final byte[] data) {

        final GoogleApiClient wearClient = createWearClient(context);

        // need to background thread
        new Thread(new Runnable() {
            @Override public void run() {
                // Connects this private client with a 10-second limit. Blocking calls like this
                // and await() are why the work runs on its own thread.
                wearClient.blockingConnect(10, TimeUnit.SECONDS);
                NodeApi.GetConnectedNodesResult nodes =
                        Wearable.NodeApi.getConnectedNodes(wearClient).await();
                List<Node> connectedNodes = nodes.getNodes();
                // Only the first connected node gets the message. If no node is connected, nothing
                // is sent.
                if (connectedNodes.size() > 0) {
                    String targetNode = connectedNodes.get(0).getId();
                    Wearable.MessageApi.sendMessage(wearClient, targetNode, messagePath, data).await();
                }

                // A new client is made for each call, so it is disconnected here once the send
                // attempt is over.
                wearClient.disconnect();

            }
        }).start();

    }


}
