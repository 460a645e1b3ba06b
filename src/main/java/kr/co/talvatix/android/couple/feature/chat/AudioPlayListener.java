/*
 * Plays and stops one chat voice message and keeps its bubble in step with playback. A click looks
 * for the audio in the local disk cache, downloading it first with a progress view if needed, then
 * toggles playback through MediaPlayManager. The manager's onPlaying and onPlayComplete callbacks
 * restyle whichever send or receive bubble setBubble chose. In handset mode, the proximity sensor
 * is watched and a proximity wake lock turns the screen off while the phone is near; the sensor
 * and lock are released on stop or completion. setBubble must be called before any click or
 * callback, because those use progressView and the bubble.
 */
package kr.co.talvatix.android.couple.feature.chat;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.PowerManager;
import android.view.View;
import android.widget.Toast;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.between.api.model.attachment.file.CAudioFile;
import kr.co.talvatix.between.api.utils.DateUtils;
import kr.co.talvatix.android.couple.core.CoupleApplication;
import kr.co.talvatix.android.couple.feature.chat.viewtree.RecvAudioBubble2;
import kr.co.talvatix.android.couple.feature.chat.viewtree.SendAudioBubble2;
import kr.co.talvatix.android.couple.model.viewmodel.CMessageView;
import kr.co.talvatix.android.couple.state.DefaultStates;
import kr.co.talvatix.android.couple.utils.WakeLockUtil;
import kr.co.talvatix.android.libs.audio.MediaPlayManager;
import kr.co.talvatix.android.libs.cache.CacheUtils;
import kr.co.talvatix.android.libs.loader.file.AsyncFileLoadingHandler;
import kr.co.talvatix.android.libs.loader.file.FileLoader;
import kr.co.talvatix.android.libs.state.StateCtx;

public class AudioPlayListener implements SensorEventListener, View.OnClickListener, MediaPlayManager.MediaPlayListener {

    /**
     * True once this listener has registered for proximity events during playback. onPlaying
     * checks it so the sensor is registered once per playback rather than on every progress tick.
     */
    boolean handsetModeActive = false;
    private Context context;
    private boolean isSendBubble;
    /**
     * Held only while the proximity reading is near and null otherwise. onSensorChanged relies on
     * the null to avoid acquiring a second lock.
     */
    private PowerManager.WakeLock wakeLock;
    private StateCtx stateCtx;
    private SensorManager sensorManager;
    private Sensor proximitySensor;
    private MediaPlayManager mediaPlayManager;
    private SendAudioBubble2 sendBubble;
    private RecvAudioBubble2 recvBubble;
    private AsyncFileLoadingHandler fileLoadingHandler;
    private String source;
    private View progressView;
    private View audioContainer;
    /**
     * Total length of the clip, taken from the attachment. It is shown when playback ends and is
     * the base for the remaining time during playback.
     */
    private Long duration;

    public AudioPlayListener(final Context context, final MediaPlayManager mediaPlayManager, final CMessageView messageView,
            final View audioContainer) {
        this.context = context;
        stateCtx = CoupleApplication.getStateCtx();
        this.mediaPlayManager = mediaPlayManager;

        CAudioFile audioFile = messageView.getModel().getAttachAudio();
        duration = audioFile.getAudio().getDuration();
        source = audioFile.getAudio().getSource();

        this.audioContainer = audioContainer;

        fileLoadingHandler = new AsyncFileLoadingHandler(CacheUtils.getDiskCacheDir(context, null));
        final FileLoader.FileResult fileResult = fileLoadingHandler.quickLookLocalCache(source);
        // If the file is already cached and the manager is playing that exact path, this listener
        // registers itself. That way a listener created while its clip is already playing still
        // gets progress and completion callbacks.
        if (fileResult.getResultType() == FileLoader.FileResultType.FINISH) {
            if (mediaPlayManager.isPlaying(fileResult.getFile().getAbsolutePath())) {
                mediaPlayManager.registerListener(this);
            }
        }

        sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
        proximitySensor = sensorManager.getDefaultSensor(Sensor.TYPE_PROXIMITY);
    }

    public void setBubble(SendAudioBubble2 sendBubble) {
        this.sendBubble = sendBubble;
        this.progressView = sendBubble.getSendAttachAudioProgress();
        // isSendBubble picks which bubble the callbacks restyle and which progress view onClick
        // shows; the last setBubble call decides.
        isSendBubble = true;
    }

    public void setBubble(RecvAudioBubble2 recvBubble) {
        this.recvBubble = recvBubble;
        this.progressView = recvBubble.getRecvAttachAudioProgress();
        isSendBubble = false;
    }

    @Override
    public void onPlayComplete() {
        if (isSendBubble) {
            sendBubble.getSendAttachAudioContainer().setThemeBackgroundResource(R.drawable.btn_chat_bubble_audio);
            sendBubble.getSendAttachAudioContainer().setThemeForeground(R.drawable.btn_chat_bubble_send_pressed_overlay);
            sendBubble.getSendAttachAudioPlayButton().setThemeImageResource(R.drawable.ic_chat_rec_play);
            sendBubble.getSendAttachAudio().setSelected(false);
            sendBubble.getSendAttachAudioText().setText(DateUtils.toTimeFormat(duration));
        } else {
            recvBubble.getRecvAttachAudioContainer().setThemeBackgroundResource(R.drawable.btn_chat_bubble_audio);
            recvBubble.getRecvAttachAudioContainer().setThemeForeground(R.drawable.btn_chat_bubble_recv_pressed_overlay);
            recvBubble.getRecvAttachAudioPlayButton().setThemeImageResource(R.drawable.ic_chat_rec_play);
            recvBubble.getRecvAttachAudio().setSelected(false);
            recvBubble.getRecvAttachAudioText().setText(DateUtils.toTimeFormat(duration));
        }

        // Hides the container that togglePlayback showed when it started playback in handset mode.
        if (audioContainer.getVisibility() == View.VISIBLE) {
            audioContainer.setVisibility(View.GONE);
        }

        // Stops proximity tracking and lets the screen stay on by releasing any held lock.
        // Clearing handsetModeActive lets the next playback register the sensor again.
        sensorManager.unregisterListener(this);
        WakeLockUtil.releaseWakeLock(wakeLock);
        wakeLock = null;
        handsetModeActive = false;
    }

