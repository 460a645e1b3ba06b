/*
 * Shows a sent text message in a ThemeTextView with clickable links. Each constructor runs init
 * after the superclass constructor; init widens the text's maximum width for the screen and sets
 * up link handling once. On every bind, bindContent sets touch handling from the chat edit mode
 * and fills in the spannable text and font size from the presenter.
 */
package kr.co.talvatix.android.couple.feature.chat.viewtree;

import android.annotation.TargetApi;
import android.content.Context;
import android.text.method.LinkMovementMethod;
import android.util.AttributeSet;
import android.util.TypedValue;

import butterknife.BindView;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.model.viewmodel.CMessageView;
import kr.co.talvatix.android.couple.theme.widget.ThemeTextView;
import kr.co.talvatix.android.libs.DisplayUtils;
import kr.co.talvatix.android.libs.OSVersion;

public class SendTextBubble2 extends SendBubble2 {

    @BindView(R.id.chat_send_content)
    ThemeTextView sendText;

    public SendTextBubble2(final Context context) {
        super(context);
        init(context);
    }

    public SendTextBubble2(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public SendTextBubble2(final Context context, final AttributeSet attrs, final int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    public SendTextBubble2(Context context, AttributeSet attrs, int defStyle, int defStyleRes) {
        super(context, attrs, defStyle, defStyleRes);
        init(context);
    }

    @Override
    protected int getBubbleContentLayoutId() {
        return R.layout.item_chat_message_send_text_bubble2;
    }


    /**
     * sendText must already be bound when the superclass constructor returns, or these calls throw
     * NullPointerException. isInEditMode is the layout preview flag, not the chat edit mode.
     */
    private void init(final Context context) {
        if (!isInEditMode()) {
            adjustMaxWidth();

            sendText.setLinksClickable(true);
            sendText.setHapticFeedbackEnabled(false);
            sendText.setMovementMethod(LinkMovementMethod.getInstance());
            sendText.setLinkTextColor(getResources().getColor(R.color.link_blue));
        }

    }

    /**
     * The guard and TargetApi cover TextView.getMaxWidth, which was added in API 16; on older
     * releases the layout's width is kept.
     */
    @TargetApi(16)
    private void adjustMaxWidth() {
        if (OSVersion.hasJellyBean()) {
            int padding = 24;
            // This scales the width plus 24 px of padding by the device rate, then takes the
            // padding off again and truncates. For example, a maximum of 240 at a rate of 1.5
            // gives (264 × 1.5) − 24 = 372.
            int maxWidth = (int) ((sendText.getMaxWidth() + padding) * DisplayUtils.deviceRate(getContext(), 360f) - padding);
            sendText.setMaxWidth(maxWidth);
        }
    }

    @Override
    protected void bindContent(final CMessageView message, final ChattingBubbleContract.View chattingView,
                               final ChattingBubbleContract.Presenter presenter) {
        if (chattingView.isEditMode()) {
            sendText.setLongClickable(false);
            sendText.setClickable(false);
            sendText.setThemeForeground(null);
        } else {
            // setClickable(true) is needed here because only a long-click listener is set, and
            // that turns long-clicking back on but not clicking.
            sendText.setClickable(true);
            sendText.setThemeForeground(R.drawable.btn_chat_bubble_send_pressed_overlay);
            sendText.setOnLongClickListener(v -> {
                presenter.promptText(message);
                return true;
            });
        }

        sendText.setText(presenter.createTextContentSpannable(message));
        // The presenter's font size is applied as pixels, not sp.
        sendText.setTextSize(TypedValue.COMPLEX_UNIT_PX, presenter.getFontSize());
    }


    public ThemeTextView getSendText() {
        return sendText;
    }

}
