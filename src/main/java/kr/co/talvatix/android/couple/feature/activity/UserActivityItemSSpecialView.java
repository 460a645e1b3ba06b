/*
 * Shows one notification entry of the user activity list, mostly special days, and forwards taps
 * on it. setContent stores the view model and fills the message, date and new marker through the
 * shared helper. It picks a background picture from the notification type, label or anniversary
 * type, and shows a share button only when the notification carries an anniversary. A tap on the
 * item passes the stored view model to the click listener, and a tap on share passes the
 * anniversary to the share listener. drawableStateChanged redraws the message from the stored
 * notification.
 */
package kr.co.talvatix.android.couple.feature.activity;

import android.content.Context;
import android.support.v7.widget.CardView;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.between.api.model.CObjectType;
import kr.co.talvatix.android.couple.between.api.model.anniversary.CAnniversary;
import kr.co.talvatix.between.api.model.anniversary.CAnniversaryType;
import kr.co.talvatix.android.couple.between.api.model.notification.CNotification;
import kr.co.talvatix.android.couple.between.api.model.notification.CNotificationAnniversaryExtension;
import kr.co.talvatix.android.couple.between.api.model.notification.CNotificationMethod;
import kr.co.talvatix.between.sdk.service.api.model.utils.CObjectUtils;
import kr.co.talvatix.android.couple.model.viewmodel.CUserActivityView;

public class UserActivityItemSSpecialView extends FrameLayout {

    @BindView(R.id.user_activity_item_root)
    CardView rootView;
    @BindView(R.id.user_activity_item_message)
    TextView messageView;
    @BindView(R.id.user_activity_item_date)
    TextView dateView;
    @BindView(R.id.user_activity_item_photo)
    ImageView photoView;
    @BindView(R.id.user_activity_item_share)
    View shareView;

    private OnUserActivityClickListener userActivityClickListener;
    private OnAnniversaryShareClickListener anniversaryShareClickListener;
    /**
     * Set by setContent. Before that, a content click passes null to the listener and
     * drawableStateChanged does nothing.
     */
    private CUserActivityView activity;

    public UserActivityItemSSpecialView(Context context) {
        super(context);
        initView(context);
    }

    public UserActivityItemSSpecialView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public UserActivityItemSSpecialView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {

        inflate(context,
                R.layout.user_activity_item_s_anniv,
                this);

        // Binding and the click listener are skipped in the layout editor, where the bound fields
        // stay null.
        if (!isInEditMode()) {
            ButterKnife.bind(this);

            setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    onContentClick(v);
                }
            });
        }
    }

    void onContentClick(View view) {
        if (userActivityClickListener != null) {
            userActivityClickListener.onClick(activity);
        }
    }

    /**
     * Needs a non-null view model, because getNotification is called on it directly.
     */
    public void setContent(CUserActivityView viewModel) {
        this.activity = viewModel;

        CNotification notification = viewModel.getNotification();
        // Hidden first on every call, so a recycled view shows the share button only if this
        // notification has an anniversary. It stays hidden when there is no notification.
        shareView.setVisibility(GONE);
        // When there is no notification, the message, date and photo are cleared.
        if (notification == null) {
            UserActivityItemViewFunction.clearViews(messageView, dateView, photoView);
            UserActivityItemViewFunction.setNew(false, rootView);
            return;
        }

        UserActivityItemViewFunction.setMessage(notification, messageView);
        UserActivityItemViewFunction.setDate(notification, dateView);
        UserActivityItemViewFunction.setNew(viewModel.getIsNew(), rootView);

        // The picture is chosen in this order: a premium relationship edit first, then an import
        // request, then anything else as a special day. For an import request the label picks the
        // kakao, line or notice picture, and a null label falls to the notice picture.
        if (notification.checkType(CObjectType.REL, CNotificationMethod.N_EDIT, "premium")) {
            photoView.setImageResource(R.drawable.bg_activity_bplus);
        } else if (notification.checkType(CObjectType.USER_IMPORTREQ)) {
            if (notification.getLabel() != null && notification.getLabel().equals("kakao")) {
                photoView.setImageResource(R.drawable.bg_activity_kakao);
            } else if (notification.getLabel() != null && notification.getLabel().equals("line")) {
                photoView.setImageResource(R.drawable.bg_activity_line);
            } else {
                photoView.setImageResource(R.drawable.bg_activity_notice);
            }
        } else {
            // Converts the anniversary extension into a CAnniversary. A null result gives the
            // generic special-day picture and no share button.
            final CAnniversary anniversary = CObjectUtils.toOriginalObject(notification.getAnniversaryExtension(), CNotificationAnniversaryExtension.class, CAnniversary.class);
            if (anniversary != null && anniversary.getType() == CAnniversaryType.DAY_WE_FIRST_MET) {
                photoView.setImageResource(R.drawable.bg_activity_specialday_firstmet);
            } else if (anniversary != null && anniversary.getType() == CAnniversaryType.BIRTHDAY) {
                photoView.setImageResource(R.drawable.bg_activity_specialday_birth);
            } else {
                photoView.setImageResource(R.drawable.bg_activity_specialday_etc);
            }

            if (anniversary != null) {
                shareView.setVisibility(VISIBLE);
                // A new listener is set on each call and captures this anniversary, so a share tap
                // reports the one from the latest setContent.
                shareView.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onShareClick(anniversary, v);
                    }
                });
            }
        }

    }

    /**
     * Drops the tap when no share listener is set.
     */
    void onShareClick(CAnniversary anniversary, View view) {
        if (anniversaryShareClickListener != null) {
            anniversaryShareClickListener.onClick(anniversary);
        }
    }

    /**
     * On each drawable state change, such as a press, rewrites the message from the stored
     * notification. This is skipped before setContent or when there is no notification.
     */
    @Override
    protected void drawableStateChanged() {
        super.drawableStateChanged();

        if (activity != null) {
            if (activity.getNotification() != null) {
                UserActivityItemViewFunction.setMessage(activity.getNotification(), messageView);
            }
        }
    }

    /**
     * Unlike the banner item's setters, these return nothing, so they cannot be chained.
     */
    public void setUserActivityClickListener(OnUserActivityClickListener userActivityClickListener) {
        this.userActivityClickListener = userActivityClickListener;
    }

    public void setAnniversaryShareClickListener(OnAnniversaryShareClickListener anniversaryShareClickListener) {
        this.anniversaryShareClickListener = anniversaryShareClickListener;
    }


}
