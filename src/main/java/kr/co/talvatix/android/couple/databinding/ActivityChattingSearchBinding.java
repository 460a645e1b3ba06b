/*
 * Binds the chatting search layout. inflate creates it, and bind resolves the header, the search
 * detail view and the toolbar by id, throwing a NullPointerException that names the first missing
 * id. The CoordinatorLayout root is exposed both through getRoot and through the root field, and
 * the ab_common_up_layout child is wrapped in a nested AbChatSearchBinding.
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
import kr.co.talvatix.android.couple.feature.chat.ChattingSearchDetailView;
import kr.co.talvatix.android.couple.theme.widget.ThemeToolbar;

public final class ActivityChattingSearchBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AbChatSearchBinding abCommonUpLayout;

  @NonNull
  public final ChattingSearchDetailView chattingSearchView;

  /**
   * Same object as rootView; bind fills it by casting the root instead of by an id lookup.
   */
  @NonNull
  public final CoordinatorLayout root;

  @NonNull
  public final ThemeToolbar toolbar;

  private ActivityChattingSearchBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AbChatSearchBinding abCommonUpLayout,
      @NonNull ChattingSearchDetailView chattingSearchView, @NonNull CoordinatorLayout root,
      @NonNull ThemeToolbar toolbar) {
    this.rootView = rootView;
    this.abCommonUpLayout = abCommonUpLayout;
    this.chattingSearchView = chattingSearchView;
    this.root = root;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChattingSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChattingSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Follows the same inflate-then-add pattern: attachToParent true needs a non-null parent, and
    // bind gets the layout's root, not parent.
    View root = inflater.inflate(R.layout.activity_chatting_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChattingSearchBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      View abCommonUpLayout;
      id = R.id.ab_common_up_layout;
      abCommonUpLayout = ViewBindings.findChildViewById(rootView, id);
      if (abCommonUpLayout == null) {
        break missingId;
      }
      // The nested binding is built right after its lookup, before chatting_search_view and
      // toolbar are checked, so it is created even when a later lookup then fails.
      AbChatSearchBinding binding_abCommonUpLayout = AbChatSearchBinding.bind(abCommonUpLayout);

      id = R.id.chatting_search_view;
      ChattingSearchDetailView chattingSearchView = ViewBindings.findChildViewById(rootView, id);
      if (chattingSearchView == null) {
        break missingId;
      }

      // A root that is not a CoordinatorLayout throws ClassCastException here instead of the
      // missing-id error.
      CoordinatorLayout root = (CoordinatorLayout) rootView;

      id = R.id.toolbar;
      ThemeToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new ActivityChattingSearchBinding((CoordinatorLayout) rootView, binding_abCommonUpLayout,
          chattingSearchView, root, toolbar);
    }
    // id still holds the id whose lookup broke out of the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
