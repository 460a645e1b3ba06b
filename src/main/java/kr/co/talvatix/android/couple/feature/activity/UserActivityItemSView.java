/*
 * Card item view that shows one user activity notification: message, date, circular photo, profile
 * image and a new/seen state. The constructors inflate the layout and bind the child views.
 * setContent stores the activity and user and fills the views through
 * UserActivityItemViewFunction. Clicks on the item report the stored activity to the listener set
 * through setNotificationClickListener.
 */
package kr.co.talvatix.android.couple.feature.activity;

import android.content.Context;
import android.support.v7.widget.CardView;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.drawee.generic.GenericDraweeHierarchy;
import com.facebook.drawee.generic.RoundingParams;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.between.api.model.notification.CNotification;
import kr.co.talvatix.android.couple.between.api.model.user.CUser;
import kr.co.talvatix.android.couple.model.viewmodel.CUserActivityView;
import kr.co.talvatix.android.couple.widget.CoupleDraweeView;
import kr.co.talvatix.android.couple.widget.ProfileDraweeView;

public class UserActivityItemSView extends FrameLayout {

    private CUserActivityView activity;
    private OnUserActivityClickListener clickListener;
    private CUser user;
    @BindView(R.id.user_activity_item_date)
    TextView dateView;
    @BindView(R.id.user_activity_item_message)
    TextView messageView;
    @BindView(R.id.user_activity_item_photo)
    CoupleDraweeView photoView;
    @BindView(R.id.user_activity_item_profile)
    ProfileDraweeView profileDraweeView;
    @BindView(R.id.user_activity_item_root)
    CardView rootView;

    public UserActivityItemSView(Context context) {
        super(context);
        initView(context);
    }

    public UserActivityItemSView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public UserActivityItemSView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        inflate(context, R.layout.user_activity_item_s, this);
        // In the layout editor preview, binding, image setup and the click handler are all
        // skipped, so the bound fields stay null there.
        if (!isInEditMode()) {
            ButterKnife.bind(this);

            GenericDraweeHierarchy photoDefaultHierarchy = photoView.getHierarchy();
            // Rounding params that are already configured are kept and only switched to a circle;
            // otherwise new params are created. setRoundingParams is what applies the change to
            // the hierarchy.
            if (photoDefaultHierarchy.getRoundingParams() != null) {
                photoDefaultHierarchy.setRoundingParams(photoDefaultHierarchy.getRoundingParams().setRoundAsCircle(true));
            } else {
                photoDefaultHierarchy.setRoundingParams(new RoundingParams().setRoundAsCircle(true));
            }

            setOnClickListener(view -> {
                onItemClick(view);
            });
        }
    }

    /**
     * Does nothing until a listener is set. Before setContent it passes a null activity.
     */
    void onItemClick(View view) {
        if (clickListener != null) {
            clickListener.onClick(activity);
        }
    }

    /**
     * The user is kept alongside the activity and is used only by setProfile to pick the profile
     * image.
     */
    public void setContent(CUserActivityView userActivity, CUser user) {
        this.activity = userActivity;
        this.user = user;

        CNotification notification = userActivity.getNotification();
        // A notification-less activity gets cleared views and the non-new state, so a reused view
        // shows nothing left over from earlier content.
        if (notification == null) {
            UserActivityItemViewFunction.clearViews(messageView, dateView, photoView, profileDraweeView);
            UserActivityItemViewFunction.setNew(false, rootView);
        } else {
            UserActivityItemViewFunction.setMessage(notification, messageView);
            UserActivityItemViewFunction.setDate(notification, dateView);
            UserActivityItemViewFunction.setPhoto(notification, photoView);
            UserActivityItemViewFunction.setProfile(notification, profileDraweeView, user);
            UserActivityItemViewFunction.setNew(userActivity.getIsNew(), rootView);
        }
    }

    @Override
    protected void drawableStateChanged() {
        super.drawableStateChanged();
        // This can run before setContent, even during construction, while activity is still null.
        // The guard skips that case, and otherwise the message is reapplied whenever the drawable
        // state changes, for example on press.
        if (this.activity != null && this.activity.getNotification() != null) {
            UserActivityItemViewFunction.setMessage(this.activity.getNotification(), messageView);
        }
    }

    /**
     * Replaces any earlier listener. Passing null turns click reporting off.
     */
    public void setNotificationClickListener(OnUserActivityClickListener clickListener) {
        this.clickListener = clickListener;
    }
}
