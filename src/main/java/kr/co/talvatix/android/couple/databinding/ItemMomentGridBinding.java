/*
 * Exposes the views of the item_moment_grid layout as typed final fields so callers can reach each
 * child without repeating lookups. Both inflate methods build the view tree and pass its root to
 * bind, which finds eleven children by id in a fixed order and stops at the first one that is
 * absent. On success the private constructor stores each view once. On failure bind throws a
 * NullPointerException whose message carries the resource name of the missing id.
 */
package kr.co.talvatix.android.couple.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.theme.widget.ThemeFrameLayout;
import kr.co.talvatix.android.couple.theme.widget.ThemeImageView;
import kr.co.talvatix.android.couple.theme.widget.ThemeTextView;
import kr.co.talvatix.android.couple.theme.widget.ThemeView;
import kr.co.talvatix.android.couple.widget.CoupleDraweeView;
import kr.co.talvatix.android.libs.ui.widget.SquareFrameLayout;

public final class ItemMomentGridBinding implements ViewBinding {
  /**
   * Outer view of the bound tree, kept typed as SquareFrameLayout so getRoot can return it without
   * callers casting.
   */
  @NonNull
  private final SquareFrameLayout rootView;

  @NonNull
  public final TextView commentCount;

  @NonNull
  public final ImageView commentIcon;

  @NonNull
  public final ImageView coverIcon;

  @NonNull
  public final ImageView gifIcon;

  @NonNull
  public final ThemeView memoShade;

  @NonNull
  public final ThemeFrameLayout momentMemoContainer;

  @NonNull
  public final ThemeTextView momentMemoContent;

  @NonNull
  public final CoupleDraweeView momentPhoto;

  @NonNull
  public final ThemeImageView momentsItemSelect;

  @NonNull
  public final View photoShade;

  @NonNull
  public final ImageView videoPlayIcon;

  /**
   * Private so instances come only from bind, which has already confirmed every argument is
   * non-null.
   */
  private ItemMomentGridBinding(@NonNull SquareFrameLayout rootView, @NonNull TextView commentCount,
      @NonNull ImageView commentIcon, @NonNull ImageView coverIcon, @NonNull ImageView gifIcon,
      @NonNull ThemeView memoShade, @NonNull ThemeFrameLayout momentMemoContainer,
      @NonNull ThemeTextView momentMemoContent, @NonNull CoupleDraweeView momentPhoto,
      @NonNull ThemeImageView momentsItemSelect, @NonNull View photoShade,
      @NonNull ImageView videoPlayIcon) {
    this.rootView = rootView;
    this.commentCount = commentCount;
    this.commentIcon = commentIcon;
    this.coverIcon = coverIcon;
    this.gifIcon = gifIcon;
    this.memoShade = memoShade;
    this.momentMemoContainer = momentMemoContainer;
    this.momentMemoContent = momentMemoContent;
    this.momentPhoto = momentPhoto;
    this.momentsItemSelect = momentsItemSelect;
    this.photoShade = photoShade;
    this.videoPlayIcon = videoPlayIcon;
  }

  /**
   * Narrows the ViewBinding return type; the result is the same root that was passed to bind.
   */
  @Override
  @NonNull
  public SquareFrameLayout getRoot() {
    return rootView;
  }

  /**
   * Builds a detached item: with a null parent, no container supplies layout params for the root,
   * and nothing is attached.
   */
  @NonNull
  public static ItemMomentGridBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMomentGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false even when attachToParent is true, so the call returns the layout's
    // own root rather than the parent. A non-null parent here only supplies layout params, and
    // adding happens just below.
    View root = inflater.inflate(R.layout.item_moment_grid, parent, false);
    // attachToParent true with a null parent fails here with a NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMomentGridBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by its resource name.
    int id;
    // Any break leaves this labeled block and skips the return, reaching the error path with id
    // still set to the lookup that failed.
    missingId: {
      id = R.id.comment_count;
      TextView commentCount = ViewBindings.findChildViewById(rootView, id);
      if (commentCount == null) {
        break missingId;
      }

      id = R.id.comment_icon;
      ImageView commentIcon = ViewBindings.findChildViewById(rootView, id);
      if (commentIcon == null) {
        break missingId;
      }

      id = R.id.cover_icon;
      ImageView coverIcon = ViewBindings.findChildViewById(rootView, id);
      if (coverIcon == null) {
        break missingId;
      }

      id = R.id.gif_icon;
      ImageView gifIcon = ViewBindings.findChildViewById(rootView, id);
      if (gifIcon == null) {
        break missingId;
      }

      id = R.id.memo_shade;
      ThemeView memoShade = ViewBindings.findChildViewById(rootView, id);
      if (memoShade == null) {
        break missingId;
      }

      id = R.id.moment_memo_container;
      ThemeFrameLayout momentMemoContainer = ViewBindings.findChildViewById(rootView, id);
      if (momentMemoContainer == null) {
        break missingId;
      }

      id = R.id.moment_memo_content;
      ThemeTextView momentMemoContent = ViewBindings.findChildViewById(rootView, id);
      if (momentMemoContent == null) {
        break missingId;
      }

      id = R.id.moment_photo;
      CoupleDraweeView momentPhoto = ViewBindings.findChildViewById(rootView, id);
      if (momentPhoto == null) {
        break missingId;
      }

      id = R.id.moments_item_select;
      ThemeImageView momentsItemSelect = ViewBindings.findChildViewById(rootView, id);
      if (momentsItemSelect == null) {
        break missingId;
      }

      id = R.id.photo_shade;
      View photoShade = ViewBindings.findChildViewById(rootView, id);
      if (photoShade == null) {
        break missingId;
      }

      id = R.id.video_play_icon;
      ImageView videoPlayIcon = ViewBindings.findChildViewById(rootView, id);
      if (videoPlayIcon == null) {
        break missingId;
      }

      // Reached only when all eleven lookups found a view; the cast assumes the layout's root is a
      // SquareFrameLayout and throws ClassCastException for any other root type.
      return new ItemMomentGridBinding((SquareFrameLayout) rootView, commentCount, commentIcon,
          coverIcon, gifIcon, memoShade, momentMemoContainer, momentMemoContent, momentPhoto,
          momentsItemSelect, photoShade, videoPlayIcon);
    }
    // Example: if gif_icon is absent, the first three lookups succeed, id is R.id.gif_icon at the
    // break, and the message ends with that entry's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
