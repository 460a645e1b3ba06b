/*
 * Handles messages sent from a paired wearable. The message path selects one of three actions:
 * send an emoticon as a chat message, push memory photos to the watch, or open the memory box
 * screen on the phone. The memory sync starts when the liked-moments request emits, connects a
 * Wearable client and reads up to ten memories on the db scheduler. It writes one data item per
 * memory that has a photo, then a meta item holding the count, disconnects, and tells every node
 * the push is complete. Dependencies are injected in onCreate, before any message arrives.
 */
package kr.co.talvatix.android.couple.wear;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.util.SparseArray;

import com.bumptech.glide.Glide;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.wearable.Asset;
import com.google.android.gms.wearable.DataApi;
import com.google.android.gms.wearable.DataItem;
import com.google.android.gms.wearable.MessageEvent;
import com.google.android.gms.wearable.PutDataMapRequest;
import com.google.android.gms.wearable.PutDataRequest;
import com.google.android.gms.wearable.Wearable;
import com.google.android.gms.wearable.WearableListenerService;
import com.googlecode.totallylazy.Sequences;

import java.io.IOException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import kr.co.talvatix.android.couple.between.api.model.attachment.CImage;
import kr.co.talvatix.android.couple.between.api.model.moment.CMomentV3;
import kr.co.talvatix.android.couple.between.api.model.moment.RMomentV3;
import kr.co.talvatix.android.couple.core.CoupleApplication;
import kr.co.talvatix.android.couple.core.scheduler.SchedulerProvider;
import kr.co.talvatix.android.couple.emoticon.EmoticonMetadata;
import kr.co.talvatix.android.couple.emoticon.EmoticonStore;
import kr.co.talvatix.android.couple.feature.PreferredImages;
import kr.co.talvatix.android.couple.feature.chat.MessageHttpController;
import kr.co.talvatix.android.couple.feature.moment.memory.MemoryBoxActivity;
import kr.co.talvatix.android.couple.feature.moment.memory.MomentRepository;
import kr.co.talvatix.android.couple.feature.moment.memory.MemoryRepository;
import kr.co.talvatix.android.couple.green.GreenSession;
import kr.co.talvatix.android.couple.rx.subscriber.RxSubscribers;
import kr.co.talvatix.android.libs.Logger2;
import kr.co.talvatix.android.libs.LoggerFactory2;

import rx.Observable;

public class WearMessageListenerService extends WearableListenerService {
    private static Logger2 logger = LoggerFactory2.getLogger(WearMessageListenerService.class);
    @Inject GreenSession greenSession;
    @Inject MemoryRepository memoryRepository;
    @Inject MomentRepository momentRepository;
    @Inject
    SchedulerProvider schedulers;
    @Inject
    MessageHttpController chatService;

    @Override
    public void onCreate() {
        super.onCreate();
        // Fills the @Inject fields; every message handler below depends on them being set.
        CoupleApplication.get(this).getAppComponent().inject(this);
    }

    @Override
    public void onMessageReceived(MessageEvent messageEvent) {
        String path = messageEvent.getPath();
        logger.debug("wearSide onMessageReceived() path=" + path);
        // Paths other than these three are ignored.
        if (path.equals("select_emoticon")) {
            sendEmoticon(messageEvent);
        } else if (path.equals("request_memorybox")) {
            logger.debug("wearSide onMessageReceived() REQUEST_MEMORYBOX");
            syncMemoryBox();
        } else if (path.equals("open_memorybox")) {
            openMemoryBox();
        }
    }

    private void sendEmoticon(final MessageEvent messageEvent) {
        // The message payload bytes are decoded with the platform default charset and used as the
        // emoticon key. An unknown key yields null, and nothing is sent.
        EmoticonMetadata metadata = EmoticonStore.getByKey(this, new String(messageEvent.getData()));
        if (metadata != null) {
            // The emoticon's display name is sent as an ordinary chat message on the io scheduler.
            // A successful result is ignored, and errors go to WearNotificationActionReceiver's
            // shared logger.
            chatService.sendMessage(metadata.getName(this), null).subscribeOn(schedulers.io()).subscribe(RxSubscribers.create().error(throwable -> WearNotificationActionReceiver.logger.error(throwable.getMessage(), throwable)));
        }
    }

