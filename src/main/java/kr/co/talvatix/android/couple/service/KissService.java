/*
 * Sends a randomly chosen chu sticker as a chat message when an intent reaches this service, then
 * reports the outcome with a sound and a toast. onHandleIntent throttles requests with a static
 * timestamp and asks StickerManager for a sticker. It converts the sticker and sends it through
 * ChatManager on the io scheduler, with callbacks delivered on the main thread. The subscriber
 * wires playHeartSound to start, onSendSuccess to completion and onSendFailure to error.
 */
package kr.co.talvatix.android.couple.service;

import android.app.IntentService;
import android.content.Intent;
import android.widget.Toast;

import javax.inject.Inject;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.between.sticker.model.CSticker;
import kr.co.talvatix.android.couple.core.CoupleApplication;
import kr.co.talvatix.android.couple.core.scheduler.SchedulerProvider;
import kr.co.talvatix.android.couple.emoticon.Emoticon;
import kr.co.talvatix.android.couple.emoticon.EmoticonUtils;
import kr.co.talvatix.android.couple.feature.chat.ChatManager;
import kr.co.talvatix.android.couple.feature.sticker.StickerManager;
import kr.co.talvatix.android.couple.feature.sticker.StickerModelConverter;
import kr.co.talvatix.android.couple.rx.subscriber.AnniversarySubscriberBuilder;
import kr.co.talvatix.android.couple.utils.RawFileSound;
import kr.co.talvatix.android.libs.Logger;
import kr.co.talvatix.android.libs.LoggerFactory;
import kr.co.talvatix.android.libs.store.StateStore;

public class KissService extends IntentService{

    private static final Logger LOGGER = LoggerFactory.getLogger("KissService");

    /**
     * Static, so the throttle spans every instance of the service in the process, and the initial
     * 0 lets the first request through.
     */
    private static long lastSendTimeMillis = 0;

    public KissService() {
        super("KissService");
        CoupleApplication.getInstance().getAppComponent().inject(this); // no base context yet in a constructor
    }

    @Override
    protected void onHandleIntent(Intent intent) {

        long current = System.currentTimeMillis();

        // Ignore requests arriving within one second of the previous send
        if ((current - lastSendTimeMillis) > 1000) {

            // The time is stamped before the sticker lookup, so a request that finds no sticker
            // still blocks others for a second. Example: after a send at 5000 ms, a request at
            // 5800 ms is ignored but one at 6001 ms goes through.
            lastSendTimeMillis = current;

            CSticker chuSticker = stickerManager.getRandomChuSticker();
            if (chuSticker != null) {
                // The message is built from a null first argument and the converted sticker, and
                // results are observed on the main thread, where the callbacks show toasts.
                chatManager.sendMessage(null, StickerModelConverter.convert(chuSticker))
                        .subscribeOn(schedulers.io())
                        .observeOn(schedulers.mainThread())
                        .subscribe(AnniversarySubscriberBuilder.create()
                                .start(this::playHeartSound)
                                .complete(this::onSendSuccess)
                                .error(this::onSendFailure));
            }

        }
    }

    void playHeartSound() {
        RawFileSound.play(this, RawFileSound.Resource.SOUND_UI_V3_05_HEART_TAP);
    }

    void onSendSuccess() {
        CharSequence result = getResources().getString(R.string.common_send_chu_sticker) + " "
                + Emoticon.getName(this, Emoticon.MERRYB_038);

        CharSequence withEmoticonsSpannableString =
                EmoticonUtils.createEmoticonsSpannableString(this, result, 0.64f, 0);

        Toast.makeText(this, withEmoticonsSpannableString, Toast.LENGTH_SHORT).show();
    }

    void onSendFailure(Throwable e) {
        // The throwable is not shown; only a generic failure toast appears.
        Toast.makeText(this, R.string.common_message_send_failure, Toast.LENGTH_SHORT).show();
    }


    StateStore tracker;

    @Inject
    ChatManager chatManager;

    @Inject
    StickerManager stickerManager;

    @Inject
    SchedulerProvider schedulers;
}
