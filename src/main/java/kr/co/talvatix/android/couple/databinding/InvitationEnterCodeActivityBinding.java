/*
 * Binds the invitation_enter_code_activity layout, whose root must be a RelativeLayout, to typed
 * references for its enter-code view and its toolbar. Both inflate overloads build the view tree
 * and hand its root to bind. bind looks up the two children by id and throws a
 * NullPointerException naming the first one it cannot find. Callers that already hold an inflated
 * tree can call bind directly, and every reference is final, fixed at bind time.
 */
package kr.co.talvatix.android.couple.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.feature.more.invitation.InvitationEnterCodeView;
import kr.co.talvatix.android.couple.theme.widget.ThemeToolbar;

public final class InvitationEnterCodeActivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final InvitationEnterCodeView invitationEnterCodeView;

  @NonNull
  public final ThemeToolbar toolbar;

  private InvitationEnterCodeActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull InvitationEnterCodeView invitationEnterCodeView, @NonNull ThemeToolbar toolbar) {
    this.rootView = rootView;
    this.invitationEnterCodeView = invitationEnterCodeView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the exact RelativeLayout instance that bind received and cast, not a new view.
    return rootView;
  }

  @NonNull
  public static InvitationEnterCodeActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the XML root's layout params are not resolved against any container and
    // nothing is attached, so placing getRoot is left to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InvitationEnterCodeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the parent only supplies layout params. Attaching
    // happens just below through addView, which needs a non-null parent whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.invitation_enter_code_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InvitationEnterCodeActivityBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id kept for the error below.
    int id;
    missingId: {
      id = R.id.invitation_enter_code_view;
      InvitationEnterCodeView invitationEnterCodeView = ViewBindings.findChildViewById(rootView, id);
      if (invitationEnterCodeView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ThemeToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout. Any other root type throws
      // ClassCastException here, after both lookups have already succeeded.
      return new InvitationEnterCodeActivityBinding((RelativeLayout) rootView,
          invitationEnterCodeView, toolbar);
    }
    // Checks run in field order, so if both views are absent the message names
    // invitation_enter_code_view, the first id tried, and the toolbar's absence only shows on a
    // later bind.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
