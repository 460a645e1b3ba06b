/*
 * A FrameLayout that inflates its own layout into itself. It exposes only the message text and the
 * confirm button's click listener. The image is bound but has no setter here.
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
 * Tells how the chat import upload went: a message and a confirm button.
 */
public class ChatImportUploadAlertView extends FrameLayout {

    @BindView(R.id.chat_import_upload_image)
    ImageView imageView;
    @BindView(R.id.chat_import_upload_label)
    TextView alertMessage;
    @BindView(R.id.chat_import_upload_confirm)
    TextView confirmButton;

    public ChatImportUploadAlertView(Context context) {
        this(context, null);
    }

    /**
     * Inflates with this view as parent, then binds, so the bound fields point into the inflated
     * children.
     */
    public ChatImportUploadAlertView(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflate(context, R.layout.chat_import_upload_alert_view, this);
        ButterKnife.bind(this);
    }

    public void setMessage(CharSequence message) {
        alertMessage.setText(message);
    }

    /**
     * The caller decides what confirm does; nothing is set until this is called.
     */
    public void setOnConfirmClickListener(OnClickListener listener) {
        confirmButton.setOnClickListener(listener);
    }
}
