/*
 * Records voice messages for a chat screen in two modes that share one MediaRecorder, one cache
 * file, one tick scheduler and the record start time. In one mode the user taps to record, play
 * back, cancel or send; in the other (walkie-talkie) the user presses and holds. bindView must run
 * first, because it creates both helper state machines and attaches them to the buttons as
 * listeners. Ticks from the scheduler, the recorder's max-duration event and playback completion
 * are passed to both helpers, and each helper acts only in the states it cares about.
 * sendRecording passes the file path and measured duration to the registered listener, and the
 * recording limit and purchase prompt follow the user's premium status.
 */
package kr.co.talvatix.android.couple.feature.chat;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.MediaRecorder;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import java.io.File;
import java.io.IOException;

import kr.co.talvatix.android.concurrent.ThreadScheduler;
import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.between.api.utils.DateUtils;
import kr.co.talvatix.android.couple.core.CoupleApplication;
import kr.co.talvatix.android.couple.feature.premium.PremiumConstants;
import kr.co.talvatix.android.couple.feature.premium.PremiumIntents;
import kr.co.talvatix.android.couple.feature.premium.PremiumPurchaseInduceType;
import kr.co.talvatix.android.couple.state.DefaultStates;
import kr.co.talvatix.android.couple.state.UserStates;
import kr.co.talvatix.android.couple.utils.CoupleFileUtils;
import kr.co.talvatix.android.couple.widget.RecordButton;
import kr.co.talvatix.android.libs.Logger;
import kr.co.talvatix.android.libs.LoggerFactory;
import kr.co.talvatix.android.libs.OSVersion;
import kr.co.talvatix.android.libs.state.StateCtx;

/**
 * Acts as the recorder's info listener: prepareRecorder registers this instance, so max-duration
 * events come back through onInfo.
 */
public class ChattingVoiceHelper2 implements MediaRecorder.OnInfoListener {

    static final Logger   logger = LoggerFactory.getLogger(ChattingVoiceHelper2.class);

    RecordButton recordButton;

    ProgressBar progressBar;

    View timePanel;

    // 0:00:21
    TextView   elapsedTimeText;

    // -0:03:39
    TextView   remainTimeText;

    View dialogContainer;

    ImageView  recordingDialog;

    View walkieHoldButton;
    View releaseToSendButton;

    View cancelDialog;

    /**
     * Rebuilt on every move event while holding: the cancel dialog's screen rectangle, grown by a
     * third of its width and height on each side.
     */
    private Rect cancelBounds;

    View emoticonButton;

    View voicePanel;

    View editPanel;

    Button keyboardSendButton;

    private VoiceRecorderHelper voiceRecorderHelper;

    private WalkieTalkieHelper walkieTalkieHelper;

    View editText;

    Activity activity;

    /**
     * Created lazily by getMediaRecorder; finishRecorder releases it and sets it to null, so the
     * next access builds a new recorder.
     */
    private MediaRecorder mediaRecorder;

    /**
     * Replaced by a new .m4a file on each prepareRecorder call; startPlayback reads this file and
     * sendRecording measures it.
     */
    private File           cacheFile;

    private String         filePath;

    private RecordingSuccessListener successListener;

    private ThreadScheduler tickScheduler;

    /**
     * Holds the activity's volume control stream from before a helper's ready() switched it to the
     * handset-mode stream.
     */
    int savedVolumeStream;

    private ObjectAnimator alphaAnimator;

    Button                      cancelButton;

    Button                      sendButton;

    ChattingVoiceHelperDelegate delegate;

    View voiceRecorderView;

    /**
     * Set by startRecording and cleared by sendRecording and finishRecorder; null means no take
     * has started, which updateTimePanel and the walkie-talkie touch handler both check.
     */
    Long recordStartTime;

    ImageView attachmentButton;

    private View toolbar;

    Long recordedDuration;

    private View premiumInducingView;
    View talkPremiumInducingView;

    StateCtx stateCtx;

    /**
     * Labels of the tap recorder's states; FINISH doubles as the idle state that getCurrentState
     * falls back to.
     */
    public enum VoiceRecorderStateEnum {
        READY, RECORDING, RECORDED, PLAYING, FINISH
    }

    public enum WalkieTalkieStateEnum {
        READY, RECORDING, CANCELABLE, FINISH
    }

