/*
 * Wraps the inflated daily chatting detail layout, whose root is a CoordinatorLayout, with typed
 * references to its background, chat list, toolbar and a nested binding for the handset-mode
 * alert. Both inflate methods end in bind, which can also be called on a root that is already
 * inflated. bind looks up each required child by id in a fixed order and throws
 * NullPointerException naming the first absent id, so a constructed instance holds no null views.
 */
package kr.co.talvatix.android.couple.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.feature.chat.ChattingBackgroundView;
import kr.co.talvatix.android.couple.feature.chat.ChattingRecyclerView;
import kr.co.talvatix.android.couple.theme.widget.ThemeToolbar;

public final class ActivityDailyChattingDetailBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ChattingBackgroundView background;

  @NonNull
  public final StubChattingHandsetModeAlertBinding chattingHandsetModeAlert;

  @NonNull
  public final ChattingRecyclerView recyclerView;

  /**
   * Same object as rootView: bind passes the one root view, cast to CoordinatorLayout, for both.
   */
  @NonNull
  public final CoordinatorLayout root;

  @NonNull
  public final ThemeToolbar toolbar;

  private ActivityDailyChattingDetailBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ChattingBackgroundView background,
      @NonNull StubChattingHandsetModeAlertBinding chattingHandsetModeAlert,
      @NonNull ChattingRecyclerView recyclerView, @NonNull CoordinatorLayout root,
      @NonNull ThemeToolbar toolbar) {
    this.rootView = rootView;
    this.background = background;
    this.chattingHandsetModeAlert = chattingHandsetModeAlert;
    this.recyclerView = recyclerView;
    this.root = root;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDailyChattingDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDailyChattingDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater applies the parent's layout params but returns the
    // layout's own root, which bind needs; attaching is done by addView instead. With
    // attachToParent true, parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_daily_chatting_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDailyChattingDetailBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.background;
      ChattingBackgroundView background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      id = R.id.chatting_handset_mode_alert;
      View chattingHandsetModeAlert = ViewBindings.findChildViewById(rootView, id);
      if (chattingHandsetModeAlert == null) {
        break missingId;
      }
      // The alert is exposed through its own binding, built here from the found view before the
      // remaining lookups run.
      StubChattingHandsetModeAlertBinding binding_chattingHandsetModeAlert = StubChattingHandsetModeAlertBinding.bind(chattingHandsetModeAlert);

      id = R.id.recycler_view;
      ChattingRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // This cast comes before the toolbar lookup, so a root that is not a CoordinatorLayout fails
      // with ClassCastException before a missing toolbar is reported.
      CoordinatorLayout root = (CoordinatorLayout) rootView;

      id = R.id.toolbar;
      ThemeToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new ActivityDailyChattingDetailBinding((CoordinatorLayout) rootView, background,
          binding_chattingHandsetModeAlert, recyclerView, root, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
