/*
 * Renders the text of a received plain-text message. onFinishInflate() turns on web, email and map
 * auto-links, makes links clickable, turns off haptic feedback and scales the maximum width.
 * bindMessage() hides the view unless the message is received, is a CONTENT_BUBBLE and has
 * non-empty text. Otherwise it shows the text with emoticons, date links and phone-number links
 * applied and sets the text size in pixels from the binding.
 */
package kr.co.talvatix.android.couple.feature.chat.viewtree;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.text.method.LinkMovementMethod;
import android.text.util.Linkify;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import kr.co.talvatix.android.couple.emoticon.EmoticonUtils;
import kr.co.talvatix.android.couple.feature.calendar.CalendarUtils;
import kr.co.talvatix.android.couple.feature.chat.ChattingBubbleClickFunctions;
import kr.co.talvatix.android.couple.feature.chat.ChattingBubbleType;
import kr.co.talvatix.android.couple.feature.chat.task.MessageBinding;
import kr.co.talvatix.android.couple.utils.PhoneUtils;
import kr.co.talvatix.android.libs.DisplayUtils;
import kr.co.talvatix.android.libs.OSVersion;
import kr.co.talvatix.android.libs.StringUtils;
import kr.co.talvatix.android.libs.ui.TreeRetrievable;
import kr.co.talvatix.android.libs.ui.widget.TextViewCompat;

public class ReceiveContentBubble extends TextViewCompat implements TreeRetrievable {

    public ReceiveContentBubble(Context context) {
        super(context);
    }

    public ReceiveContentBubble(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public ReceiveContentBubble(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        setAutoLinkMask(Linkify.WEB_URLS | Linkify.EMAIL_ADDRESSES | Linkify.MAP_ADDRESSES);
        setLinksClickable(true);
        setHapticFeedbackEnabled(false);
        setMovementMethod(LinkMovementMethod.getInstance());
        applyMaxWidth();
    }

    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    private void applyMaxWidth() {
        if (OSVersion.isJellyBeanOrLater()) {
            final float widthScale = DisplayUtils.getWidthScale(getContext(), 360f);
            final int extraSpacePx = 24;
            setMaxWidth((int) (widthScale * (getMaxWidth() + extraSpacePx) - extraSpacePx));
        }
    }

    @Override
    public void onPrepare(Object item) {
        applyBinding((MessageBinding) item);
    }

    public void applyBinding(MessageBinding binding) {
    }

    @Override
    public boolean onBind(Object item) {
        return bindMessage((MessageBinding) item);
    }

    /**
     * Returns true on every path. The long-click handler is set before the visibility checks, so
     * it always refers to the current binding.
     */
    public boolean bindMessage(final MessageBinding binding) {
        setOnLongClickListener(new OnLongClickListener() {

            @Override
            public boolean onLongClick(View v) {
                ChattingBubbleClickFunctions.onContentLongClick(getContext(), binding);
                return true;
            }
        });

        if (binding.isFromMe()) {
            setVisibility(View.GONE);
            return true;
        }

        final ChattingBubbleType bubbleType = binding.getBubbleType();
        if (bubbleType != ChattingBubbleType.CONTENT_BUBBLE) {
            setVisibility(View.GONE);
            return true;
        }

        String content = binding.getMessage().getContent();
        if (StringUtils.isEmpty(content)) {
            setVisibility(View.GONE);
            return true;
        }

        setVisibility(View.VISIBLE);
        // Emoticons are applied first, then dates are linked, and phone numbers are linked last.
        setText(PhoneUtils.linkifyPhoneNumbers(CalendarUtils.linkDates(
                EmoticonUtils.applyEmoticons(getContext(), content, 0.73f, 0))));
        // COMPLEX_UNIT_PX is used because resolveTextSize() returns pixels, including its fallback
        // from getDimensionPixelSize.
        setTextSize(TypedValue.COMPLEX_UNIT_PX, binding.resolveTextSize(getContext()));
        return true;
    }
}
