/*
 * Binds the memo_keyboard_toolbar layout: a LinearLayout root with a write-together button made of
 * an icon and a label, two themed image buttons and a RelativeLayout keyboard area. inflate builds
 * the tree and always ends in bind. bind searches for the six children in one fixed sequence, and
 * the binding is created only when all six are present; otherwise the method throws, naming the
 * first gap it reached.
 */
package kr.co.talvatix.android.couple.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.theme.widget.ThemeImageView;
import kr.co.talvatix.android.libs.ui.widget.ColorFilterImageView;

public final class MemoKeyboardToolbarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout buttonWriteTogether;

  @NonNull
  public final ColorFilterImageView buttonWriteTogetherIcon;

  @NonNull
  public final TextView buttonWriteTogetherText;

  @NonNull
  public final ThemeImageView changeDateButton;

  @NonNull
  public final ThemeImageView keyboardEmoticonButton;

  @NonNull
  public final RelativeLayout layoutChattingKeyboard;

  private MemoKeyboardToolbarBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout buttonWriteTogether,
      @NonNull ColorFilterImageView buttonWriteTogetherIcon,
      @NonNull TextView buttonWriteTogetherText, @NonNull ThemeImageView changeDateButton,
      @NonNull ThemeImageView keyboardEmoticonButton,
      @NonNull RelativeLayout layoutChattingKeyboard) {
    this.rootView = rootView;
    this.buttonWriteTogether = buttonWriteTogether;
    this.buttonWriteTogetherIcon = buttonWriteTogetherIcon;
    this.buttonWriteTogetherText = buttonWriteTogetherText;
    this.changeDateButton = changeDateButton;
    this.keyboardEmoticonButton = keyboardEmoticonButton;
    this.layoutChattingKeyboard = layoutChattingKeyboard;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MemoKeyboardToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MemoKeyboardToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against the parent so the root gets matching layout params, but not attached by the
    // inflater. The explicit addView below attaches it and assumes a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.memo_keyboard_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MemoKeyboardToolbarBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // The id variable carries the current lookup out of the block. If button_write_together_icon
    // is missing, id equals R.id.button_write_together_icon at the break, the text, date, emoticon
    // and keyboard lookups are skipped, and getResourceName reports that icon.
    missingId: {
      id = R.id.button_write_together;
      LinearLayout buttonWriteTogether = ViewBindings.findChildViewById(rootView, id);
      if (buttonWriteTogether == null) {
        break missingId;
      }

      id = R.id.button_write_together_icon;
      // findChildViewById is generic, so the found view is cast to the declared type on
      // assignment. A view with this id but another class throws ClassCastException rather than
      // the missing-view error.
      ColorFilterImageView buttonWriteTogetherIcon = ViewBindings.findChildViewById(rootView, id);
      if (buttonWriteTogetherIcon == null) {
        break missingId;
      }

      id = R.id.button_write_together_text;
      TextView buttonWriteTogetherText = ViewBindings.findChildViewById(rootView, id);
      if (buttonWriteTogetherText == null) {
        break missingId;
      }

      id = R.id.change_date_button;
      ThemeImageView changeDateButton = ViewBindings.findChildViewById(rootView, id);
      if (changeDateButton == null) {
        break missingId;
      }

      id = R.id.keyboard_emoticon_button;
      ThemeImageView keyboardEmoticonButton = ViewBindings.findChildViewById(rootView, id);
      if (keyboardEmoticonButton == null) {
        break missingId;
      }

      id = R.id.layout_chatting_keyboard;
      RelativeLayout layoutChattingKeyboard = ViewBindings.findChildViewById(rootView, id);
      if (layoutChattingKeyboard == null) {
        break missingId;
      }

      return new MemoKeyboardToolbarBinding((LinearLayout) rootView, buttonWriteTogether,
          buttonWriteTogetherIcon, buttonWriteTogetherText, changeDateButton,
          keyboardEmoticonButton, layoutChattingKeyboard);
    }
    // getResourceName turns the numeric id into a package:type/entry string, which keeps the
    // message readable. It throws NotFoundException if the id has no resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
