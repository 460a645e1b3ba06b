/*
 * Binds the input controls of a ChattingKeyboardToolbar to its own child views and clears them on
 * unbind. The one-argument constructor passes the toolbar as both target and source. Every id must
 * therefore exist inside the toolbar's own subtree, and its layout must be inflated before the
 * binding is created.
 */
package kr.co.talvatix.android.couple.feature.chat;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.widget.CoupleEditText;

public class ChattingKeyboardToolbar_ViewBinding implements Unbinder {
  private ChattingKeyboardToolbar target;

  public ChattingKeyboardToolbar_ViewBinding(ChattingKeyboardToolbar target) {
    this(target, target);
  }

  public ChattingKeyboardToolbar_ViewBinding(ChattingKeyboardToolbar target, View source) {
    this.target = target;

    // Most controls here are bound untyped as plain View. Only the edit text and the send button
    // are checked against a class, CoupleEditText and Button.
    target.editPanel = Utils.findRequiredView(source, R.id.chatting_edit_panel, "field 'editPanel'");
    target.attachmentButton = Utils.findRequiredView(source, R.id.chatting_attachment_button, "field 'attachmentButton'");
    target.attachmentButtonBadge = Utils.findRequiredView(source, R.id.chatting_attachment_button_badge, "field 'attachmentButtonBadge'");
    target.editText = Utils.findRequiredViewAsType(source, R.id.keyboard_content_edit_text, "field 'editText'", CoupleEditText.class);
    target.emoticonButton = Utils.findRequiredView(source, R.id.keyboard_emoticon_button, "field 'emoticonButton'");
    target.walkieTalkieReleaseToSendButton = Utils.findRequiredView(source, R.id.chatting_walkie_talkie_release_to_send_button, "field 'walkieTalkieReleaseToSendButton'");
    target.sendButton = Utils.findRequiredViewAsType(source, R.id.keyboard_send_button, "field 'sendButton'", Button.class);
    target.walkieTalkieHoldButton = Utils.findRequiredView(source, R.id.chatting_walkie_talkie_hold_button, "field 'walkieTalkieHoldButton'");
    target.snapButton = Utils.findRequiredView(source, R.id.keyboard_snap_button, "field 'snapButton'");
  }

  @Override
  public void unbind() {
    ChattingKeyboardToolbar target = this.target;
    // Clearing the reference before the fields makes a repeated unbind throw here. The first
    // unbind leaves all nine bound fields null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editPanel = null;
    target.attachmentButton = null;
    target.attachmentButtonBadge = null;
    target.editText = null;
    target.emoticonButton = null;
    target.walkieTalkieReleaseToSendButton = null;
    target.sendButton = null;
    target.walkieTalkieHoldButton = null;
    target.snapButton = null;
  }
}
