/*
 * A full-screen picker of the upload type (camera, photo, video, memo or folder) drawn over a
 * blurred capture. After inflation it binds its children and routes each tap to select, which
 * reports the type's ordinal to the listener. setOptions hides the entries the owner does not
 * offer. The owner calls triggerIntroSequence to fade the view in and triggerExitSequence, also
 * fired by the exit button, to fade it out; the listener hears when each fade ends. With no
 * listener set, taps and fade ends are dropped.
 */
package kr.co.talvatix.android.couple.feature.moment.upload;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import kr.co.talvatix.android.couple.blur.CaptureBlur;
import kr.co.talvatix.android.couple.feature.moment.MomentUploadType;

/**
 * The picker of what to upload to the moments: camera, photo, video, memo or a folder, over a
 * blurred capture of the screen behind. It fades in and out and tells its listener when done.
 */
public class SelectUploadTypeView extends FrameLayout {

    /**
     * The length of both the fade-in and the fade-out: 200 ms.
     */
    private static final long SEQUENCE_DURATION_MILLIS = 200L;

    /**
     * onItemSelected receives a MomentUploadType ordinal, which
     * SelectUploadTypeViewHolder.Task.setSelection turns back into a type.
     */
    public interface Listener {
        void onIntroSequenceFinished();

        void onExitSequenceFinished();

        void onItemSelected(int position);
    }

    SelectUploadTypeView background;
    ImageView buttonExit;
    LinearLayout boxCamera;
    LinearLayout boxPhoto;
    LinearLayout boxVideo;
    LinearLayout boxMemo;
    LinearLayout elseDivider;
    LinearLayout boxFolder;
    ImageButton iconFolder;
    Button buttonFolder;

    private Listener listener;

    public SelectUploadTypeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Binds the fields before any listener is attached; the calls below would fail on unbound
        // fields.
        new SelectUploadTypeView_ViewBinding(this);
        buttonExit.setOnClickListener(v -> triggerExitSequence());
        boxCamera.setOnClickListener(v -> select(MomentUploadType.CAMERA));
        boxPhoto.setOnClickListener(v -> select(MomentUploadType.PHOTO));
        boxVideo.setOnClickListener(v -> select(MomentUploadType.VIDEO));
        boxMemo.setOnClickListener(v -> select(MomentUploadType.MEMO));
        // The folder entry answers on three views (its box, icon and button), and all three select
        // FOLDER.
        boxFolder.setOnClickListener(v -> select(MomentUploadType.FOLDER));
        iconFolder.setOnClickListener(v -> select(MomentUploadType.FOLDER));
        buttonFolder.setOnClickListener(v -> select(MomentUploadType.FOLDER));
    }

    void setListener(Listener listener) {
        this.listener = listener;
    }

    /**
     * Hidden entries are GONE, so they take no room. The divider follows the folder flag, so it
     * shows only when the folder entry does.
     */
    void setOptions(boolean showCamera, boolean showMemo, boolean showFolder) {
        boxCamera.setVisibility(showCamera ? View.VISIBLE : View.GONE);
        boxMemo.setVisibility(showMemo ? View.VISIBLE : View.GONE);
        elseDivider.setVisibility(showFolder ? View.VISIBLE : View.GONE);
        boxFolder.setVisibility(showFolder ? View.VISIBLE : View.GONE);
    }

    private void select(MomentUploadType type) {
        if (listener != null) {
            // Sends the ordinal rather than the type, so reordering the MomentUploadType constants
            // changes the numbers receivers see.
            listener.onItemSelected(type.ordinal());
        }
    }

    public void setBlurBack(CaptureBlur.Blur blur) {
        // Replaces this view's background with the blurred bitmap of the screen behind.
        setBackground(new BitmapDrawable(getResources(), blur.getBitmap()));
    }

    public void triggerIntroSequence() {
        // Starts fully transparent, so the fade always runs from zero, even if the view was
        // already showing.
        setAlpha(0f);
        // withEndAction runs only when the animation ends normally; a cancelled fade never reaches
        // the listener.
        animate().alpha(1f).setDuration(SEQUENCE_DURATION_MILLIS).withEndAction(() -> {
            if (listener != null) {
                listener.onIntroSequenceFinished();
            }
        });
    }

    public void triggerExitSequence() {
        // Disables the view before fading out; onExitSequenceFinished follows 200 ms later if the
        // fade is not cancelled.
        setEnabled(false);
        animate().alpha(0f).setDuration(SEQUENCE_DURATION_MILLIS).withEndAction(() -> {
            if (listener != null) {
                listener.onExitSequenceFinished();
            }
        });
    }
}
