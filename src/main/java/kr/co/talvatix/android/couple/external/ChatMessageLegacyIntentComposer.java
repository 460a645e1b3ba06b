/*
 * Builds the same chat-screen intent as ChatMessageIntentComposer with identical steps. The data
 * Uri is passed on, and non-empty "msg" and "url" query parameters are joined into an external
 * message extra.
 */
package kr.co.talvatix.android.couple.external;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.google.common.base.Strings;

import kr.co.talvatix.android.couple.feature.chat.ChattingActivityIntents;
import kr.co.talvatix.android.libs.wrapper.ParcelableWrappers;

public class ChatMessageLegacyIntentComposer extends CoupleIntentComposer {

    private final Intent intent;

    public ChatMessageLegacyIntentComposer(final Intent intent) {
        this.intent = intent;
    }

    @Override
    public Intent createNextIntent(final Context context) {

        // The incoming intent must carry a data Uri; a null one throws NullPointerException on the
        // next line.
        Uri data = this.intent.getData();

        String msg = data.getQueryParameter("msg");
        String url = data.getQueryParameter("url");

        // Strings.isNullOrEmpty treats an absent parameter and an empty one like "msg=" the same,
        // so neither counts as text.
        final boolean hasMsg = !Strings.isNullOrEmpty(msg);
        final boolean hasUrl = !Strings.isNullOrEmpty(url);

        final Intent chatActivityIntent = ChattingActivityIntents.createNoAnimationIntent(context).setData(data);
        if (hasMsg || hasUrl) {
            StringBuilder builder = new StringBuilder();
            if (hasMsg) {
                builder.append(msg);
            }

            // Joins with a newline only when both exist: msg "hi" and url "u" give "hi\nu".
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

        // With no text in either parameter, the chat intent is returned without the extra.
        return chatActivityIntent;
    }

}
