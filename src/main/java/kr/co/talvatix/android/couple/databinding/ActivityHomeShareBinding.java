/*
 * Binds the home share screen's layout to typed fields: a toolbar, scroll and main containers, a
 * share content frame, a canvas view, a decoration view, an image view and two profile containers.
 * Both inflate overloads build the tree from the layout resource and end in bind. bind can also
 * take a root inflated elsewhere. bind finds the nine children in a fixed order, and all of them
 * must be present. The first absent child stops binding with a NullPointerException naming its
 * resource. The resulting object only holds final view references and keeps no other state.
 */
package kr.co.talvatix.android.couple.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.feature.home.HomeProfileShareView;
import kr.co.talvatix.android.couple.feature.home.decoration.DecorationShareView;
import kr.co.talvatix.android.couple.feature.home.share.HomeShareCanvasView;
import kr.co.talvatix.android.couple.theme.widget.ThemeLinearLayout;
import kr.co.talvatix.android.couple.theme.widget.ThemeToolbar;
import kr.co.talvatix.android.couple.widget.CoupleDraweeView;

public final class ActivityHomeShareBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final HomeShareCanvasView canvas;

  @NonNull
  public final DecorationShareView homeDecorationView;

  @NonNull
  public final CoupleDraweeView homeDraweeView;

  @NonNull
  public final FrameLayout homeProfileContainer;

  @NonNull
  public final HomeProfileShareView homeRelationProfileContainer;

  @NonNull
  public final ThemeLinearLayout mainLayout;

  @NonNull
  public final LinearLayout scrollContainer;

  @NonNull
  public final FrameLayout shareContent;

  @NonNull
  public final ThemeToolbar toolbar;

  private ActivityHomeShareBinding(@NonNull FrameLayout rootView,
      @NonNull HomeShareCanvasView canvas, @NonNull DecorationShareView homeDecorationView,
      @NonNull CoupleDraweeView homeDraweeView, @NonNull FrameLayout homeProfileContainer,
      @NonNull HomeProfileShareView homeRelationProfileContainer,
      @NonNull ThemeLinearLayout mainLayout, @NonNull LinearLayout scrollContainer,
      @NonNull FrameLayout shareContent, @NonNull ThemeToolbar toolbar) {
    this.rootView = rootView;
    this.canvas = canvas;
    this.homeDecorationView = homeDecorationView;
    this.homeDraweeView = homeDraweeView;
    this.homeProfileContainer = homeProfileContainer;
    this.homeRelationProfileContainer = homeRelationProfileContainer;
    this.mainLayout = mainLayout;
    this.scrollContainer = scrollContainer;
    this.shareContent = shareContent;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomeShareBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent: the root gets no layout params from a parent and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach off and then calling addView lets bind always receive the layout's own
    // root rather than the parent. When attachToParent is true, the parent must be non-null.
    View root = inflater.inflate(R.layout.activity_home_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomeShareBinding bind(@NonNull View rootView) {
    int id;
    // The order of the lookups decides which id is reported when several views are missing. For
    // example, if both canvas and toolbar are absent, the block breaks at canvas first and the
    // message names canvas.
    missingId: {
      id = R.id.canvas;
      // findChildViewById returns null when nothing under the root has the id. A view of a
      // different class under that id fails with ClassCastException instead, because the generic
      // result is cast when it is assigned. The same holds for every lookup below.
      HomeShareCanvasView canvas = ViewBindings.findChildViewById(rootView, id);
      if (canvas == null) {
        break missingId;
      }

      id = R.id.home_decoration_view;
      DecorationShareView homeDecorationView = ViewBindings.findChildViewById(rootView, id);
      if (homeDecorationView == null) {
        break missingId;
      }

      id = R.id.home_drawee_view;
      CoupleDraweeView homeDraweeView = ViewBindings.findChildViewById(rootView, id);
      if (homeDraweeView == null) {
        break missingId;
      }

      id = R.id.home_profile_container;
      FrameLayout homeProfileContainer = ViewBindings.findChildViewById(rootView, id);
      if (homeProfileContainer == null) {
        break missingId;
      }

      id = R.id.home_relation_profile_container;
      // Needs a HomeProfileShareView under this id. The plain FrameLayout home_profile_container
      // above is a separate required view.
      HomeProfileShareView homeRelationProfileContainer = ViewBindings.findChildViewById(rootView, id);
      if (homeRelationProfileContainer == null) {
        break missingId;
      }

      id = R.id.main_layout;
      ThemeLinearLayout mainLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.scroll_container;
      LinearLayout scrollContainer = ViewBindings.findChildViewById(rootView, id);
      if (scrollContainer == null) {
        break missingId;
      }

      id = R.id.share_content;
      FrameLayout shareContent = ViewBindings.findChildViewById(rootView, id);
      if (shareContent == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ThemeToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Casts the root only here, so a root that is not a FrameLayout surfaces as
      // ClassCastException only after all nine lookups succeed.
      return new ActivityHomeShareBinding((FrameLayout) rootView, canvas, homeDecorationView,
          homeDraweeView, homeProfileContainer, homeRelationProfileContainer, mainLayout,
          scrollContainer, shareContent, toolbar);
    }
    // getResourceName gives the full name, such as "kr.co.talvatix.android.couple:id/canvas", and the
    // message uses it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
