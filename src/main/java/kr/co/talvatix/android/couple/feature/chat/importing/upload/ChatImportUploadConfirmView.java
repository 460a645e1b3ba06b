/*
 * A FrameLayout that inflates its own layout and routes its OK and cancel buttons to one Listener.
 * The message is set from outside, and the image is bound but has no setter here.
 */
package kr.co.talvatix.android.couple.feature.chat.importing.upload;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import kr.co.talvatix.android.couple.R;

/**
 * Asks whether to import the shared chat export: a message with cancel and OK.
 */
public class ChatImportUploadConfirmView extends FrameLayout {

    /**
     * onConfirm is called for the OK button and onCancel for the cancel button.
     */
    public interface Listener {
        void onConfirm();

        void onCancel();
    }

    @BindView(R.id.chat_import_upload_confirm_image)
    ImageView imageView;
    @BindView(R.id.chat_import_upload_confirm_label)
    TextView alertMessage;
    @BindView(R.id.chat_import_upload_confirm_cancel)
    TextView cancelButton;
    @BindView(R.id.chat_import_upload_confirm_ok)
    TextView confirmButton;

    public ChatImportUploadConfirmView(Context context) {
        this(context, null);
    }

    public ChatImportUploadConfirmView(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflate(context, R.layout.chat_import_upload_confirm_view, this);
        ButterKnife.bind(this);
    }

    public void setMessage(CharSequence message) {
        alertMessage.setText(message);
    }

    /**
     * Replaces both click listeners on each call. A null listener is only dereferenced when a
     * button is clicked, so it fails then rather than here.
     */
    public void setListener(Listener listener) {
        confirmButton.setOnClickListener(v -> listener.onConfirm());
        cancelButton.setOnClickListener(v -> listener.onCancel());
    }
}