    /**
     * State machine for the tap-driven recorder, which also listens for clicks on the record,
     * cancel and send buttons and for playback completion. Each event asks the current state for a
     * next state and moves through tryMoveState.
     */
    public class VoiceRecorderHelper implements MediaPlayer.OnCompletionListener, View.OnClickListener {

        final ChattingVoiceHelper2 owner = ChattingVoiceHelper2.this;

        private VoiceRecorderState currentState;

        /**
         * State objects are built once per helper, and tryMoveState compares against them with
         * equals, so handing back one of these same instances is how a state says stay or move.
         */
        private VoiceRecorderState readyState = new ChattingVoiceHelper2VoiceRecorderHelperClosure3(this,
                VoiceRecorderStateEnum.READY);

        VoiceRecorderState recordingState = new ChattingVoiceHelper2VoiceRecorderHelperClosure4(this,
                VoiceRecorderStateEnum.RECORDING);

        VoiceRecorderState recordedState = new ChattingVoiceHelper2VoiceRecorderHelperClosure5(this,
                VoiceRecorderStateEnum.RECORDED);

        VoiceRecorderState playingState = new ChattingVoiceHelper2VoiceRecorderHelperClosure6(this,
                VoiceRecorderStateEnum.PLAYING);

        private VoiceRecorderState finishState = new ChattingVoiceHelper2VoiceRecorderHelperClosure7(this,
                VoiceRecorderStateEnum.FINISH);

        public VoiceRecorderHelper() {

        }

        /**
         * Falls back to finishState, so callers never see null before the first ready().
         */
        public VoiceRecorderState getCurrentState() {
            if (currentState == null) {
                currentState = finishState;
            }
            return currentState;
        }

        /**
         * Builds a new cache file and prepared recorder, starts the shared tick (a no-op if it is
         * already running), saves and swaps the volume stream, and only then enters readyState.
         */
        public void ready() {
            logger.debug("VoiceRecorderHelper - ready()");

            // start global (and local for VoiceRecorder) recording
            prepareRecorder();

            // tick
            startTickScheduler();

            // sound stream
            savedVolumeStream = activity.getVolumeControlStream();
            // The stream follows the handset-mode setting, so the hardware volume keys change the
            // same stream that startPlayback uses.
            activity.setVolumeControlStream(ChattingUtils.getStreamType(DefaultStates.HANDSET_MODE_ENABLED.get(stateCtx)));

            tryMoveState(readyState);
        }

        /**
         * Swaps the toolbar for the recorder panel. On Honeycomb and later it waits for the first
         * pre-draw, once layout has measured the newly visible panel, and slides it up from its
         * own height to 0 over 250 ms. The listener removes itself so the slide runs only once.
         */
        final void showRecordPanel() {
            voiceRecorderView.setVisibility(View.VISIBLE);
            toolbar.setVisibility(View.GONE);
            if (OSVersion.hasHoneycomb()) {
                voiceRecorderView.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {

                    @Override
                    public boolean onPreDraw() {
                        voiceRecorderView.getViewTreeObserver().removeOnPreDrawListener(this);

                        ObjectAnimator.ofFloat(voiceRecorderView, "translationY", voiceRecorderView.getMeasuredHeight(), 0).setDuration(250).start();

                        return true;
                    }
                });
            }
        }

