/*
 * Binds the anniversary share editing layout, a ThemeFrameLayout root. It holds a share frame view
 * and its container, a movable container, three RecyclerViews for local buckets, frame choices and
 * photo choices, a tab bar, a loading layout, a handle for collapsing local photos and a toolbar.
 * Both inflate methods feed bind, which looks up these ten children by id in a fixed order and
 * throws NullPointerException naming the first one absent. The root is held twice, as the private
 * layoutRoot returned by getRoot and as the public rootView field, and both are set to the same
 * view.
 */
package kr.co.talvatix.android.couple.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.feature.anniversary.share.edit.AnniversaryShareFrameView;
import kr.co.talvatix.android.couple.feature.anniversary.share.edit.AnniversaryShareTabBarView;
import kr.co.talvatix.android.couple.theme.widget.ThemeFrameLayout;
import kr.co.talvatix.android.couple.theme.widget.ThemeToolbar;
import kr.co.talvatix.android.couple.widget.LoadingAnimationLayout;

public final class ActivityHomeAnniversaryShareBinding implements ViewBinding {
  /**
   * Backs getRoot and holds the same view as the public rootView field.
   */
  @NonNull
  private final ThemeFrameLayout layoutRoot;

  @NonNull
  public final AnniversaryShareFrameView anniversaryShareFrame;

  @NonNull
  public final FrameLayout anniversaryShareFrameContainer;

  @NonNull
  public final RecyclerView anniversaryShareLocalBuckets;

  @NonNull
  public final FrameLayout anniversaryShareMovableContainer;

  @NonNull
  public final RecyclerView anniversaryShareSelectFrame;

  @NonNull
  public final RecyclerView anniversaryShareSelectPhoto;

  @NonNull
  public final AnniversaryShareTabBarView anniversaryShareTabBar;

  @NonNull
  public final LoadingAnimationLayout loadingDialog;

  /**
   * Typed as plain View, so any view class carrying this id satisfies the lookup.
   */
  @NonNull
  public final View localPhotosCollapseHandle;

  /**
   * Public alias of the root: callers reach the same ThemeFrameLayout here or through getRoot.
   */
  @NonNull
  public final ThemeFrameLayout rootView;

  @NonNull
  public final ThemeToolbar toolbar;

  /**
   * Argument order matters, because layoutRoot comes first and rootView eleventh; bind passes the
   * same view for both.
   */
  private ActivityHomeAnniversaryShareBinding(@NonNull ThemeFrameLayout layoutRoot,
      @NonNull AnniversaryShareFrameView anniversaryShareFrame,
      @NonNull FrameLayout anniversaryShareFrameContainer,
      @NonNull RecyclerView anniversaryShareLocalBuckets,
      @NonNull FrameLayout anniversaryShareMovableContainer,
      @NonNull RecyclerView anniversaryShareSelectFrame,
      @NonNull RecyclerView anniversaryShareSelectPhoto,
      @NonNull AnniversaryShareTabBarView anniversaryShareTabBar,
      @NonNull LoadingAnimationLayout loadingDialog, @NonNull View localPhotosCollapseHandle,
      @NonNull ThemeFrameLayout rootView, @NonNull ThemeToolbar toolbar) {
    this.layoutRoot = layoutRoot;
    this.anniversaryShareFrame = anniversaryShareFrame;
    this.anniversaryShareFrameContainer = anniversaryShareFrameContainer;
    this.anniversaryShareLocalBuckets = anniversaryShareLocalBuckets;
    this.anniversaryShareMovableContainer = anniversaryShareMovableContainer;
    this.anniversaryShareSelectFrame = anniversaryShareSelectFrame;
    this.anniversaryShareSelectPhoto = anniversaryShareSelectPhoto;
    this.anniversaryShareTabBar = anniversaryShareTabBar;
    this.loadingDialog = loadingDialog;
    this.localPhotosCollapseHandle = localPhotosCollapseHandle;
    this.rootView = rootView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ThemeFrameLayout getRoot() {
    return layoutRoot;
  }

  @NonNull
  public static ActivityHomeAnniversaryShareBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeAnniversaryShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view the layout root that bind expects rather than
    // parent; attachToParent true needs a non-null parent, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_home_anniversary_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomeAnniversaryShareBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.anniversary_share_frame;
      // The lookups run in this order, which decides which id the exception names when several are
      // missing; e.g. with both the tab bar and the toolbar absent, only anniversary_share_tab_bar
      // is reported.
      AnniversaryShareFrameView anniversaryShareFrame = ViewBindings.findChildViewById(rootView, id);
      if (anniversaryShareFrame == null) {
        break missingId;
      }

      id = R.id.anniversary_share_frame_container;
      FrameLayout anniversaryShareFrameContainer = ViewBindings.findChildViewById(rootView, id);
      if (anniversaryShareFrameContainer == null) {
        break missingId;
      }

      id = R.id.anniversary_share_local_buckets;
      RecyclerView anniversaryShareLocalBuckets = ViewBindings.findChildViewById(rootView, id);
      if (anniversaryShareLocalBuckets == null) {
        break missingId;
      }

      id = R.id.anniversary_share_movable_container;
      FrameLayout anniversaryShareMovableContainer = ViewBindings.findChildViewById(rootView, id);
      if (anniversaryShareMovableContainer == null) {
        break missingId;
      }

      id = R.id.anniversary_share_select_frame;
      RecyclerView anniversaryShareSelectFrame = ViewBindings.findChildViewById(rootView, id);
      if (anniversaryShareSelectFrame == null) {
        break missingId;
      }

      id = R.id.anniversary_share_select_photo;
      RecyclerView anniversaryShareSelectPhoto = ViewBindings.findChildViewById(rootView, id);
      if (anniversaryShareSelectPhoto == null) {
        break missingId;
      }

      id = R.id.anniversary_share_tab_bar;
      AnniversaryShareTabBarView anniversaryShareTabBar = ViewBindings.findChildViewById(rootView, id);
      if (anniversaryShareTabBar == null) {
        break missingId;
      }

      id = R.id.loading_dialog;
      LoadingAnimationLayout loadingDialog = ViewBindings.findChildViewById(rootView, id);
      if (loadingDialog == null) {
        break missingId;
      }

      id = R.id.local_photos_collapse_handle;
      View localPhotosCollapseHandle = ViewBindings.findChildViewById(rootView, id);
      if (localPhotosCollapseHandle == null) {
        break missingId;
      }

      // Named rootView_ because the parameter already uses rootView. The cast comes before the
      // toolbar lookup, so a root that is not a ThemeFrameLayout throws ClassCastException before
      // a missing toolbar would be reported.
      ThemeFrameLayout rootView_ = (ThemeFrameLayout) rootView;

      id = R.id.toolbar;
      ThemeToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The first argument casts rootView again, so it and rootView_ are the same object and
      // become layoutRoot and the public rootView.
      return new ActivityHomeAnniversaryShareBinding((ThemeFrameLayout) rootView, anniversaryShareFrame,
          anniversaryShareFrameContainer, anniversaryShareLocalBuckets,
          anniversaryShareMovableContainer, anniversaryShareSelectFrame, anniversaryShareSelectPhoto,
          anniversaryShareTabBar, loadingDialog, localPhotosCollapseHandle, rootView_, toolbar);
    }
    // id holds the last lookup attempted, which is the one that found nothing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
