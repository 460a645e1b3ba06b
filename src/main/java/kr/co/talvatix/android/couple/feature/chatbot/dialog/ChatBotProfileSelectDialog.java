/*
 * Builds the chat bot profile picker. It reads the profile list and the current choice from the
 * state, shows the list in a grid, and writes the choice back only on confirm.
 */
package kr.co.talvatix.android.couple.feature.chatbot.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.GridView;

import java.util.List;

import javax.inject.Inject;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.core.CoupleApplication;
import kr.co.talvatix.android.couple.state.AccountStates;
import kr.co.talvatix.android.libs.state.StateCtx;

/**
 * Lets the user pick the profile image the chat bot shows for them, from the saved profile list;
 * confirm stores the pick.
 */
public class ChatBotProfileSelectDialog extends Dialog {

    @Inject
    StateCtx stateCtx;

    /**
     * Starts as the stored image URL, so confirming without a tap writes the same value back.
     */
    private String selected;

    public ChatBotProfileSelectDialog(Context context) {
        super(context);
        // Injects in the constructor so stateCtx is set before onCreate reads it.
        CoupleApplication.get(context).getAppComponent().inject(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.chatbot_profile_select_dialog);
        final List<String> profiles = AccountStates.CHAT_BOT_USER_PROFILE_LIST.toList(stateCtx);
        selected = AccountStates.CHAT_BOT_PROFILE_IMAGE_URL.get(stateCtx);
        GridView grid = findViewById(R.id.gv_profile_list);
        grid.setAdapter(new ArrayAdapter<>(getContext(), android.R.layout.simple_list_item_1, profiles));
        // A tap only changes the pending choice; dismissing without confirm leaves the stored URL
        // as it was.
        grid.setOnItemClickListener((parent, view, position, id) -> selected = profiles.get(position));
        findViewById(R.id.profile_confirm).setOnClickListener(v -> {
            AccountStates.CHAT_BOT_PROFILE_IMAGE_URL.set(stateCtx, selected);
            dismiss();
        });
    }
}
