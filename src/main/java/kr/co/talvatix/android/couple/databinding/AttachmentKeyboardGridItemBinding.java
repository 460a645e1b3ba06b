/*
 * Binds the views of the attachment_keyboard_grid_item layout, whose top view is a
 * ThemeLinearLayout, into final typed fields. inflate builds the layout and passes its root to
 * bind. bind finds the image, the text and the two indicator views by id, stopping with a named
 * error at the first missing one. The background field is the root itself, so the same object is
 * reachable through both getRoot and attachmentKeyboardItemBackground.
 */
package kr.co.talvatix.android.couple.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.theme.widget.ThemeImageView;
import kr.co.talvatix.android.couple.theme.widget.ThemeLinearLayout;
import kr.co.talvatix.android.couple.theme.widget.ThemeTextView;

@SuppressWarnings("ALL")
public final class AttachmentKeyboardGridItemBinding implements ViewBinding {
  @NonNull
  private final ThemeLinearLayout rootView;

  /**
   * Same object as rootView; bind takes it from the root by a cast rather than by an id lookup.
   */
  @NonNull
  public final ThemeLinearLayout attachmentKeyboardItemBackground;

  @NonNull
  public final ThemeImageView attachmentKeyboardItemImage;

  @NonNull
  public final ThemeTextView attachmentKeyboardItemText;

  @NonNull
  public final ThemeImageView indicatorAttention;

  /**
   * Typed as a plain ImageView, unlike the theme views around it, so the view with this id must be
   * an ImageView or a subclass.
   */
  @NonNull
  public final ImageView indicatorPremium;

  private AttachmentKeyboardGridItemBinding(@NonNull ThemeLinearLayout rootView,
      @NonNull ThemeLinearLayout attachmentKeyboardItemBackground,
      @NonNull ThemeImageView attachmentKeyboardItemImage,
      @NonNull ThemeTextView attachmentKeyboardItemText, @NonNull ThemeImageView indicatorAttention,
      @NonNull ImageView indicatorPremium) {
    this.rootView = rootView;
    this.attachmentKeyboardItemBackground = attachmentKeyboardItemBackground;
    this.attachmentKeyboardItemImage = attachmentKeyboardItemImage;
    this.attachmentKeyboardItemText = attachmentKeyboardItemText;
    this.indicatorAttention = indicatorAttention;
    this.indicatorPremium = indicatorPremium;
  }

  @Override
  @NonNull
  public ThemeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AttachmentKeyboardGridItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, parent must not be null, since addView is called on it.
   */
  @NonNull
  public static AttachmentKeyboardGridItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the item's ThemeLinearLayout, which bind
    // needs, rather than the parent.
    View root = inflater.inflate(R.layout.attachment_keyboard_grid_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AttachmentKeyboardGridItemBinding bind(@NonNull View rootView) {
    // Set before each lookup so the error path below names the view that was not found.
    int id;
    missingId: {
      // Only four views are checked by id; the background is not, as it is the root.
      id = R.id.attachment_keyboard_item_image;
      ThemeImageView attachmentKeyboardItemImage = ViewBindings.findChildViewById(rootView, id);
      if (attachmentKeyboardItemImage == null) {
        break missingId;
      }

      id = R.id.attachment_keyboard_item_text;
      ThemeTextView attachmentKeyboardItemText = ViewBindings.findChildViewById(rootView, id);
      if (attachmentKeyboardItemText == null) {
        break missingId;
      }

      id = R.id.indicator_attention;
      ThemeImageView indicatorAttention = ViewBindings.findChildViewById(rootView, id);
      if (indicatorAttention == null) {
        break missingId;
      }

      id = R.id.indicator_premium;
      ImageView indicatorPremium = ViewBindings.findChildViewById(rootView, id);
      if (indicatorPremium == null) {
        break missingId;
      }

      // No null check here: a root that is not a ThemeLinearLayout fails this cast with
      // ClassCastException.
      ThemeLinearLayout attachmentKeyboardItemBackground = (ThemeLinearLayout) rootView;

      // Passes rootView twice, once as root and once as background, so both fields hold the same
      // view.
      return new AttachmentKeyboardGridItemBinding((ThemeLinearLayout) rootView,
          attachmentKeyboardItemBackground, attachmentKeyboardItemImage, attachmentKeyboardItemText,
          indicatorAttention, indicatorPremium);
    }
    // For example, if only indicator_premium is missing, id still holds its id here and the
    // message ends in id/indicator_premium.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