    @Override
    public void onPlaying(long playTime) {
        if (isSendBubble) {
            sendBubble.getSendAttachAudioContainer().setThemeBackgroundResource(R.drawable.btn_chat_bubble_transparent);
            sendBubble.getSendAttachAudioContainer().setThemeForeground(R.drawable.btn_chat_bubble_send_basic);
            sendBubble.getSendAttachAudioPlayButton().setThemeImageResource(R.drawable.ic_chat_rec_stop);
            sendBubble.getSendAttachAudio().setSelected(true);
            // Shows the remaining time. For example, a duration of 30000 and a playTime of 12000
            // format 18000. Math.abs keeps the shown value non-negative if playTime passes the
            // stored duration.
            sendBubble.getSendAttachAudioText().setText(DateUtils.toTimeFormat(Math.abs(duration - playTime)));
        } else {
            recvBubble.getRecvAttachAudioContainer().setThemeBackgroundResource(R.drawable.btn_chat_bubble_transparent);
            recvBubble.getRecvAttachAudioContainer().setThemeForeground(R.drawable.btn_chat_bubble_recv_basic);
            recvBubble.getRecvAttachAudioPlayButton().setThemeImageResource(R.drawable.ic_chat_rec_stop);
            recvBubble.getRecvAttachAudio().setSelected(false);
            recvBubble.getRecvAttachAudioText().setText(DateUtils.toTimeFormat(Math.abs(duration - playTime)));
        }

        // Handset mode is read on every tick, so turning it on during playback starts proximity
        // tracking at the next onPlaying call.
        if(DefaultStates.HANDSET_MODE_ENABLED.get(stateCtx)){
            if( !handsetModeActive ){
                sensorManager.registerListener(this, proximitySensor, SensorManager.SENSOR_DELAY_UI);
                handsetModeActive = true;
            }
        }

    }

    @Override
    public void onClick(View v) {

        // A cached file plays at once. Otherwise the progress view is shown and the download
        // result is handled in onFileResult.
        final FileLoader.FileResult fileResult = fileLoadingHandler.quickLookLocalCache(source);
        if (fileResult.getResultType() == FileLoader.FileResultType.FINISH) {
            togglePlayback(fileResult.getFile().getAbsolutePath());
        } else {
            progressView.setVisibility(View.VISIBLE);

            fileLoadingHandler.startLoading(source).addCompleteCallback(
                    result -> onFileResult(result));
        }
    }

    void onFileResult(final FileLoader.FileResult result) {
        progressView.setVisibility(View.GONE);
        // The progress view is hidden on both outcomes. A failed download only shows a short toast
        // and plays nothing.
        if (result.getResultType() == FileLoader.FileResultType.FINISH) {
            togglePlayback(result.getFile().getAbsolutePath());
        } else {
            Toast.makeText(context, R.string.common_voice_memo_toast_download_fail, Toast.LENGTH_SHORT).show();
        }
    }

    private void togglePlayback(final String path) {
        // Tapping the clip that is currently playing stops it, and also stops proximity tracking
        // and releases any screen-off lock.
        if (mediaPlayManager.isPlaying(path)) {
            mediaPlayManager.stop();
            sensorManager.unregisterListener(this);
            WakeLockUtil.releaseWakeLock(wakeLock);
            wakeLock = null;
        } else {
            // The handset mode setting decides both the audio stream passed to play and whether
            // the container and the proximity sensor are turned on.
            int streamType = ChattingUtils.getStreamType(DefaultStates.HANDSET_MODE_ENABLED.get(stateCtx)) ;
            mediaPlayManager.play(path, streamType, this);
            if(DefaultStates.HANDSET_MODE_ENABLED.get(stateCtx)){
                audioContainer.setVisibility(View.VISIBLE);
                sensorManager.registerListener(this, proximitySensor, SensorManager.SENSOR_DELAY_UI);
                handsetModeActive = true;
            }
        }
    }



    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        // Events with no readings are skipped, because the first value is the distance used below.
        if (event.values == null || event.values.length == 0)
            return;

        float distance = event.values[0];

        // A reading under 3 and below the sensor maximum counts as near and turns the screen
        // off; any other reading releases the lock.
        if (distance < 3 && distance < proximitySensor.getMaximumRange()) {
            // Near readings that repeat keep the same lock instead of acquiring another one.
            if (wakeLock == null) {
                wakeLock = WakeLockUtil.acquireWakeLock(context, PowerManager.PROXIMITY_SCREEN_OFF_WAKE_LOCK, "BUBBLE_MESSAGE");
            }
        } else {
            WakeLockUtil.releaseWakeLock(wakeLock);
            wakeLock = null;
        }
    }

}
