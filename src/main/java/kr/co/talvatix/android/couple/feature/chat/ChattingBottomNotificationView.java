package kr.co.talvatix.android.couple.feature.chat;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.emoticon.EmoticonUtils;
import kr.co.talvatix.android.couple.eventbus.msg.ChatMessageInsertEvent;

/**
 * The banner at the bottom of the chat that shows a new message while the list is scrolled up; a
 * tap (set by the screen) goes down to it.
 */
public class ChattingBottomNotificationView extends LinearLayout {

    private TextView textView;

    public ChattingBottomNotificationView(Context context) {
        super(context);
        init(context);
    }

    public ChattingBottomNotificationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        LayoutInflater.from(context).inflate(R.layout.chatting_bottom_notification, this, true);
        textView = (TextView) findViewById(R.id.chatting_bottom_notification_text);
        setVisibility(GONE);
    }

    public void show(ChatMessageInsertEvent event) {
        textView.setText(EmoticonUtils.createEmoticonsSpannableString(getContext(), event.getContent(), 0.73f, 0));
        setVisibility(VISIBLE);
    }

    public void hide() {
        setVisibility(GONE);
    }
}
