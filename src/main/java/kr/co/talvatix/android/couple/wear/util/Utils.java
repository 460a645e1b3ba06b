package kr.co.talvatix.android.couple.wear.util;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.AsyncTask;
import android.support.wearable.activity.ConfirmationActivity;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.wearable.Asset;
import com.google.android.gms.wearable.MessageApi;
import com.google.android.gms.wearable.Node;
import com.google.android.gms.wearable.NodeApi;
import com.google.android.gms.wearable.PutDataRequest;
import com.google.android.gms.wearable.Wearable;

import java.io.IOException;
import java.io.InputStream;
import java.util.HashSet;
import java.util.Set;

/**
 * The watch's talk with the phone over the data layer: the connected nodes, messages to them,
 * data items the phone has put, and the confirmation shown after a send.
 */
public final class Utils {

    private Utils() {
    }

    /**
     * Ids of the connected nodes (the phone); blocks, so it runs off the main thread.
     */
    public static Set<String> getNodes(GoogleApiClient apiClient) {
        Set<String> nodes = new HashSet<>();
        NodeApi.GetConnectedNodesResult result = Wearable.NodeApi.getConnectedNodes(apiClient).await();
        for (Node node : result.getNodes()) {
            nodes.add(node.getId());
        }
        return nodes;
    }

    /**
     * Address of the data item at path as the connected phone has put it; null with no phone.
     */
    public static Uri getUriForDataItem(GoogleApiClient apiClient, String path) {
        for (String nodeId : getNodes(apiClient)) {
            return new Uri.Builder().scheme(PutDataRequest.WEAR_URI_SCHEME).authority(nodeId).path(path).build();
        }
        return null;
    }

    public static Bitmap loadBitmapFromAsset(GoogleApiClient apiClient, Asset asset) {
        if (asset == null) {
            return null;
        }
        InputStream in = Wearable.DataApi.getFdForAsset(apiClient, asset).await().getInputStream();
        if (in == null) {
            return null;
        }
        try {
            return BitmapFactory.decodeStream(in);
        } finally {
            try {
                in.close();
            } catch (IOException ignored) {
            }
        }
    }

    public static Intent createConfirmationIntent(Context context, boolean success) {
        return new Intent(context, ConfirmationActivity.class)
                .putExtra(ConfirmationActivity.EXTRA_ANIMATION_TYPE,
                        success ? ConfirmationActivity.SUCCESS_ANIMATION : ConfirmationActivity.FAILURE_ANIMATION);
    }

    /**
     * Sends one message at path to every connected node; the result is true when at least one
     * node took it.
     */
    public static class SendMessageTask extends AsyncTask<Void, Void, Boolean> {

        private final GoogleApiClient apiClient;
        private final String path;
        private final byte[] data;

        public SendMessageTask(Context context, GoogleApiClient apiClient, String path, byte[] data) {
            this.apiClient = apiClient;
            this.path = path;
            this.data = data;
        }

        @Override
        protected Boolean doInBackground(Void... params) {
            boolean sent = false;
            for (String nodeId : getNodes(apiClient)) {
                MessageApi.SendMessageResult result = Wearable.MessageApi.sendMessage(apiClient, nodeId, path, data).await();
                sent |= result.getStatus().isSuccess();
            }
            return sent;
        }

        @Override
        protected void onPostExecute(Boolean result) {
        }
    }
}
