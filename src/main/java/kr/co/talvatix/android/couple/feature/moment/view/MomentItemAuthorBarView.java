/*
 * Shows who posted a moment and when, inflated from moment_detail_author. setContent picks the
 * author by comparing the current user's id with the moment's from field, falling back to the
 * partner; both come from the app-wide state context. The date is the creation time in the
 * device's date format, or the moment's own date string when there is no creation time.
 */
package kr.co.talvatix.android.couple.feature.moment.view;

import android.content.Context;
import android.text.format.DateFormat;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.between.api.model.moment.CMomentV3;
import kr.co.talvatix.android.couple.between.api.model.user.CUser;
import kr.co.talvatix.android.couple.inject.Component;
import kr.co.talvatix.android.couple.state.UserStates;
import kr.co.talvatix.android.couple.widget.ProfileImageView;
import kr.co.talvatix.android.libs.state.StateCtx;

/**
 * Who posted a moment (the user or the partner) and when.
 */
public class MomentItemAuthorBarView extends LinearLayout {

    ProfileImageView mAuthorImg;
    TextView mAuthorName;
    TextView mDate;

    public MomentItemAuthorBarView(Context context) {
        super(context);
        initView(context);
    }

    public MomentItemAuthorBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    private void initView(Context context) {
        inflate(context, R.layout.moment_detail_author, this);
        // In the layout preview the method returns before binding, so the fields stay null there.
        if (isInEditMode()) {
            return;
        }
        ButterKnife.bind(this);
    }

    public void setContent(CMomentV3 moment) {
        StateCtx stateCtx = Component.get().stateCtx();
        CUser me = UserStates.USER.get(stateCtx);
        // Any moment not matched to the current user is credited to the partner, including when
        // the user state is missing. The name is then null if the partner state is missing too.
        CUser author = me != null && me.getId().equals(moment.getFrom()) ? me : UserStates.PARTNER.get(stateCtx);
        mAuthorName.setText(author != null ? author.getNickname() : null);
        // getDateFormat follows the device's locale and settings. With no creation time, the
        // moment's raw date string is shown as is.
        mDate.setText(moment.getCreatedTime() != null ? DateFormat.getDateFormat(getContext()).format(moment.getCreatedTime()) : moment.getDate());
    }
}
