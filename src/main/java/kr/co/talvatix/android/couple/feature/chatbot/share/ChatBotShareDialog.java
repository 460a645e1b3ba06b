/*
 * A dialog whose cancel button closes it and whose share button hands the card's text to the
 * system chooser, then closes.
 */
package kr.co.talvatix.android.couple.feature.chatbot.share;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.core.CoupleApplication;

/**
 * Shares the chat bot's profile card text through the system share sheet.
 */
public class ChatBotShareDialog extends Dialog {

    public ChatBotShareDialog(Context context) {
        super(context);
        // Builds the share subcomponent from the app component and injects this dialog before
        // onCreate runs.
        CoupleApplication.get(context).getAppComponent().plus(new ChatBotShareModule()).inject(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_chatbot_profile_share);
        findViewById(R.id.iv_cancel).setOnClickListener(v -> dismiss());
        findViewById(R.id.tv_share).setOnClickListener(v -> {
            // Read at tap time, so the text shared is whatever tv_content shows at that moment.
            CharSequence text = ((TextView) findViewById(R.id.tv_content)).getText();
            Intent send = new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text);
            // The chooser has no title, and the dialog closes right after the chooser is started.
            getContext().startActivity(Intent.createChooser(send, null));
            dismiss();
        });
    }
}
