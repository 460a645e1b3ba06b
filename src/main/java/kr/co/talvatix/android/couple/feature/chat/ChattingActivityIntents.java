/*
 * Builds every Intent that opens the chat screen, layering launch flags and extras on one base
 * intent from createIntent. Outgoing messages travel as a single JSON string under EXTRA_MESSAGES.
 * createSendMessagesIntent writes that string and getMessages reads it back, so both sides must
 * agree on the CMessage JSON shape.
 */
package kr.co.talvatix.android.couple.feature.chat;

import android.content.Context;
import android.content.Intent;

import com.fasterxml.jackson.core.JsonProcessingException;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kr.co.talvatix.android.couple.between.api.model.chat.CMessage;
import kr.co.talvatix.android.couple.core.CoupleApplication;
import kr.co.talvatix.serial.jackson.Jackson;

/**
 * Intents that open the chat screen, optionally with messages it sends once it is open.
 */
public final class ChattingActivityIntents {

    /** JSON array of CMessage to send when the screen opens. */
    public static final String EXTRA_MESSAGES = "ChattingActivity.EXTRA_MESSAGES";
    /**
     * Carried alongside FLAG_ACTIVITY_NO_ANIMATION so the opened screen can read the choice from
     * its extras.
     */
    public static final String EXTRA_NO_ANIMATION = "ChattingActivity.EXTRA_NO_ANIMATION";

    private ChattingActivityIntents() {
    }

    public static Intent createIntent(Context context) {
        return new Intent(context, ChattingActivity.class);
    }

    public static Intent createChatRoomIntent(Context context) {
        // CLEAR_TOP with SINGLE_TOP removes activities above a chat screen already in the task.
        // That screen then gets this intent through onNewIntent instead of a second one starting.
        return createIntent(context).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
    }

    public static Intent createNoAnimationIntent(Context context) {
        return createIntent(context).addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION).putExtra(EXTRA_NO_ANIMATION, true);
    }

    /**
     * For places without an activity context (the alert screen, shortcuts): starts a new task.
     */
    public static Intent createRedirectChattingIntent() {
        // Uses the application context, which is why FLAG_ACTIVITY_NEW_TASK is needed; CLEAR_TOP
        // drops anything above a chat screen already in that task.
        return createIntent(CoupleApplication.getContext()).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
    }

    public static Intent createShortcutIntent() {
        return createRedirectChattingIntent().setAction(Intent.ACTION_MAIN);
    }

    public static Intent createWithMessage(Context context, CMessage message) {
        // The singleton list is copied into an ArrayList because createSendMessagesIntent takes
        // that type.
        return createSendMessagesIntent(context, new ArrayList<>(Collections.singletonList(message)));
    }

    public static Intent createInternalMessageIntent(Context context, CMessage message) {
        return createWithMessage(context, message).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
    }

    public static Intent createSendMessagesIntent(Context context, ArrayList<CMessage> messages) {
        try {
            return createIntent(context).putExtra(EXTRA_MESSAGES, Jackson.toJson(messages));
        } catch (JsonProcessingException e) {
            // A serialization failure is rethrown unchecked, so callers need no try block.
            throw new IllegalArgumentException(e);
        }
    }

    /**
     * The messages an intent carries; none when it carries no extra.
     */
    public static List<CMessage> getMessages(Intent intent) {
        String json = intent.getStringExtra(EXTRA_MESSAGES);
        if (json == null) {
            return Collections.emptyList();
        }
        try {
            return Jackson.fromJson(json, Jackson.parametricType(List.class, CMessage.class));
        } catch (java.io.IOException e) {
            throw new IllegalArgumentException(e);
        }
    }
}
