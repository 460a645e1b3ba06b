/*
 * Binds the chat import banner layout. inflate builds the tree without attaching it and can then
 * add it to parent. bind locates the button text and the close image under a ThemeFrameLayout root
 * and throws if either is missing.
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
import kr.co.talvatix.android.couple.theme.widget.ThemeFrameLayout;
import kr.co.talvatix.android.couple.theme.widget.ThemeImageView;
import kr.co.talvatix.android.couple.theme.widget.ThemeTextView;

public final class ChattingImportMoreBannerBinding implements ViewBinding {
  /**
   * Typed as ThemeFrameLayout so getRoot needs no cast; the cast in bind fixes this type for any
   * view passed in.
   */
  @NonNull
  private final ThemeFrameLayout rootView;

  @NonNull
  public final ThemeTextView chatImportBannerButton;

  @NonNull
  public final ThemeImageView chatImportBannerClose;

  private ChattingImportMoreBannerBinding(@NonNull ThemeFrameLayout rootView,
      @NonNull ThemeTextView chatImportBannerButton,
      @NonNull ThemeImageView chatImportBannerClose) {
    this.rootView = rootView;
    this.chatImportBannerButton = chatImportBannerButton;
    this.chatImportBannerClose = chatImportBannerClose;
  }

  @Override
  @NonNull
  public ThemeFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChattingImportMoreBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChattingImportMoreBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the banner root is returned rather than parent. A true
    // attachToParent needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.chatting_import_more_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChattingImportMoreBannerBinding bind(@NonNull View rootView) {
    int id;
    // If chat_import_banner_button is absent, the block exits before the close view is searched,
    // so only the first missing ID is ever reported.
    missingId: {
      id = R.id.chat_import_banner_button;
      ThemeTextView chatImportBannerButton = ViewBindings.findChildViewById(rootView, id);
      if (chatImportBannerButton == null) {
        break missingId;
      }

      id = R.id.chat_import_banner_close;
      ThemeImageView chatImportBannerClose = ViewBindings.findChildViewById(rootView, id);
      if (chatImportBannerClose == null) {
        break missingId;
      }

      // The cast comes only after both lookups succeed, so a root of the wrong type fails with
      // ClassCastException rather than the missing-view error.
      return new ChattingImportMoreBannerBinding((ThemeFrameLayout) rootView, chatImportBannerButton,
          chatImportBannerClose);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
