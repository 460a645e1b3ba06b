/*
 * Binds the emoticon_keyboard_toolbar layout, whose root is an EmoticonKeyboardToolbar holding an
 * edit text, an emoticon image, an input background frame, a send button and an included row
 * divider. Both inflate overloads end in bind, which finds each child beneath the root and throws
 * a NullPointerException naming the first missing id. The divider is not kept as a plain view:
 * bind passes it to RowDividerBinding.bind, so callers get a nested binding rather than a view.
 */
package kr.co.talvatix.android.couple.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.feature.chat.EmoticonKeyboardToolbar;
import kr.co.talvatix.android.couple.theme.widget.ThemeButton;
import kr.co.talvatix.android.couple.theme.widget.ThemeEditText;
import kr.co.talvatix.android.couple.theme.widget.ThemeFrameLayout;
import kr.co.talvatix.android.couple.theme.widget.ThemeImageView;

public final class EmoticonKeyboardToolbarBinding implements ViewBinding {
  @NonNull
  private final EmoticonKeyboardToolbar rootView;

  @NonNull
  public final ThemeEditText keyboardContentEditText;

  @NonNull
  public final ThemeImageView keyboardEmoticonButton;

  @NonNull
  public final ThemeFrameLayout keyboardInputBackground;

  @NonNull
  public final ThemeButton keyboardSendButton;

  /**
   * Nested binding built from the row_divider view, not the view itself.
   */
  @NonNull
  public final RowDividerBinding rowDivider;

  private EmoticonKeyboardToolbarBinding(@NonNull EmoticonKeyboardToolbar rootView,
      @NonNull ThemeEditText keyboardContentEditText,
      @NonNull ThemeImageView keyboardEmoticonButton,
      @NonNull ThemeFrameLayout keyboardInputBackground,
      @NonNull ThemeButton keyboardSendButton, @NonNull RowDividerBinding rowDivider) {
    this.rootView = rootView;
    this.keyboardContentEditText = keyboardContentEditText;
    this.keyboardEmoticonButton = keyboardEmoticonButton;
    this.keyboardInputBackground = keyboardInputBackground;
    this.keyboardSendButton = keyboardSendButton;
    this.rowDivider = rowDivider;
  }

  @Override
  @NonNull
  public EmoticonKeyboardToolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static EmoticonKeyboardToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmoticonKeyboardToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attachment happens below when attachToParent is
    // true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.emoticon_keyboard_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmoticonKeyboardToolbarBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error below.
    int id;
    missingId: {
      id = R.id.keyboard_content_edit_text;
      ThemeEditText keyboardContentEditText = ViewBindings.findChildViewById(rootView, id);
      if (keyboardContentEditText == null) {
        break missingId;
      }

      id = R.id.keyboard_emoticon_button;
      ThemeImageView keyboardEmoticonButton = ViewBindings.findChildViewById(rootView, id);
      if (keyboardEmoticonButton == null) {
        break missingId;
      }

      id = R.id.keyboard_input_background;
      ThemeFrameLayout keyboardInputBackground = ViewBindings.findChildViewById(rootView, id);
      if (keyboardInputBackground == null) {
        break missingId;
      }

      id = R.id.keyboard_send_button;
      ThemeButton keyboardSendButton = ViewBindings.findChildViewById(rootView, id);
      if (keyboardSendButton == null) {
        break missingId;
      }

      id = R.id.row_divider;
      // Looked up as a plain View because it is only used as the root passed to
      // RowDividerBinding.bind.
      View rowDivider = ViewBindings.findChildViewById(rootView, id);
      if (rowDivider == null) {
        break missingId;
      }
      // Runs only after every earlier lookup succeeded; any exception thrown by
      // RowDividerBinding.bind propagates from this call rather than through the missing-id error
      // below.
      RowDividerBinding binding_rowDivider = RowDividerBinding.bind(rowDivider);

      return new EmoticonKeyboardToolbarBinding((EmoticonKeyboardToolbar) rootView,
          keyboardContentEditText, keyboardEmoticonButton, keyboardInputBackground,
          keyboardSendButton, binding_rowDivider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
