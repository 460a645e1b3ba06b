/*
 * Shows an empty-state panel for a moment tab, with an icon, an illustration, a message and an
 * action button that starts adding content of the kind the tab shows. The child views are looked
 * up once inflation finishes, and bindTabType later fills them in for one tab type. bindTabType
 * must therefore run after onFinishInflate, or it would use null fields.
 */
package kr.co.talvatix.android.couple.feature.moment;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.feature.uploadphoto.UploadPhotoIntents;
import kr.co.talvatix.between.api.model.memo.CMemo;

/**
 * All three constructors only pass through to FrameLayout; the child views are not available until
 * inflation completes.
 */
public class MomentEmptyNoneView extends FrameLayout {
    private ImageView illustrationView;
    private TextView messageText;
    private Button actionButton;
    private ImageView iconView;

    public MomentEmptyNoneView(Context context) {
        super(context);
    }

    public MomentEmptyNoneView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MomentEmptyNoneView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onFinishInflate() {
        // The child views are looked up only after super has run, when the inflated children are
        // attached. If the layout lacks one of these ids, the field stays null.
        super.onFinishInflate();

        iconView = (ImageView) findViewById(R.id.h_icon);

        illustrationView = (ImageView) findViewById(R.id.h_illustration);

        actionButton = (Button) findViewById(R.id.h_button);

        messageText = (TextView) findViewById(R.id.h_message);

    }

    /**
     * Calling this again replaces the images, texts and click listener, so the view can be bound
     * to another tab. The given context is captured by the listener and is the one used to start
     * activities. Switching on a null tabType throws a NullPointerException.
     */
    public void bindTabType(final Context context, MomentTabType tabType) {
        switch (tabType) {
            case ALL:
                iconView.setImageResource(R.drawable.ic_all);
                illustrationView.setImageResource(R.drawable.bg_all);
                actionButton.setText(R.string.feature_moment_add_moment);
                actionButton.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The ALL tab opens the gallery picker, as the PHOTO tab does.
                        Intent intent = UploadPhotoIntents.createGalleryIntent(context);
                        context.startActivity(intent);
                    }
                });
                messageText.setText(R.string.feature_moment_alert_all_empty);
                break;
            case PHOTO:
                iconView.setImageResource(R.drawable.ic_photo);
                illustrationView.setImageResource(R.drawable.bg_pic);
                actionButton.setText(R.string.feature_moment_add_photo);
                actionButton.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The PHOTO tab has the same button action as ALL; only its images and
                        // texts differ.
                        Intent intent = UploadPhotoIntents.createGalleryIntent(context);
                        context.startActivity(intent);
                    }
                });
                messageText.setText(R.string.feature_moment_alert_photo_empty);
                break;
            case MEMO:
                iconView.setImageResource(R.drawable.ic_note);
                illustrationView.setImageResource(R.drawable.bg_note);
                actionButton.setText(R.string.feature_moment_add_note);
                actionButton.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The cast picks the createMemoIntent overload that takes a CMemo, and no
                        // existing memo is passed.
                        Intent intent = MomentIntents.createMemoIntent(context, (CMemo) null);
                        context.startActivity(intent);
                    }
                });
                messageText.setText(R.string.feature_moment_alert_memo_empty);
                break;
        }
    }


    /**
     * bindTabType has a case for each of the three values.
     */
    public static enum MomentTabType {
        ALL, PHOTO, MEMO
    }
}