    private void syncMemoryBox() {
        // The emitted collection is not read; its emission only starts the sync. Errors from this
        // request are logged and skip the sync.
        momentRepository.getLikedMoments(null, 0).subscribe(collection -> {
            GoogleApiClient googleApiClient = WearUtils.createWearClient(this);
            // Blocks the emitting thread for up to 10 seconds while it connects.
            ConnectionResult connectionTask = googleApiClient.blockingConnect(
                    10, TimeUnit.SECONDS);
            // On a failed connection, nothing is written and no completion message is sent.
            if (!connectionTask.isSuccess()) {
                googleApiClient.disconnect();
                return;
            }
            // The callable runs on the db scheduler. The client is disconnected after the stream
            // terminates, whether it succeeds or fails. The completion message is sent on the io
            // scheduler only after the callable emits.
            Observable.fromCallable(() -> {
                // Keyed by each memory's position in the list, so skipped entries leave gaps. For
                // example, if the memory at index 2 has no photo, the keys are 0, 1, 3 and later,
                // and the paths keep those positions.
                SparseArray<CMomentV3> momentSparseArray = new SparseArray<>();
                greenSession.query(session -> {
                    // take(10) keeps only the first ten memories. zipWithIndex pairs each one with
                    // its index from 0 (first) and the memory itself (second).
                    Sequences.sequence(memoryRepository.getMemory(session)).take(10).zipWithIndex().forEach(input -> {
                        if (input.second() != null) {
                            if (input.second().getModel() != null && input.second().getModel().getPhoto() != null) {
                                CMomentV3 cMoment = RMomentV3.toCObject(input.second().getModel());
                                // A conversion that returns null is skipped, just like a memory
                                // without a model or photo.
                                if (cMoment != null)
                                    momentSparseArray.append(input.first().intValue(), cMoment);
                            }
                        }
                        return null;
                    });
                    return null;
                });
                // Send each memory to wear
                for (int i = 0; i < momentSparseArray.size(); i++) {
                    int key = momentSparseArray.keyAt(i);
                    // A failed put returns null and is ignored, so the loop continues and the meta
                    // count still includes that entry.
                    putMemoryOntoWear(momentSparseArray.valueAt(i), googleApiClient, WearConsts.getMemoryBoxPath(key));
                }
                // Send meta message
                putMetaOntoWear(googleApiClient, momentSparseArray.size());
                return null;
            }).doAfterTerminate(googleApiClient::disconnect).subscribeOn(schedulers.db()).observeOn(schedulers.io()).subscribe(RxSubscribers.create().next(aVoid -> sendPutCompleteMessage()));
        }, throwable -> logger.error(throwable.getMessage(), throwable));
    }

    /**
     * Stores the image asset under "image" and the formatted date under "date_string". Returns the
     * stored item's URI, or null when any step throws or the put fails. await() blocks, so this
     * must run off the main thread.
     */
    private String putMemoryOntoWear(CMomentV3 moment, GoogleApiClient googleApiClient, String path) {
        try {
            PutDataMapRequest dataMapRequest = PutDataMapRequest.create(path);

            // Returns null when the Glide load is interrupted or fails.
            Asset asset = PhotoHelper.assetFromPhoto(this, moment);
            dataMapRequest.getDataMap().putAsset("image", asset);

            String dateString = PhotoHelper.dateStringFromPhoto(moment);
            dataMapRequest.getDataMap().putString("date_string", dateString);

            PutDataRequest request = dataMapRequest.asPutDataRequest();
            DataApi.DataItemResult dataItemResult = Wearable.DataApi.putDataItem(googleApiClient, request).await();
            if (dataItemResult.getStatus().isSuccess()) {
                String uri = dataItemResult.getDataItem().getUri().toString();
                logger.debug("wearSide putMemoryOntoWearData() uri=" + uri);
                return uri;
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * The path is fixed, so each sync overwrites the same meta item. Returns its URI, or null on
     * failure.
     */
    private String putMetaOntoWear(GoogleApiClient googleApiClient, int totalCount) {
        try {
            PutDataMapRequest dataMapRequest = PutDataMapRequest.create("/memorybox/meta");
            dataMapRequest.getDataMap().putInt("total_count", totalCount);
            PutDataRequest request = dataMapRequest.asPutDataRequest();
            DataApi.DataItemResult dataItemResult = Wearable.DataApi.putDataItem(googleApiClient, request).await();
            if (dataItemResult.getStatus().isSuccess()) {
                String uri = dataItemResult.getDataItem().getUri().toString();
                logger.debug("wearSide putMetaOntoWearData() uri=" + uri + ", total_count=" + totalCount);
                try {
                    // Reads the item back only to log it. A failure here is logged and does not
                    // change the returned URI.
                    Uri parse = Uri.parse(uri);
                    dataItemResult = Wearable.DataApi.getDataItem(googleApiClient, parse).await();
                    DataItem dataItemForMeta = dataItemResult.getDataItem();
                    logger.debug("wearSide dataItemForMeta=" + dataItemForMeta);
                } catch (Exception e) {
                    logger.error("wearSide" + e.getMessage(), e);
                }
                return uri;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    private void sendPutCompleteMessage() {
        // Sent with no payload to every connected node, without waiting for a result.
        WearUtils.sendMessageToAllNodesAndForget(this, "put_memory_complete", null);
    }

    private void openMemoryBox() {
        Intent intent = new Intent(this, MemoryBoxActivity.class);
        // NEW_TASK is required to start an activity from a Service context.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    static class PhotoHelper {
        public static Asset assetFromPhoto(Context context, CMomentV3 moment) throws IOException {
            // Chooses the SMALL preferred image from the photo's image list.
            CImage image = PreferredImages.getPreferredImage(moment.getPhoto().getFile().getImages(), PreferredImages.PreferredSize.SMALL);
            String src = image.getSource();
            Bitmap bitmap;
            try {
                // submit(...).get() blocks until Glide has decoded the bitmap at the image's own
                // width and height.
                bitmap = bitmap = Glide.with(context)
                        .asBitmap()
                        .load(src)
                        .submit(image.getWidth(), image.getHeight())
                        .get();
                return WearUtils.createAssetFromBitmap(bitmap);
            } catch (InterruptedException | ExecutionException e) {
                e.printStackTrace();
            }
            return null;
        }

        public static String dateStringFromPhoto(CMomentV3 moment) {
            // Keeps the first ten characters and swaps dashes for dots, so "YYYY-MM-DD..." becomes
            // "YYYY.MM.DD". A shorter string throws StringIndexOutOfBoundsException, which
            // putMemoryOntoWear catches before returning null.
            return moment.getDate().substring(0, 10).replace("-", ".");
        }
    }
}
