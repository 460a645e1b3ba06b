/*
 * Binds the views of the folding banner layout, whose RelativeLayout root is exposed twice:
 * through getRoot and through the foldingBannerRootview field. Callers inflate through either
 * inflate method or bind an existing view. bind looks up six children by id in order and throws on
 * the first one that is missing. Once built, the binding's fields do not change.
 */
package kr.co.talvatix.android.couple.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.theme.widget.ThemeDraweeView;
import kr.co.talvatix.android.couple.theme.widget.ThemeLinearLayout;
import kr.co.talvatix.android.couple.theme.widget.ThemeTextView;

/**
 * 폴딩배너 레이아웃에서 사용하는 뷰바인딩
 * 
 */
public final class HomeFoldingBannerBinding implements ViewBinding {
  /**
   * Same object as foldingBannerRootview; bind passes the cast root view into both constructor
   * slots.
   */
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final ImageView foldingBannerCloseButton;

  @NonNull
  public final ThemeDraweeView foldingBannerIcon;

  @NonNull
  public final ImageView foldingBannerNewBadge;

  @NonNull
  public final ImageView foldingBannerOpenButton;

  /**
   * Not looked up by id. It is the root view itself, so it refers to the same object as getRoot.
   */
  @NonNull
  public final RelativeLayout foldingBannerRootview;

  @NonNull
  public final ThemeTextView foldingBannerText;

  @NonNull
  public final ThemeLinearLayout foldingBannerViewGroup;

  private HomeFoldingBannerBinding(@NonNull RelativeLayout root,
      @NonNull ImageView foldingBannerCloseButton, @NonNull ThemeDraweeView foldingBannerIcon,
      @NonNull ImageView foldingBannerNewBadge, @NonNull ImageView foldingBannerOpenButton,
      @NonNull RelativeLayout foldingBannerRootview, @NonNull ThemeTextView foldingBannerText,
      @NonNull ThemeLinearLayout foldingBannerViewGroup) {
    this.root = root;
    this.foldingBannerCloseButton = foldingBannerCloseButton;
    this.foldingBannerIcon = foldingBannerIcon;
    this.foldingBannerNewBadge = foldingBannerNewBadge;
    this.foldingBannerOpenButton = foldingBannerOpenButton;
    this.foldingBannerRootview = foldingBannerRootview;
    this.foldingBannerText = foldingBannerText;
    this.foldingBannerViewGroup = foldingBannerViewGroup;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static HomeFoldingBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeFoldingBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so this returns the banner root rather than the parent; the parent
    // only supplies layout parameters.
    View root = inflater.inflate(R.layout.home_folding_banner, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeFoldingBannerBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order, and each miss breaks out with its id still in id, so only the
    // first missing view is reported.
    missingId: {
      id = R.id.folding_banner_close_button;
      ImageView foldingBannerCloseButton = ViewBindings.findChildViewById(rootView, id);
      if (foldingBannerCloseButton == null) {
        break missingId;
      }

      id = R.id.folding_banner_icon;
      ThemeDraweeView foldingBannerIcon = ViewBindings.findChildViewById(rootView, id);
      if (foldingBannerIcon == null) {
        break missingId;
      }

      id = R.id.folding_banner_new_badge;
      ImageView foldingBannerNewBadge = ViewBindings.findChildViewById(rootView, id);
      if (foldingBannerNewBadge == null) {
        break missingId;
      }

      id = R.id.folding_banner_open_button;
      ImageView foldingBannerOpenButton = ViewBindings.findChildViewById(rootView, id);
      if (foldingBannerOpenButton == null) {
        break missingId;
      }

      // Taken directly from rootView with no id lookup, so this step adds no missing-view case. A
      // rootView that is not a RelativeLayout throws ClassCastException here.
      RelativeLayout foldingBannerRootview = (RelativeLayout) rootView;

      id = R.id.folding_banner_text;
      ThemeTextView foldingBannerText = ViewBindings.findChildViewById(rootView, id);
      if (foldingBannerText == null) {
        break missingId;
      }

      id = R.id.folding_banner_view_group;
      ThemeLinearLayout foldingBannerViewGroup = ViewBindings.findChildViewById(rootView, id);
      if (foldingBannerViewGroup == null) {
        break missingId;
      }

      return new HomeFoldingBannerBinding((RelativeLayout) rootView, foldingBannerCloseButton,
          foldingBannerIcon, foldingBannerNewBadge, foldingBannerOpenButton, foldingBannerRootview,
          foldingBannerText, foldingBannerViewGroup);
    }
    // For a missing icon, for example, id holds R.id.folding_banner_icon and the message carries
    // its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
