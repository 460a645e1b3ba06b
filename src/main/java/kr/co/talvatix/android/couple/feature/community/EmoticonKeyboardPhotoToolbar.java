/*
 * Chat emoticon toolbar extended with a single photo attachment. photoPath holds the chosen file.
 * The photo frame is shown by setPhotoContent and hidden, with photoPath nulled, by the delete
 * button or clear(). View fields are bound only in onFinishInflate outside edit mode, so calling
 * the photo methods before then, or in a layout preview, dereferences null.
 */
package kr.co.talvatix.android.couple.feature.community;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.common.base.Strings;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.feature.chat.EmoticonKeyboardToolbar;
import kr.co.talvatix.android.couple.theme.widget.ThemeDraweeView;
import kr.co.talvatix.android.couple.theme.widget.ThemeFrameLayout;
import kr.co.talvatix.android.couple.theme.widget.ThemeImageView;
import kr.co.talvatix.android.couple.widget.DraweeRequest;

public class EmoticonKeyboardPhotoToolbar extends EmoticonKeyboardToolbar {
    @BindView(R.id.keyboard_photo_button)
    ThemeImageView photoButton;
    @BindView(R.id.keyboard_content_photo)
    ThemeDraweeView contentPhoto;
    @BindView(R.id.keyboard_photo_background)
    ThemeFrameLayout keyboardPhotoBackground;
    @BindView(R.id.keyboard_photo_delete)
    ThemeImageView photoDeleteButton;

    /**
     * Null or empty means no photo is attached; hasPhoto() checks both cases.
     */
    private String photoPath;

    public EmoticonKeyboardPhotoToolbar(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }

    public EmoticonKeyboardPhotoToolbar(final Context context, final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public EmoticonKeyboardPhotoToolbar(final Context context, final AttributeSet attrs, final int defStyleAttr, final int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // In the layout editor preview, binding, theming and the delete listener are all skipped.
        if (!isInEditMode()) {
            ButterKnife.bind(this);
            setThemeEnabled(false);
            getInputBackground().setThemeBackgroundColor(Color.TRANSPARENT);
            setupPhotoDeleteListener();
        }
    }

    private void setupPhotoDeleteListener() {
        photoDeleteButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(final View v) {
                onPhotoDeleteClicked(v);
            }
        });
    }

    /**
     * Drops only the photo and keeps any typed text, unlike clear().
     */
    void onPhotoDeleteClicked(final View v) {
        photoPath = null;
        keyboardPhotoBackground.setVisibility(GONE);
    }

    public void setPhotoButtonClickListener(final OnClickListener listener) {
        photoButton.setOnClickListener(listener);
    }

    /**
     * filePath is not checked. A null path still shows the frame, yet hasPhoto() then returns
     * false.
     */
    public void setPhotoContent(final String filePath) {
        photoPath = filePath;
        keyboardPhotoBackground.setVisibility(VISIBLE);
        contentPhoto.load(new DraweeRequest(filePath));
    }

    public String getPhotoPath() {
        return photoPath;
    }

    public boolean hasPhoto() {
        return !Strings.isNullOrEmpty(photoPath);
    }

    /**
     * Resets both the attachment and the text field in one call.
     */
    public void clear() {
        photoPath = null;
        keyboardPhotoBackground.setVisibility(View.GONE);
        getEditText().setText("");
    }
}
