package kr.co.talvatix.android.couple.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Profile image view of the screens that set a user id and then load its photo.
 */
public class ProfileImageView extends ProfileDraweeView {

    public ProfileImageView(Context context) {
        super(context);
    }

    public ProfileImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ProfileImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void loadImage() {
        loadProfileImage();
    }
}
