/*
 * Shows a received text message in a ThemeTextView with tappable links. Each constructor runs
 * initView after the superclass constructor; initView scales the text view's max width to the
 * device and sets up link handling. On each bind, bindContent sets the long-press action, the
 * pressed overlay, and the text and font size from the presenter.
 */
package kr.co.talvatix.android.couple.feature.chat.viewtree;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.text.method.LinkMovementMethod;
import android.util.AttributeSet;
import android.util.TypedValue;

import butterknife.BindView;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.model.viewmodel.CMessageView;
import kr.co.talvatix.android.couple.theme.widget.ThemeTextView;
import kr.co.talvatix.android.libs.DisplayUtils;
import kr.co.talvatix.android.libs.OSVersion;

public class RecvTextBubble2 extends RecvBubble2 {

    @BindView(R.id.chat_recv_content)
    ThemeTextView recvText;

    public RecvTextBubble2(Context context) {
        super(context);
        initView(context);
    }

    public RecvTextBubble2(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public RecvTextBubble2(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    public RecvTextBubble2(Context context,
                           AttributeSet attrs,
                           int defStyleAttr,
                           int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView(context);
    }

    @Override
    protected int getBubbleContentLayoutId() {
        return R.layout.item_chat_message_recv_text_bubble2;
    }

    /**
     * recvText must already be set when the superclass constructor returns, because it is used
     * here. In the layout editor preview (isInEditMode) none of this runs. LinkMovementMethod
     * makes links in the spannable text respond to taps.
     */
    private void initView(Context context) {
        if (!isInEditMode()) {
            adjustMaxWidth();

            recvText.setLinksClickable(true);
            recvText.setHapticFeedbackEnabled(false);
            recvText.setMovementMethod(LinkMovementMethod.getInstance());
            recvText.setLinkTextColor(getResources().getColor(R.color.link_blue));
        }
    }

    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    private void adjustMaxWidth() {
        if (OSVersion.hasJellyBean()) {

            // scale the max width to the device width
            int maxWidth = (int) (DisplayUtils.deviceRate(getContext(),
                                                          360.0F)
                    * (recvText.getMaxWidth() + 24) - 24);

            recvText.setMaxWidth(maxWidth);

        }

    }

    @Override
    protected void bindContent(CMessageView message, ChattingBubbleContract.View chatView, ChattingBubbleContract.Presenter presenter) {
        // Edit mode turns off taps, long presses and the pressed overlay. Otherwise clickable is
        // restored explicitly, and setOnLongClickListener restores long-clickable.
        if (chatView.isEditMode()) {
            recvText.setClickable(false);
            recvText.setLongClickable(false);
            recvText.setThemeForeground(null);
        } else {
            recvText.setClickable(true);
            recvText.setThemeForeground(R.drawable.btn_chat_bubble_recv_pressed_overlay);
            recvText.setOnLongClickListener(v -> {
                presenter.promptText(message);
                return true;
            });
        }

        recvText.setText(presenter.createTextContentSpannable(message));
        // COMPLEX_UNIT_PX applies the presenter's size as raw pixels, so the system font scale is
        // not applied on top of it.
        recvText.setTextSize(TypedValue.COMPLEX_UNIT_PX, presenter.getFontSize());

    }

    /**
     * Returns the bound text view; it is null after unbind.
     */
    public ThemeTextView getRecvText() {
        return recvText;
    }

}
