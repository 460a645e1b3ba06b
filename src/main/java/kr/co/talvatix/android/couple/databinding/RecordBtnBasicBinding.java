/*
 * Holds typed references to two ThemeImageView children of a FrameLayout-rooted layout, which are
 * stored as the record action and frame fields. inflate loads the layout, attaches it if asked,
 * and passes the root to bind. bind looks both children up in order and returns the holder only
 * when both exist; otherwise it throws, naming the missing id.
 */
package kr.co.talvatix.android.couple.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.theme.widget.ThemeImageView;

public final class RecordBtnBasicBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ThemeImageView talkChatVoiceBtnRecordAction;

    @NonNull
    public final ThemeImageView talkChatVoiceFrame;

    private RecordBtnBasicBinding(@NonNull FrameLayout rootView,
            @NonNull ThemeImageView talkChatVoiceBtnRecordAction,
            @NonNull ThemeImageView talkChatVoiceFrame) {
        this.rootView = rootView;
        this.talkChatVoiceBtnRecordAction = talkChatVoiceBtnRecordAction;
        this.talkChatVoiceFrame = talkChatVoiceFrame;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RecordBtnBasicBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RecordBtnBasicBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params only. attachToParent true requires a non-null parent
        // for the addView call.
        View root = inflater.inflate(R.layout.record_btn_basic, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RecordBtnBasicBinding bind(@NonNull View rootView) {
        // On a missing view, id holds the one that was not found.
        int id;
        // The record action is searched before the frame. If the action is found but the frame is
        // not, id ends at R.id.talk_chat_voice_frame; if the action is missing, the frame is never
        // searched.
        missingId: {
            id = R.id.talk_chat_voice_btn_record_action;
            ThemeImageView talkChatVoiceBtnRecordAction = ViewBindings.findChildViewById(rootView, id);
            if (talkChatVoiceBtnRecordAction == null) {
                break missingId;
            }

            id = R.id.talk_chat_voice_frame;
            ThemeImageView talkChatVoiceFrame = ViewBindings.findChildViewById(rootView, id);
            if (talkChatVoiceFrame == null) {
                break missingId;
            }

            // Both children are non-null here. The cast throws ClassCastException if the root is
            // not a FrameLayout.
            return new RecordBtnBasicBinding((FrameLayout) rootView, talkChatVoiceBtnRecordAction,
                    talkChatVoiceFrame);
        }
        // The exception message carries the package:type/entry name of whichever id the break left
        // behind.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