        /**
         * The mirror of showRecordPanel: the toolbar comes back and slides up from its measured
         * height in the same way.
         */
        final void showToolbarPanel() {
            voiceRecorderView.setVisibility(View.GONE);
            toolbar.setVisibility(View.VISIBLE);
            if (OSVersion.hasHoneycomb()) {
                toolbar.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {

                    @Override
                    public boolean onPreDraw() {
                        toolbar.getViewTreeObserver().removeOnPreDrawListener(this);

                        ObjectAnimator.ofFloat(toolbar, "translationY", toolbar.getMeasuredHeight(), 0).setDuration(250).start();

                        return true;
                    }
                });
            }

        }

        /**
         * Does nothing when the target equals the current state, so init runs only on a real
         * change, and a state that returns itself means stay.
         */
        public void tryMoveState(VoiceRecorderState nextState) {
            if (!nextState.equals(getCurrentState())) {
                currentState = nextState;
                getCurrentState().init();
            }
        }

        /**
         * READY and RECORDED go straight to finish, while RECORDING and PLAYING take their own
         * action transition first. FINISH returns false so the caller can handle back itself.
         */
        public boolean onBackPressed() {
            boolean result = true;
            VoiceRecorderStateEnum state = getCurrentState().getState();

            if (state == VoiceRecorderStateEnum.READY || state == VoiceRecorderStateEnum.RECORDED) {
                tryMoveState(finishState);
            } else if (state == VoiceRecorderStateEnum.RECORDING || state == VoiceRecorderStateEnum.PLAYING) {
                tryMoveState(getCurrentState().actionRequest());
            } else {
                result = false;
            }

            return result;
        }

        /**
         * The wrapper, the action view and the record button all trigger the current state's
         * action. Send calls sendRecording before the move to finish, while cacheFile and filePath
         * still refer to this take.
         */
        @Override
        public void onClick(View v) {
            int id = v.getId();
            switch (id) {
                case R.id.talk_chat_voice_btn_record_wrapper:
                case R.id.talk_chat_voice_btn_record_action:
                case R.id.chatting_voice_record_button:
                    tryMoveState(getCurrentState().actionRequest());
                    break;
                case R.id.chatting_voice_cancel_button:
                    tryMoveState(finishState);
                    break;
                case R.id.chatting_voice_send_button:
                    sendRecording();
                    tryMoveState(finishState);
                    break;
            }
        }

        /**
         * Acts only while RECORDING, taking the same transition as a tap on the record button.
         */
        public void onRecordMaximumReached() {

            if (getCurrentState().getState() == VoiceRecorderStateEnum.RECORDING) {
                tryMoveState(getCurrentState().actionRequest());
            }
        }

        /**
         * When playback ends, the PLAYING state takes its action transition, the same path as
         * tapping during playback.
         */
        @Override
        public void onCompletion(MediaPlayer mp) {
            if (getCurrentState().getState() == VoiceRecorderStateEnum.PLAYING) {
                tryMoveState(getCurrentState().actionRequest());
            }
        }

        /**
         * Skipped while FINISH; otherwise the state's updateStatus may return another state, and
         * tryMoveState ignores it if it returns itself.
         */
        public void onTimerTick() {
            if (getCurrentState().getState() != VoiceRecorderStateEnum.FINISH) {
                tryMoveState(getCurrentState().updateStatus());
            }
        }

        /**
         * Stops and releases any earlier player first, then prepares a new one synchronously on
         * the cache file. It uses the handset-mode stream and reports completion to this helper.
         * Prepare or start errors are logged.
         */
        final void startPlayback() {
            stopPlayback();

            int streamType = ChattingUtils.getStreamType(DefaultStates.HANDSET_MODE_ENABLED.get(stateCtx));

            try {
                player = new MediaPlayer();
                player.setDataSource(activity, Uri.fromFile(cacheFile));
                player.setAudioStreamType(streamType);
                player.setOnCompletionListener(this);
                player.prepare();
                player.start();
            } catch (IllegalStateException ignore) {
                logger.error(ignore.getMessage(), ignore);
            } catch (IOException ignore) {
                logger.error(ignore.getMessage(), ignore);
            }
        }

        /**
         * stop is called only on a player that is playing, while reset and release run for any
         * existing player; clearing the field lets later calls see that no player exists.
         */
        final void stopPlayback() {
            if (player != null && player.isPlaying()) {
                player.stop();
            }
            if (player != null) {
                player.reset();
                player.release();
            }
            player = null;
        }

        MediaPlayer player;

        /**
         * Base state: init does nothing, and actionRequest and updateStatus return this, which
         * tryMoveState treats as stay.
         */
        public class VoiceRecorderState {
            private VoiceRecorderStateEnum state;

            public VoiceRecorderState(VoiceRecorderStateEnum state) {
                this.state = state;
            }

            public VoiceRecorderStateEnum getState() {
                return state;
            }

            public void init() {
            }

            public VoiceRecorderState actionRequest() {
                return this;
            }

            public VoiceRecorderState updateStatus() {
                return this;
            }
        }
    }

    /**
     * Press-and-hold state machine attached to the hold button. Unlike the tap recorder, onTouch
     * calls actionRequest without passing the result to tryMoveState, so a move out of READY or
     * the recording states has to come from the state objects through owner.
     */
    public class WalkieTalkieHelper implements View.OnTouchListener {
        final ChattingVoiceHelper2 owner = ChattingVoiceHelper2.this;
        private WalkieTalkieState currentState;

        Handler handler = new Handler();

        WalkieTalkieState readyState = new ChattingVoiceHelper2WalkieTalkieHelperClosure(this,
                WalkieTalkieStateEnum.READY);

        WalkieTalkieState recordingState = new ChattingVoiceHelper2WalkieTalkieHelperClosure2(this,
                WalkieTalkieStateEnum.RECORDING);
        private WalkieTalkieState cancelableState = new ChattingVoiceHelper2WalkieTalkieHelperClosure3(this,
                WalkieTalkieStateEnum.CANCELABLE);

        private WalkieTalkieState finishState = new ChattingVoiceHelper2WalkieTalkieHelperClosure4(this,
                WalkieTalkieStateEnum.FINISH);

        public WalkieTalkieHelper() {
            // nothing.
        }

        public WalkieTalkieState getCurrentState() {
            if (currentState == null) {
                currentState = finishState;
            }
            return currentState;
        }

        /**
         * Starts the shared tick before entering readyState; the volume stream is swapped
         * afterwards, unlike VoiceRecorderHelper.ready, which swaps it before the state change.
         */
        public void ready() {
            // uiController
            startTickScheduler();

            logger.debug("WalkieTalkieHelper - ready()");
            tryMoveState(readyState);

            // sound stream
            savedVolumeStream = activity.getVolumeControlStream();
            activity.setVolumeControlStream(ChattingUtils.getStreamType(DefaultStates.HANDSET_MODE_ENABLED.get(stateCtx)));
        }

        public void finish() {
            tryMoveState(finishState);
        }

        /**
         * Same rule as the tap recorder: init runs only when the target differs from the current
         * state.
         */
        public void tryMoveState(WalkieTalkieState nextState) {

            if (!nextState.equals(getCurrentState())) {
                currentState = nextState;
                getCurrentState().init();
            }

        }

        /**
         * Consumes down, move, up and cancel whatever the state is; any other action returns
         * false.
         */
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            final int action = event.getAction();
            boolean consumed = false;
            switch (action) {
                case MotionEvent.ACTION_DOWN:
                    consumed = true;
                    // A press acts only in READY, so a second finger or repeated down events
                    // during a take do not restart it.
                    if (getCurrentState().getState() == WalkieTalkieStateEnum.READY) {
                        getCurrentState().actionRequest();
                    }
                    break;
                case MotionEvent.ACTION_MOVE:
                    consumed = true;
                    if (getCurrentState().getState() == WalkieTalkieStateEnum.RECORDING
                            || getCurrentState().getState() == WalkieTalkieStateEnum.CANCELABLE) { // release
                        // Example: a 300 by 150 dialog at (100, 400) on screen gives offsets 100
                        // and 50 and bounds (0, 350) to (500, 600). getLocationOnScreen and the
                        // raw touch coordinates are both screen coordinates, so they can be
                        // compared directly.
                        int[] location = new int[2];
                        cancelDialog.getLocationOnScreen(location);

                        int x = location[0];
                        int y = location[1];
                        int dialogWidth = cancelDialog.getWidth();
                        int dialogHeight = cancelDialog.getHeight();

                        int horizontalOffset = dialogWidth / 3;
                        int verticalOffset = dialogHeight / 3;
                        cancelBounds = new Rect(x - horizontalOffset, y - verticalOffset, x + dialogWidth + horizontalOffset, y + dialogHeight + verticalOffset);
                        int touchX = (int) event.getRawX();
                        int touchY = (int) event.getRawY();

                        // Dragging into the enlarged zone selects cancelableState and dragging out
                        // selects recordingState; because repeats are ignored, init runs only when
                        // the finger crosses the edge.
                        if (cancelBounds.contains(touchX, touchY)) {
                            tryMoveState(cancelableState);
                        } else {
                            tryMoveState(recordingState);
                        }
                    }
                    break;
                case MotionEvent.ACTION_UP: // send
                    consumed = true;
                    if (getCurrentState().getState() == WalkieTalkieStateEnum.RECORDING
                            || getCurrentState().getState() == WalkieTalkieStateEnum.CANCELABLE) {
                        // The release is handled by the current state (recording or cancelable)
                        // only if a take actually started; without a start time nothing happens.
                        if (recordStartTime != null) {
                            getCurrentState().actionRequest();
                        } else {
                            break;
                        }
                    }
                    break;
                case MotionEvent.ACTION_CANCEL: // discard
                    consumed = true;
                    if (getCurrentState().getState() == WalkieTalkieStateEnum.RECORDING
                            || getCurrentState().getState() == WalkieTalkieStateEnum.CANCELABLE) {
                        // A system-cancelled gesture is first forced into cancelableState, so the
                        // action that follows is the same one taken when the finger is released
                        // inside the cancel zone.
                        tryMoveState(cancelableState);
                        if (recordStartTime != null) {
                            getCurrentState().actionRequest();
                        }
                    }
                    break;
                default:
                    break;
            }
            return consumed;
        }

        /**
         * Acts only in RECORDING; if the limit is hit while the finger is in the cancel zone
         * (CANCELABLE), the event is ignored.
         */
        public void onRecordMaximumReached() {

            if (getCurrentState().getState() == WalkieTalkieStateEnum.RECORDING) {
                getCurrentState().actionRequest();
            }
        }

        /**
         * Ticks only refresh the time panel here and never change the walkie-talkie state.
         */
        public void onTimerTick() {
            if (getCurrentState().getState() != WalkieTalkieStateEnum.FINISH) {
                updateTimePanel();
            }
        }

        /**
         * Base walkie-talkie state: init does nothing and actionRequest returns this.
         */
        public class WalkieTalkieState {
            private WalkieTalkieStateEnum state;

            public WalkieTalkieState(WalkieTalkieStateEnum state) {
                this.state = state;
            }

            public WalkieTalkieStateEnum getState() {
                return state;
            }

            public void init() {
            }

            public WalkieTalkieState actionRequest() {
                return this;
            }
        }
    }

    /**
     * Static bridge that lets code outside this class reach the private requestUntouchable on a
     * given instance.
     */
    static void requestUntouchableFor(ChattingVoiceHelper2 helper, boolean flag) {
        helper.requestUntouchable(flag);
    }

    /**
     * Only stores the activity, delegate and shared state context; the helpers stay null until
     * bindView runs.
     */
    public ChattingVoiceHelper2(Activity activity, ChattingVoiceHelperDelegate delegate) {
        this.activity = activity;
        this.delegate = delegate;
        this.stateCtx = CoupleApplication.getStateCtx();
    }

    /**
     * The walkie-talkie is readied only while the tap recorder is idle, so the two modes never
     * prepare the shared recorder at the same time.
     */
    public void readyWalkieTalkie() {
        if (voiceRecorderHelper.getCurrentState().getState() == VoiceRecorderStateEnum.FINISH) {
            walkieTalkieHelper.ready();
        }
    }

    /**
     * Any walkie-talkie session is finished before the tap recorder prepares the shared recorder;
     * then the delegate is asked to hide the keyboard.
     */
    public void readyVoiceRecorder() {
        if (walkieTalkieHelper.getCurrentState().getState() != WalkieTalkieStateEnum.FINISH) {
            walkieTalkieFinish();
        }

        voiceRecorderHelper.ready();

        delegate.onRequestHideKeyboard();
    }

    public boolean onBackPressed() {
        return voiceRecorderHelper.onBackPressed();
    }

    /**
     * Both helpers are created before any view is looked up, because they are attached below as
     * the touch and click listeners.
     */
    public void bindView(View view) {

        // view controller
        voiceRecorderHelper = new VoiceRecorderHelper();
        walkieTalkieHelper = new WalkieTalkieHelper();

        // recorder
        toolbar = view.findViewById(R.id.chatting_keyboard_toolbar);
        editPanel = view.findViewById(R.id.chatting_edit_panel);
        voiceRecorderView = view.findViewById(R.id.chatting_voice_recorder);
        timePanel = view.findViewById(R.id.talk_chat_voice_bar_time_panel);
        elapsedTimeText = (TextView) view.findViewById(R.id.talk_chat_voice_elapsed_time);
        remainTimeText = (TextView) view.findViewById(R.id.talk_chat_voice_remain_time);
        progressBar = (ProgressBar) view.findViewById(R.id.talk_chat_voice_progress);

        walkieHoldButton = view.findViewById(R.id.chatting_walkie_talkie_hold_button);
        walkieHoldButton.setOnTouchListener(walkieTalkieHelper);
        releaseToSendButton = view.findViewById(R.id.chatting_walkie_talkie_release_to_send_button);
        // The release-to-send view is put in its selected state here at bind time.
        releaseToSendButton.setSelected(true);

        editText = view.findViewById(R.id.keyboard_content_edit_text);
        keyboardSendButton = (Button) view.findViewById(R.id.keyboard_send_button);

        dialogContainer = view.findViewById(R.id.chatting_voice_dialog_container);
        recordingDialog = (ImageView) view.findViewById(R.id.talk_chat_voice_recording_dialog);
        cancelDialog = view.findViewById(R.id.talk_chat_voice_cancel_dialog);

        // voice panel
        voicePanel = view.findViewById(R.id.chatting_voice_panel);
        emoticonButton = view.findViewById(R.id.keyboard_emoticon_button);
        attachmentButton = (ImageView) view.findViewById(R.id.chatting_attachment_button);

        cancelButton = (Button) view.findViewById(R.id.chatting_voice_cancel_button);
        recordButton = (RecordButton) view.findViewById(R.id.chatting_voice_record_button);
        sendButton = (Button) view.findViewById(R.id.chatting_voice_send_button);
        cancelButton.setOnClickListener(voiceRecorderHelper);
        recordButton.setOnClickListener(voiceRecorderHelper);
        sendButton.setOnClickListener(voiceRecorderHelper);

        // premium
        premiumInducingView = view.findViewById(R.id.chatting_premium_purchase_inducing_view);
        // Tapping the prompt opens the purchase screen for the voice duration limit.
        premiumInducingView.setOnClickListener((v) -> startPremiumPurchase(v));
        talkPremiumInducingView = view.findViewById(R.id.talk_chat_voice_premium_purchase_inducing_view);
    }

    /**
     * Launches the purchase screen for a result with request code 256.
     */
    void startPremiumPurchase(View view) {
        Intent intent = PremiumIntents.purchase(activity, PremiumPurchaseInduceType.INDUCE_TYPE_AUDIO_DURATION);
        activity.startActivityForResult(intent, 256);
    }

    final MediaRecorder getMediaRecorder() {
        if (mediaRecorder == null) {
            mediaRecorder = new MediaRecorder();
        }

        return mediaRecorder;
    }

    /**
     * One scheduler, created with interval 50, is shared by both modes; a second call is a no-op.
     * Each tick reaches both helpers, and each ignores it while in FINISH.
     */
    private void startTickScheduler() {
        if (tickScheduler == null) {
            tickScheduler = new ThreadScheduler(50, new ThreadScheduler.TaskCallback() {
                @Override
                public void onShutdown() {
                    // nothing
                }

                @Override
                public void onTick() {
                    walkieTalkieHelper.onTimerTick();
                    voiceRecorderHelper.onTimerTick();
                }
            });

            tickScheduler.start();
        }
    }

    /**
     * Setting the field to null lets the next startTickScheduler build and start a fresh
     * scheduler.
     */
    final void stopTickScheduler() {
        if (tickScheduler != null) {
            tickScheduler.shutdown();
        }

        tickScheduler = null;
    }

    /**
     * Each call makes a new .m4a cache file. reset puts the shared recorder back into its initial
     * state so it can be configured again after an earlier take. MediaRecorder requires the calls
     * in this order: source, format, encoder, output file, then prepare. The max duration is read
     * from premium status now, so a change applies only on the next call. Failures are logged, and
     * startRecording tries prepare again if start fails.
     */
    final void prepareRecorder() {
        try {
            cacheFile = CoupleFileUtils.getCacheFile(".m4a");
            filePath = cacheFile.getAbsolutePath();
            cacheFile.createNewFile();

            MediaRecorder recorder = getMediaRecorder();
            recorder.reset();
            recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            recorder.setOutputFormat(MediaRecorder.OutputFormat.DEFAULT);
            recorder.setAudioEncoder(MediaRecorder.AudioEncoder.DEFAULT);
            recorder.setOutputFile(filePath);
            recorder.setMaxDuration(getMaxDurationMillis());
            recorder.setOnInfoListener(this);

            recorder.prepare();

        } catch (IllegalStateException ignore) {
            logger.error(ignore.getMessage(), ignore);
        } catch (IOException ignore) {
            logger.error(ignore.getMessage(), ignore);
        }
    }

    public void walkieTalkieFinish() {
        walkieTalkieHelper.finish();
    }

    /**
     * Releases the recorder, so getMediaRecorder builds a new one; recordStartTime is cleared only
     * when a recorder existed.
     */
    public void finishRecorder() {
        if (mediaRecorder != null) {
            mediaRecorder.reset();
            mediaRecorder.release();
            mediaRecorder = null;
            recordStartTime = null;
        }
    }

    /**
     * Sends the max-duration event to both helpers; each acts only in its own RECORDING state, so
     * only the active mode responds.
     */
    @Override
    public void onInfo(MediaRecorder mr, int what, int extra) {
        switch (what) {
            case MediaRecorder.MEDIA_RECORDER_INFO_MAX_DURATION_REACHED:
                walkieTalkieHelper.onRecordMaximumReached();
                voiceRecorderHelper.onRecordMaximumReached();
                break;
        }
    }

    /**
     * Callbacks to the host screen for hiding the soft keyboard and for asking it to block or
     * allow touches.
     */
    public static interface ChattingVoiceHelperDelegate {

        void onRequestHideKeyboard();

        void onRequestUntouchable(boolean flag);
    }

    /**
     * The start time is set before start, so the time panel counts from this call. If start throws
     * IllegalStateException, one prepare is attempted with its error ignored, and start is
     * retried; a second failure is thrown to the caller.
     */
    public void startRecording() {
        recordStartTime = System.currentTimeMillis();
        try {
            getMediaRecorder().start();
        } catch (IllegalStateException e) {
            try {
                getMediaRecorder().prepare();
            } catch (Exception ignored) {
            }
            getMediaRecorder().start();
        }
    }

    /**
     * reset ends the recording before the file is read. The duration is taken by loading the cache
     * file into a temporary MediaPlayer, and the player is released in finally even if the
     * listener throws.
     */
    public void sendRecording() {
        getMediaRecorder().reset();

        MediaPlayer player = MediaPlayer.create(activity, Uri.fromFile(cacheFile));
        long duration = player.getDuration();

        try {
            recordStartTime = null;

            if (successListener != null) {
                successListener.onSuccess(filePath, duration);
            }

        } finally {
            player.release();
        }
    }

    /**
     * Example: if the maximum were 60000 and 21000 had elapsed, progress becomes 21000 and
     * secondary progress 60000 / 50 + 21000 = 22200, so the secondary bar runs a fiftieth of the
     * limit ahead. The remaining time is shown with a leading minus sign.
     */
    public void updateTimePanel() {
        if (recordStartTime != null) {
            Long elapsedTime = (System.currentTimeMillis() - recordStartTime);
            int maxDuration = getMaxDurationMillis();

            elapsedTimeText.setText(DateUtils.toTimeFormat(elapsedTime));
            remainTimeText.setText("-" + DateUtils.toTimeFormat(maxDuration - elapsedTime));
            progressBar.setProgress(elapsedTime.intValue());
            progressBar.setSecondaryProgress((maxDuration / 50) + progressBar.getProgress());
        }
    }

    public void setOnRecordingSuccessListener(RecordingSuccessListener listener) {
        this.successListener = listener;
    }

    public static interface RecordingSuccessListener {
        void onSuccess(String filePath, Long duration);
    }

    /**
     * Plays the resource sound only when no music is playing; a failure is logged.
     */
    final void playRingtone() {
        AudioManager audioManager = (AudioManager) activity.getSystemService(Context.AUDIO_SERVICE);

        if (!audioManager.isMusicActive()) {
            try {
                Uri uri = Uri.parse("android.resource://kr.co.talvatix.android.couple/2131230745");
                RingtoneManager.getRingtone(activity, uri).play();
            } catch (Exception ignore) {
                logger.error(ignore.getMessage(), ignore);
            }
        }
    }

    /**
     * Returns 1 when the portrait-mode setting is on and -1 otherwise, as a sign multiplier.
     */
    final int getPortraitSign() {
        return DefaultStates.PORTRAIT_MODE.get(stateCtx) ? 1 : -1;
    }

    private void requestUntouchable(boolean flag) {
        delegate.onRequestUntouchable(flag);
    }

    /**
     * Read from premium status on every call; prepareRecorder passes it to setMaxDuration and
     * updateTimePanel measures against it.
     */
    final int getMaxDurationMillis() {
        return UserStates.isPremium(stateCtx) ? PremiumConstants.MAX_VOICE_DURATION_MILLIS_PREMIUM : PremiumConstants.MAX_VOICE_DURATION_MILLIS_DEFAULT;
    }

    /**
     * Shows or hides the main purchase prompt; the voice-panel prompt is only hidden here and
     * never shown. If either mode is READY, the recorder is prepared again so the new limit
     * applies before recording begins, and the remaining time resets to the full limit.
     */
    public void updatePremiumState() {
        boolean isPremium = UserStates.isPremium(stateCtx);

        if (isPremium) {
            hidePremiumInducing();
        } else {
            showPremiumInducing();
        }
        talkPremiumInducingView.setVisibility(isPremium ? View.GONE : talkPremiumInducingView.getVisibility());

        boolean isReady = voiceRecorderHelper.getCurrentState().getState() == VoiceRecorderStateEnum.READY;
        boolean isTalkReady = walkieTalkieHelper.getCurrentState().getState() == WalkieTalkieStateEnum.READY;
        if (isReady || isTalkReady) {
            prepareRecorder();
        }

        if (isReady) {
            remainTimeText.setText(DateUtils.toTimeFormat(getMaxDurationMillis()));
        }

        if (isTalkReady) {
            remainTimeText.setText(DateUtils.toTimeFormat(getMaxDurationMillis()));
        }
    }

    /**
     * Acts only when the prompt isn't already visible. It cancels any running fade, makes the view
     * visible at alpha 0, and after layout fades it in over 150 ms following a 100 ms delay. A
     * cancelled fade-in snaps the view to opaque, and a finished one clears the field.
     */
    final void showPremiumInducing() {
        if (premiumInducingView.getVisibility() != View.VISIBLE) {
            if (alphaAnimator != null) {
                if (alphaAnimator.isRunning()) {
                    alphaAnimator.cancel();
                }
                alphaAnimator = null;
            }

            premiumInducingView.setVisibility(View.VISIBLE);
            premiumInducingView.setAlpha(0.f);
            premiumInducingView.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {

                @Override
                public boolean onPreDraw() {
                    premiumInducingView.getViewTreeObserver().removeOnPreDrawListener(this);

                    alphaAnimator = ObjectAnimator.ofFloat(premiumInducingView, "alpha", 0.f, 1.f);
                    alphaAnimator.setDuration(150);
                    alphaAnimator.setStartDelay(100);
                    alphaAnimator.addListener(new AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationEnd(Animator animation) {
                            alphaAnimator = null;
                        }

                        @Override
                        public void onAnimationCancel(Animator animation) {
                            premiumInducingView.setAlpha(1.f);
                        }
                    });
                    alphaAnimator.start();

                    return true;
                }

            });
        }
    }

    /**
     * Acts only when the prompt isn't already gone. It cancels any running fade and then fades the
     * view out over 150 ms. Whether the fade ends or is cancelled, the view becomes GONE, and a
     * cancel also leaves it at alpha 0.
     */
    final void hidePremiumInducing() {
        if (premiumInducingView.getVisibility() != View.GONE) {
            if (alphaAnimator != null) {
                if (alphaAnimator.isRunning()) {
                    alphaAnimator.cancel();
                }
                alphaAnimator = null;
            }

            alphaAnimator = ObjectAnimator.ofFloat(premiumInducingView, "alpha", 1.f, 0.f);
            alphaAnimator.setDuration(150);
            alphaAnimator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    premiumInducingView.setVisibility(View.GONE);
                    alphaAnimator = null;
                }

                @Override
                public void onAnimationCancel(Animator animation) {
                    premiumInducingView.setVisibility(View.GONE);
                    premiumInducingView.setAlpha(0.f);
                }
            });
            alphaAnimator.start();
        }
    }

}
