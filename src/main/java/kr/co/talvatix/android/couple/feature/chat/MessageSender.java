/*
 * Turns chat text, stickers, photos, videos and audio files into CMessage objects and hands them
 * to MessageController for sending. Each public send method checks its input, builds a message
 * list and passes it to sendBatch or sendImageBatch, then subscribes to the returned Observable
 * with a BasicSubscriber. Most chains subscribe on the provider's io scheduler and observe on its
 * main-thread scheduler. sendBatch also adds the batch size to DeviceStates.APP_MESSAGE_COUNT in
 * the shared StateCtx. Callers can pass a Callback for before and after hooks; errors go to
 * fabricLogger or, for videos, to a Toast.
 */
package kr.co.talvatix.android.couple.feature.chat;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.widget.Toast;

import com.google.common.base.Strings;
import com.google.common.collect.Lists;
import com.googlecode.totallylazy.Sequences;
import com.googlecode.totallylazy.numbers.Integers;

import java.io.File;
import java.io.FileInputStream;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.between.api.model.attachment.CAttachment;
import kr.co.talvatix.android.couple.between.api.model.chat.CMessage;
import kr.co.talvatix.android.couple.between.sticker.model.CSticker;
import kr.co.talvatix.android.couple.core.executor.SchedulerProvider;
import kr.co.talvatix.android.couple.feature.sticker.StickerModelConverter;
import kr.co.talvatix.android.couple.rx.BasicSubscriber;
import kr.co.talvatix.android.couple.rx.subscriber.BasicSubscriber2;
import kr.co.talvatix.android.couple.state.DeviceStates;
import kr.co.talvatix.android.couple.state.UserStates;
import kr.co.talvatix.android.couple.utils.CoupleImageUtils;
import kr.co.talvatix.android.couple.utils.CoupleLogAggregator;
import kr.co.talvatix.android.couple.utils.FabricLogger;
import kr.co.talvatix.android.libs.ImageUtils;
import kr.co.talvatix.android.libs.io.IOUtils;
import kr.co.talvatix.android.libs.state.StateCtx;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import rx.Observable;

@Singleton
public class MessageSender {
    private static final Logger logger = LoggerFactory.getLogger(MessageSender.class);
    private final Context                context;
    /**
     * Shared state store that holds the sent-message counter and the
     * UserStates.IN_WRITING_CHAT_MESSAGE entry this class clears.
     */
    private final StateCtx               stateCtx;
    private final MessageController      messageController;
    private final SchedulerProvider      schedulerProvider;
    private final FabricLogger           fabricLogger;

    @Inject
    public MessageSender(
            final Context context,
            final StateCtx stateCtx,
            final MessageController messageController,
            final SchedulerProvider schedulerProvider,
            final FabricLogger fabricLogger) {
        this.context = context;
        this.stateCtx = stateCtx;
        this.messageController = messageController;
        this.schedulerProvider = schedulerProvider;
        this.fabricLogger = fabricLogger;
    }

    /**
     * Hooks around a text or sticker send: before is called from the subscriber's start handler
     * and after from its complete handler. Only the sendMessage overloads accept one, and null is
     * allowed.
     */
    public interface Callback {
        void before();
        void after();
    }

    /**
     * The logging and counter update run when this method is called, not when the returned
     * Observable is subscribed. So the count grows by messages.size() even if the send later
     * fails; a sticker plus text adds 2.
     */
    private Observable<Boolean> sendBatch(final List<CMessage> messages) {
        CoupleLogAggregator.logChattingSendOrientation(context);
        // The messages sent from this app, which the review prompt counts.
        DeviceStates.APP_MESSAGE_COUNT.set(stateCtx, DeviceStates.APP_MESSAGE_COUNT.get(stateCtx) + messages.size());
        return messageController.sendMessagesBatch(messages);

    }

    /**
     * Image counterpart of sendBatch that goes through MessageController.sendImages and emits the
     * message list; it does not touch APP_MESSAGE_COUNT.
     */
    private Observable<List<CMessage>> sendImageBatch(final List<CMessage> messages) {
        CoupleLogAggregator.logChattingSendOrientation(context);
        return messageController.sendImages(messages);
    }

