/*
 * Wraps the sticker download complete layout: a FrameLayout root with a navigation bar, close and
 * home buttons, title, sticker name and author texts, a sticker image and a use button. inflate
 * builds the view tree from the layout resource and bind looks up all eight children by id. bind
 * returns a fully populated object or throws on the first missing child, so no public field is
 * null once constructed.
 */
package kr.co.talvatix.android.couple.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;

import kr.co.talvatix.android.couple.R;

public final class ActivityStickerDownloadCompleteBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView authorNameText;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final ImageView homeButton;

  @NonNull
  public final LinearLayout navigationBar;

  /**
   * Typed as Fresco's SimpleDraweeView, so callers reach Fresco's image-loading methods on it
   * directly.
   */
  @NonNull
  public final SimpleDraweeView stickerImage;

  @NonNull
  public final TextView stickerNameText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView useButton;

  /**
   * Private; only bind creates instances, after checking each argument is non-null.
   */
  private ActivityStickerDownloadCompleteBinding(@NonNull FrameLayout rootView,
      @NonNull TextView authorNameText, @NonNull ImageView closeButton,
      @NonNull ImageView homeButton, @NonNull LinearLayout navigationBar,
      @NonNull SimpleDraweeView stickerImage, @NonNull TextView stickerNameText,
      @NonNull TextView titleText, @NonNull TextView useButton) {
    this.rootView = rootView;
    this.authorNameText = authorNameText;
    this.closeButton = closeButton;
    this.homeButton = homeButton;
    this.navigationBar = navigationBar;
    this.stickerImage = stickerImage;
    this.stickerNameText = stickerNameText;
    this.titleText = titleText;
    this.useButton = useButton;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStickerDownloadCompleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStickerDownloadCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching during inflation keeps the returned view the layout's own root. parent, when
    // given, only supplies layout params, and attachToParent true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.activity_sticker_download_complete, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStickerDownloadCompleteBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Lookups follow field order, so with both the close and home buttons absent the block is left
    // holding close_button's id.
    missingId: {
      id = R.id.author_name_text;
      // A view found with this id but of another class fails the assignment with
      // ClassCastException instead of taking the missing-view path.
      TextView authorNameText = ViewBindings.findChildViewById(rootView, id);
      if (authorNameText == null) {
        break missingId;
      }

      id = R.id.close_button;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.home_button;
      ImageView homeButton = ViewBindings.findChildViewById(rootView, id);
      if (homeButton == null) {
        break missingId;
      }

      id = R.id.navigation_bar;
      LinearLayout navigationBar = ViewBindings.findChildViewById(rootView, id);
      if (navigationBar == null) {
        break missingId;
      }

      id = R.id.sticker_image;
      SimpleDraweeView stickerImage = ViewBindings.findChildViewById(rootView, id);
      if (stickerImage == null) {
        break missingId;
      }

      id = R.id.sticker_name_text;
      TextView stickerNameText = ViewBindings.findChildViewById(rootView, id);
      if (stickerNameText == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.use_button;
      TextView useButton = ViewBindings.findChildViewById(rootView, id);
      if (useButton == null) {
        break missingId;
      }

      // The FrameLayout cast on the root happens only after every child lookup succeeds.
      return new ActivityStickerDownloadCompleteBinding((FrameLayout) rootView, authorNameText,
          closeButton, homeButton, navigationBar, stickerImage, stickerNameText, titleText,
          useButton);
    }
    // id is always the one that failed, turned into its full resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
