/*
 * Holds typed references to the views of one emoticon/sticker keyboard tab indicator: an icon, two
 * play icons, a premium icon and a right divider. inflate puts the layout's content straight into
 * a caller-supplied parent and then calls bind on that parent, so the parent becomes the root.
 * bind looks up each required child by id and builds the instance only when all five are found;
 * otherwise it throws, naming the first id it could not find. All references are final and set
 * once in the private constructor.
 */
package kr.co.talvatix.android.couple.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.theme.widget.ThemeDraweeView;
import kr.co.talvatix.android.couple.theme.widget.ThemeImageView;
import kr.co.talvatix.android.couple.theme.widget.ThemeView;

public final class EmoticonStickerKeyboardTabIndicatorBinding implements ViewBinding {
  /**
   * The view the children were found under; when created through inflate this is the parent passed
   * in, not a view created by this class.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ThemeDraweeView emoticonStickerKeyboardTabIcon;

  @NonNull
  public final ThemeImageView emoticonStickerKeyboardTabPlayIcon;

  @NonNull
  public final ThemeImageView emoticonStickerKeyboardTabPlayIconBack;

  @NonNull
  public final ThemeImageView emoticonStickerKeyboardTabPremiumIcon;

  @NonNull
  public final ThemeView rightDivider;

  private EmoticonStickerKeyboardTabIndicatorBinding(@NonNull View rootView,
      @NonNull ThemeDraweeView emoticonStickerKeyboardTabIcon,
      @NonNull ThemeImageView emoticonStickerKeyboardTabPlayIcon,
      @NonNull ThemeImageView emoticonStickerKeyboardTabPlayIconBack,
      @NonNull ThemeImageView emoticonStickerKeyboardTabPremiumIcon,
      @NonNull ThemeView rightDivider) {
    this.rootView = rootView;
    this.emoticonStickerKeyboardTabIcon = emoticonStickerKeyboardTabIcon;
    this.emoticonStickerKeyboardTabPlayIcon = emoticonStickerKeyboardTabPlayIcon;
    this.emoticonStickerKeyboardTabPlayIconBack = emoticonStickerKeyboardTabPlayIconBack;
    this.emoticonStickerKeyboardTabPremiumIcon = emoticonStickerKeyboardTabPremiumIcon;
    this.rightDivider = rightDivider;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static EmoticonStickerKeyboardTabIndicatorBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so that after a break out of the labelled block the
    // error message can name the view that was not found.
    int id;
    // Each failed lookup breaks out of this block; leaving it through the return means all five
    // views were found.
    missingId: {
      id = R.id.emoticon_sticker_keyboard_tab_icon;
      ThemeDraweeView emoticonStickerKeyboardTabIcon = ViewBindings.findChildViewById(rootView, id);
      if (emoticonStickerKeyboardTabIcon == null) {
        break missingId;
      }

      id = R.id.emoticon_sticker_keyboard_tab_play_icon;
      ThemeImageView emoticonStickerKeyboardTabPlayIcon = ViewBindings.findChildViewById(rootView, id);
      if (emoticonStickerKeyboardTabPlayIcon == null) {
        break missingId;
      }

      id = R.id.emoticon_sticker_keyboard_tab_play_icon_back;
      ThemeImageView emoticonStickerKeyboardTabPlayIconBack = ViewBindings.findChildViewById(rootView, id);
      if (emoticonStickerKeyboardTabPlayIconBack == null) {
        break missingId;
      }

      id = R.id.emoticon_sticker_keyboard_tab_premium_icon;
      ThemeImageView emoticonStickerKeyboardTabPremiumIcon = ViewBindings.findChildViewById(rootView, id);
      if (emoticonStickerKeyboardTabPremiumIcon == null) {
        break missingId;
      }

      id = R.id.right_divider;
      ThemeView rightDivider = ViewBindings.findChildViewById(rootView, id);
      if (rightDivider == null) {
        break missingId;
      }

      return new EmoticonStickerKeyboardTabIndicatorBinding(rootView, emoticonStickerKeyboardTabIcon,
          emoticonStickerKeyboardTabPlayIcon, emoticonStickerKeyboardTabPlayIconBack,
          emoticonStickerKeyboardTabPremiumIcon, rightDivider);
    }
    // getResourceName turns the int id into its full resource name, so a missing divider yields a
    // message ending in id/right_divider; only the first missing view is reported because the
    // lookups stop there.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static EmoticonStickerKeyboardTabIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The null check backs the @NonNull contract, since the layout content must be added to an
    // existing parent.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate with a non-null parent attaches the inflated content to parent,
    // which is why bind then runs on parent rather than on a returned view.
    inflater.inflate(R.layout.emoticon_sticker_keyboard_tab_indicator, parent);
    return bind(parent);
  }
}