    /**
     * @param messages
     *            !!! Messages should not be null and 0 size !!!
     */
    @Deprecated
    public void sendMessages(final List<CMessage> messages) {
        // A null or empty list returns early, so nothing is logged or counted.
        if (messages == null || messages.size() == 0) {
            return;
        }

        // sendBatch runs here on the calling thread; no callbacks or error logging are attached to
        // this chain.
        sendBatch(messages)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.mainThread())
                .subscribe(BasicSubscriber.create());
    }

    /**
     * Null or empty text is ignored, so no callback fires; otherwise it delegates with no sticker.
     */
    public void sendMessage(final String message, final Callback callback) {
        if (!Strings.isNullOrEmpty(message)) {
            sendMessage(message, null, callback);
        }
    }

    public void sendMessage(final String message,
                            final CSticker sticker,
                            final Callback callback) {
        // Sends only when a sticker or text is present; a null sticker with empty text does
        // nothing at all.
        if (sticker != null || !Strings.isNullOrEmpty(message)) {

            final List<CMessage> messages = Lists.newArrayList();

            // The sticker is added before the text, so a combined send produces the list [sticker,
            // text] in that order.
            if (sticker != null) {
                final CAttachment stickerAttach = StickerModelConverter.convert(sticker);
                messages.add(new CMessage(stickerAttach));
            }

            if (!Strings.isNullOrEmpty(message)) {
                messages.add(new CMessage(message));
                // The draft flag is cleared as soon as a text message is queued, before the send
                // result is known; sticker-only sends leave it as it is.
                UserStates.IN_WRITING_CHAT_MESSAGE.clear(stateCtx);
            }

            this.sendBatch(messages)
                    .subscribeOn(schedulerProvider.io())
                    .observeOn(schedulerProvider.mainThread())
                    .subscribe(BasicSubscriber.create()
                                    .start(() -> {
                                        if (callback != null) {
                                            callback.before();
                                        }
                                    })
                                    .error(e -> {
                                        // Errors are wrapped and logged only; this handler does
                                        // not call callback.after.
                                        logSendError(e);
                                    })
                                    .complete(() -> {
                                        if (callback != null) {
                                            callback.after();
                                        }
                                    })
                    );
        }
    }

    /**
     * Wraps the cause in SendMessageException, so the logged exception has this class's own type
     * and keeps the original as its cause.
     */
    void logSendError(Throwable e) {
        fabricLogger.logException(new SendMessageException(e));
    }

    private static class SendMessageException extends RuntimeException {
        public SendMessageException(Throwable throwable) {
            super(throwable);
        }
    }

    public void sendMessage(final CSticker sticker, final Callback callback) {
        if (sticker != null) {
            sendMessage(null, sticker, callback);
        }
    }

    public void sendImage(File file) {
        // A null or missing file is dropped silently; otherwise one photo message is built and
        // sent in a batch of its own.
        if (file == null || !file.exists()) {
            return;
        }

        sendBatch(Lists.newArrayList(createPhotoMessage(file)))
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.mainThread())
                .subscribe(BasicSubscriber.create());
    }

    public void sendImages(List<File> files) {
        if (files == null || files.size() == 0) {
            return;
        }
        // Builds one photo message per file, in list order, on the calling thread.
        List<CMessage> cMessageList = Sequences.sequence(files)
                                               .map(file -> createPhotoMessage(file))
                                               .toList();
        sendImageBatch(cMessageList)
                .subscribe(BasicSubscriber.create());
    }

    public void sendVideo(File file) {
        if (file == null || !file.exists()) {
            return;
        }
        // fromCallable defers buildVideoMessage until subscription, so both it and the later
        // sendBatch run on the io scheduler. Each emitted message is wrapped in a one-element
        // list.
        createVideoMessageObservable(file)
                .map((videoMessage) -> Lists.newArrayList(videoMessage))
                .flatMap((videoMessages) -> sendBatch(videoMessages))
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.mainThread())
                .subscribe(BasicSubscriber2.create()
                        .error((e) -> showVideoError(e)));
    }

    /**
     * Any failure inside buildVideoMessage is rethrown as IllegalArgumentException, so it shows
     * the unsupported-format toast; other error types show nothing.
     */
    void showVideoError(Throwable e) {
        if (e instanceof IllegalArgumentException) {
            Toast.makeText(context, R.string.video_not_supported_format, Toast.LENGTH_SHORT).show();
        }
    }

    public void sendAudio(File file, long duration) {
        if (file == null || !file.exists()) {
            return;
        }

        sendBatch(Lists.newArrayList(createAudioMessage(file, duration)))
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.mainThread())
                .subscribe(BasicSubscriber.create());

    }

    private CMessage createPhotoMessage(File file) {
        // Width and height come from outWidth and outHeight of the options read from the file. The
        // attachment refers to the file by its file URI string.
        BitmapFactory.Options options = ImageUtils.getImageSizeWithExif(file);
        CAttachment attach = CAttachment.createLocalPhotoAttachment(Uri.fromFile(file).toString(), options.outWidth, options.outHeight);
        return new CMessage(attach);
    }

    private CMessage createAudioMessage(File file, long duration) {
        CAttachment attach = CAttachment.createLocalAudioAttachment(Uri.fromFile(file).toString(), duration);

        return new CMessage(attach);
    }

    private Observable<CMessage> createVideoMessageObservable(File file) {
        return Observable.fromCallable(() -> buildVideoMessage(file));
    }

    CMessage buildVideoMessage(File file) throws Exception {
        String uriString = Uri.fromFile(file).toString();
        MediaMetadataRetriever mmr = new MediaMetadataRetriever();
        FileInputStream inputStream = null;
        try {
            inputStream = new FileInputStream(file.getAbsolutePath());
            // Reads the video through the open stream's file descriptor.
            mmr.setDataSource(inputStream.getFD());

            // Tries frame times 0, 1 and 2 microseconds; null frames are skipped, so the poster
            // is the first frame that decodes, or nothing.
            Bitmap poster = Integers.range(0, 3)
                    .map(integer -> mmr.getFrameAtTime(integer, MediaMetadataRetriever.OPTION_CLOSEST_SYNC))
                    .filter(bitmap -> bitmap != null)
                    .headOption().getOrNull();

            // A null poster means none of the three frames tried above decoded.
            if(poster == null){
                throw new IllegalArgumentException("Failed to make video poster");
            }

            // The poster is saved to a file, with the video's URI string passed along, and its
            // size is then read back from that file.
            File posterFile = CoupleImageUtils.saveBitmapToFileSync(context, poster, uriString);

            if(posterFile == null){
                throw new IllegalArgumentException("Failed to make video poster");
            }

            BitmapFactory.Options options = ImageUtils.getImageSizeWithExif(posterFile);

            CAttachment attach = CAttachment.createLocalVideoAttachment(uriString, posterFile.getAbsolutePath(), options.outWidth, options.outHeight);
            return new CMessage(attach);
        } catch (Exception e) {
            logger.error(e.getMessage(), e);
            throw new IllegalArgumentException("Failed to send video");
        } finally {
            // Runs on both success and failure: the retriever is released first, then the stream
            // is closed.
            mmr.release();
            IOUtils.closeSilently(inputStream);
        }
    }
}
