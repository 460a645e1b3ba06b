/*
 * Binds the chat keyboard toolbar, a layout added straight into a caller's container. inflate
 * attaches it to the required parent and binds against that parent, which getRoot then returns.
 * bind resolves ten child views, from the action button frame through the attachment,
 * walkie-talkie, text entry, emoticon, send and snap controls. Each is looked up beneath the given
 * view in a fixed order. The first lookup that returns null aborts the whole bind with an
 * exception, so a binding instance always carries all ten views.
 */
package kr.co.talvatix.android.couple.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.theme.widget.ThemeButton;
import kr.co.talvatix.android.couple.theme.widget.ThemeFrameLayout;
import kr.co.talvatix.android.couple.theme.widget.ThemeImageView;
import kr.co.talvatix.android.couple.widget.CoupleEditText;

public final class ChattingKeyboardToolbarBinding implements ViewBinding {
  /**
   * Plain View because it is the caller's container rather than a view defined by this layout.
   */
  @NonNull
  private final View rootView;

  /**
   * Declared as the framework FrameLayout rather than a theme widget, so callers see only
   * FrameLayout's API for it.
   */
  @NonNull
  public final FrameLayout chatActionButtonLayout;

  @NonNull
  public final ThemeImageView chattingAttachmentButton;

  @NonNull
  public final ThemeImageView chattingAttachmentButtonBadge;

  @NonNull
  public final ThemeFrameLayout chattingEditPanel;

  @NonNull
  public final ThemeImageView chattingWalkieTalkieHoldButton;

  @NonNull
  public final ThemeButton chattingWalkieTalkieReleaseToSendButton;

  @NonNull
  public final CoupleEditText keyboardContentEditText;

  @NonNull
  public final ThemeImageView keyboardEmoticonButton;

  @NonNull
  public final ThemeButton keyboardSendButton;

  @NonNull
  public final ThemeImageView keyboardSnapButton;

  /**
   * Private: instances come only from bind, which passes each argument only after its lookup
   * returned a non-null view.
   */
  private ChattingKeyboardToolbarBinding(@NonNull View rootView,
      @NonNull FrameLayout chatActionButtonLayout,
      @NonNull ThemeImageView chattingAttachmentButton,
      @NonNull ThemeImageView chattingAttachmentButtonBadge,
      @NonNull ThemeFrameLayout chattingEditPanel,
      @NonNull ThemeImageView chattingWalkieTalkieHoldButton,
      @NonNull ThemeButton chattingWalkieTalkieReleaseToSendButton,
      @NonNull CoupleEditText keyboardContentEditText,
      @NonNull ThemeImageView keyboardEmoticonButton, @NonNull ThemeButton keyboardSendButton,
      @NonNull ThemeImageView keyboardSnapButton) {
    this.rootView = rootView;
    this.chatActionButtonLayout = chatActionButtonLayout;
    this.chattingAttachmentButton = chattingAttachmentButton;
    this.chattingAttachmentButtonBadge = chattingAttachmentButtonBadge;
    this.chattingEditPanel = chattingEditPanel;
    this.chattingWalkieTalkieHoldButton = chattingWalkieTalkieHoldButton;
    this.chattingWalkieTalkieReleaseToSendButton = chattingWalkieTalkieReleaseToSendButton;
    this.keyboardContentEditText = keyboardContentEditText;
    this.keyboardEmoticonButton = keyboardEmoticonButton;
    this.keyboardSendButton = keyboardSendButton;
    this.keyboardSnapButton = keyboardSnapButton;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ChattingKeyboardToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // parent is both where the layout is added and the view that bind searches, so it cannot be
    // null.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The return value is ignored; with a non-null parent this overload attaches the inflated
    // views, and the lookups below find them under parent.
    inflater.inflate(R.layout.chatting_keyboard_toolbar, parent);
    return bind(parent);
  }

  @NonNull
  public static ChattingKeyboardToolbarBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so a break leaves it naming the view that failed. For
    // example, if the first six are found and keyboard_content_edit_text is not, id is
    // R.id.keyboard_content_edit_text and the last three are never searched.
    missingId: {
      id = R.id.chat_action_button_layout;
      // findChildViewById searches only beneath rootView, so the container itself never matches an
      // ID. The result is cast to the variable's type, so a view of another class fails with
      // ClassCastException.
      FrameLayout chatActionButtonLayout = ViewBindings.findChildViewById(rootView, id);
      if (chatActionButtonLayout == null) {
        break missingId;
      }

      id = R.id.chatting_attachment_button;
      ThemeImageView chattingAttachmentButton = ViewBindings.findChildViewById(rootView, id);
      if (chattingAttachmentButton == null) {
        break missingId;
      }

      id = R.id.chatting_attachment_button_badge;
      ThemeImageView chattingAttachmentButtonBadge = ViewBindings.findChildViewById(rootView, id);
      if (chattingAttachmentButtonBadge == null) {
        break missingId;
      }

      id = R.id.chatting_edit_panel;
      ThemeFrameLayout chattingEditPanel = ViewBindings.findChildViewById(rootView, id);
      if (chattingEditPanel == null) {
        break missingId;
      }

      id = R.id.chatting_walkie_talkie_hold_button;
      ThemeImageView chattingWalkieTalkieHoldButton = ViewBindings.findChildViewById(rootView, id);
      if (chattingWalkieTalkieHoldButton == null) {
        break missingId;
      }

      id = R.id.chatting_walkie_talkie_release_to_send_button;
      ThemeButton chattingWalkieTalkieReleaseToSendButton = ViewBindings.findChildViewById(rootView, id);
      if (chattingWalkieTalkieReleaseToSendButton == null) {
        break missingId;
      }

      id = R.id.keyboard_content_edit_text;
      CoupleEditText keyboardContentEditText = ViewBindings.findChildViewById(rootView, id);
      if (keyboardContentEditText == null) {
        break missingId;
      }

      id = R.id.keyboard_emoticon_button;
      ThemeImageView keyboardEmoticonButton = ViewBindings.findChildViewById(rootView, id);
      if (keyboardEmoticonButton == null) {
        break missingId;
      }

      id = R.id.keyboard_send_button;
      ThemeButton keyboardSendButton = ViewBindings.findChildViewById(rootView, id);
      if (keyboardSendButton == null) {
        break missingId;
      }

      id = R.id.keyboard_snap_button;
      ThemeImageView keyboardSnapButton = ViewBindings.findChildViewById(rootView, id);
      if (keyboardSnapButton == null) {
        break missingId;
      }

      return new ChattingKeyboardToolbarBinding(rootView, chatActionButtonLayout,
          chattingAttachmentButton, chattingAttachmentButtonBadge, chattingEditPanel,
          chattingWalkieTalkieHoldButton, chattingWalkieTalkieReleaseToSendButton,
          keyboardContentEditText, keyboardEmoticonButton, keyboardSendButton, keyboardSnapButton);
    }
    // Reached only through a break. For example, the message ends in id/keyboard_send_button when
    // that view is the first one missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
