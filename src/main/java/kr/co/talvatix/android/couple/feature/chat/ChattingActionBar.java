/*
 * Action bar view that shows the partner's display name and a typing indicator. After inflation it
 * finds its child views, has its state context and partner chat state injected from the app
 * component, sets the title and hides the indicator. While it is attached to a window it
 * subscribes to the partner's chat state on the main thread and shows the indicator only for the
 * composing state. It drops that subscription again on detach.
 */
package kr.co.talvatix.android.couple.feature.chat;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import javax.inject.Inject;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.between.api.model.user.CUser;
import kr.co.talvatix.android.couple.core.CoupleApplication;
import kr.co.talvatix.android.couple.feature.chat.state.PartnerChatState;
import kr.co.talvatix.android.couple.state.UserStates;
import kr.co.talvatix.android.couple.theme.widget.ThemeLinearLayout;
import kr.co.talvatix.android.libs.state.StateCtx;
import kr.co.talvatix.between.sdk.service.message.model.CChatMemberState;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;

/**
 * The chat screen's action bar: the partner's name, the up button and the partner's typing mark.
 */
public class ChattingActionBar extends ThemeLinearLayout {

    @Inject
    StateCtx stateCtx;
    @Inject
    PartnerChatState partnerChatState;

    /**
     * Set only between attach and detach, and null at all other times.
     */
    private Subscription partnerStateSubscription;

    private TextView titleView;
    private View typingIndicator;
    private View upButton;

    public ChattingActionBar(Context context) {
        super(context);
    }

    public ChattingActionBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ChattingActionBar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        titleView = (TextView) findViewById(R.id.ab_talk_chat_text);
        typingIndicator = findViewById(R.id.ab_chat_typing_indicator);
        upButton = findViewById(R.id.btn_ab_talk_chat_up);
        // In the layout editor the view stops after finding its children, skipping injection and
        // the state reads.
        if (isInEditMode()) {
            return;
        }
        CoupleApplication.get(getContext()).getAppComponent().inject(this);
        updateTitle();
        // The indicator starts hidden until the partner state stream reports composing.
        setPartnerTyping(false);
    }

    /**
     * Shows the partner's name; an empty title while the couple has no partner.
     */
    public void updateTitle() {
        CUser partner = UserStates.PARTNER.get(stateCtx);
        titleView.setText(partner != null ? partner.getDisplayName() : "");
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Null when injection was skipped, as in edit mode; then no stream is watched.
        if (partnerChatState != null) {
            // Results are moved to the main thread because the handler changes a view's
            // visibility.
            partnerStateSubscription = partnerChatState.observe()
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(state -> setPartnerTyping(state == CChatMemberState.ST_COMPOSING));
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        if (partnerStateSubscription != null) {
            // Stops updates from reaching a view that is no longer attached; clearing the field
            // lets the next attach subscribe again.
            partnerStateSubscription.unsubscribe();
            partnerStateSubscription = null;
        }
        super.onDetachedFromWindow();
    }

    public void setPartnerTyping(boolean typing) {
        typingIndicator.setVisibility(typing ? View.VISIBLE : View.GONE);
    }

    public View getUpButton() {
        return upButton;
    }
}
