/*
 * A circular profile image that switches between full and faint opacity. On construction it gets
 * StateCtx from the injector graph, loads the default circle drawable through Glide with a circle
 * transform, and applies the current highlight. loadProfileImage later replaces the image with the
 * user's photo, looked up through UserStates, or with the same default image when the user has
 * none.
 */
package kr.co.talvatix.android.couple.feature.calendar;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.inject.Injector;
import kr.co.talvatix.android.couple.state.UserStates;
import kr.co.talvatix.android.couple.utils.image.GlideCircleTransformation;
import kr.co.talvatix.android.couple.utils.image.GlideImage;
import kr.co.talvatix.android.libs.state.StateCtx;
import kr.co.talvatix.android.couple.between.api.model.user.CUser;

public class CalendarEditToggleImageButton extends ImageView {

    /**
     * Starts highlighted, so a new button is drawn fully opaque.
     */
    private boolean highlighted = true;

    private StateCtx stateCtx;

    public CalendarEditToggleImageButton(Context context) {
        this(context, null);
    }

    public CalendarEditToggleImageButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CalendarEditToggleImageButton(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // Used by loadProfileImage to look users up; fetched once from the injection graph.
        stateCtx = Injector.getGraph().get(StateCtx.class);

        Glide.with(context).load(Integer.valueOf(R.drawable.ic_profile_default_circle)).transform(new GlideCircleTransformation(context)).into(this);
        updateAlpha();
    }

    public boolean getHighLight() {
        return highlighted;
    }

    public void setHighLight(boolean isHighlighted) {
        this.highlighted = isHighlighted;
        updateAlpha();
    }

    private void updateAlpha() {
        if (highlighted) {
            setAlpha(255);
        } else {
            // 0.15f * 255 is 38.25, which the cast truncates to 38 of 255.
            setAlpha((int) (0.15f * 255));
        }
    }

    public void loadProfileImage(String userId) {
        // The id is expected to resolve to a user in the state context.
        CUser user = UserStates.getUser(stateCtx, userId);
        if (user.hasProfilePhoto()) {
            // Both branches load a bitmap with the same circle transform and differ only in the
            // source; loading into this view replaces the earlier image.
            Glide.with(this.getContext()).asBitmap().load(GlideImage.from(user.getProfilePhoto()))
                            .transform(new GlideCircleTransformation(this.getContext())).into(this);
        } else {
            Glide.with(this.getContext()).asBitmap().load(Integer.valueOf(R.drawable.ic_profile_default_circle))
                            .transform(new GlideCircleTransformation(getContext())).into(this);
        }
    }

}
