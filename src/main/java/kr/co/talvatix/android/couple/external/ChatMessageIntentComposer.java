/*
 * Turns an incoming intent whose data Uri has "msg" and "url" query parameters into an intent for
 * the chat screen. The Uri is passed on, and when either parameter has text, the two are joined
 * into an external message attached as an extra.
 */
package kr.co.talvatix.android.couple.external;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.google.common.base.Strings;

import kr.co.talvatix.android.couple.feature.chat.ChattingActivityIntents;
import kr.co.talvatix.android.libs.wrapper.ParcelableWrappers;

public class ChatMessageIntentComposer extends CoupleIntentComposer {

    private final Intent intent;

    public ChatMessageIntentComposer(final Intent intent) {
        this.intent = intent;
    }

    @Override
    public Intent createNextIntent(final Context context) {

        // The incoming intent must carry a data Uri; a null one throws NullPointerException on the
        // next line.
        Uri data = this.intent.getData();

        String msg = data.getQueryParameter("msg");
        String url = data.getQueryParameter("url");

        final boolean hasMsg = !Strings.isNullOrEmpty(msg);
        final boolean hasUrl = !Strings.isNullOrEmpty(url);

        final Intent chatActivityIntent = ChattingActivityIntents.createNoAnimationIntent(context).setData(data);
        if (hasMsg || hasUrl) {
            StringBuilder builder = new StringBuilder();
            if (hasMsg) {
                builder.append(msg);
            }

            // The newline goes in only when both parts exist: msg "hi" and url "u" give "hi\nu",
            // while msg alone gives just "hi".
            if (hasUrl && hasMsg) {
                builder.append("\n");
            }

            if (hasUrl) {
                builder.append(url);
            }

            String content = builder.toString();
            CMessagesExternal cMessagesExternal = new CMessagesExternal();
            cMessagesExternal.setContent(content);

            chatActivityIntent.putExtra("_extra_external_message_", ParcelableWrappers.wrap(cMessagesExternal));
        }

        // With no text in either parameter, the chat intent is returned without the external
        // message extra.
        return chatActivityIntent;
    }

}
