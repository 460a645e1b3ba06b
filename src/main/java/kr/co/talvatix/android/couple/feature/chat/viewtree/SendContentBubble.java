/*
 * Shows the text of a sent chat message as a linkified text bubble with emoticons. onFinishInflate
 * sets up link handling and widens the maximum width once. Each bind then hides the view unless
 * the binding has a message of type CONTENT_BUBBLE with content that StringUtils.isEmpty rejects
 * as not empty; otherwise it sets the decorated text and the binding's text size.
 */
package kr.co.talvatix.android.couple.feature.chat.viewtree;

import android.annotation.TargetApi;
import android.content.Context;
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

public class SendContentBubble extends TextViewCompat implements TreeRetrievable {
    public SendContentBubble(Context context) {
        super(context);
    }

    public SendContentBubble(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SendContentBubble(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        // With an auto-link mask set, the TextView linkifies web URLs, email and map addresses on
        // every later setText, and LinkMovementMethod lets taps on those links reach their spans.
        setAutoLinkMask(Linkify.WEB_URLS | Linkify.EMAIL_ADDRESSES | Linkify.MAP_ADDRESSES);
        setLinksClickable(true);
        setHapticFeedbackEnabled(false);
        setMovementMethod(LinkMovementMethod.getInstance());

        adjustMaxWidth();
    }

    @TargetApi(16)
    private void adjustMaxWidth() {
        // getMaxWidth exists only from API 16, hence the version guard. The width is scaled with
        // 24 px added before and taken off after: for a max width of 216 and a ratio of 1.5 the
        // result is (240 * 1.5) - 24 = 336.
        if (OSVersion.isJellyBeanOrLater()) {
            setMaxWidth((int)((getMaxWidth() + 24) * DisplayUtils.getWidthRatio(getContext(), 360) - 24));
        }
    }

    @Override
    public boolean onBind(Object input) {
        return bind((MessageBinding)input);
    }

    public boolean bind(final MessageBinding binding) {
        setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                ChattingBubbleClickFunctions.onContentLongClick(getContext(), binding);
                return true;
            }
        });

        if (!binding.hasMessage()) {
            setVisibility(View.GONE);
        } else if (binding.getBubbleType() != ChattingBubbleType.CONTENT_BUBBLE) {
            setVisibility(View.GONE);
        } else {
            String content = binding.getMessage().getContent();
            if (StringUtils.isEmpty(content)) {
                setVisibility(View.GONE);
            } else {
                setVisibility(View.VISIBLE);

                int maxSmilesperLine = 0;
                float smileSize = 0.73f;

                // The calls run inside out: emoticons are replaced first at 0.73 scale with a
                // per-line limit of 0, then dates are turned into links, and finally phone
                // numbers.
                setText(PhoneUtils.addPhoneLinks(CalendarUtils.linkDates(
                        EmoticonUtils.replaceEmoticons(getContext(), content, smileSize, maxSmilesperLine))));
                setTextSize(TypedValue.COMPLEX_UNIT_PX, binding.getTextSize(getContext()));
            }
        }

        // The result is true on every path, whether the bubble was shown or hidden.
        return true;
    }

    public void prepare(MessageBinding binding) {

    }

    @Override
    public void onPrepare(Object input) {
        MessageBinding binding = (MessageBinding)input;

        prepare(binding);
    }
}
