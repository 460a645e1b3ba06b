/*
 * Binds the invitation_activity layout, a RelativeLayout root holding an InvitationView and a
 * ThemeToolbar. inflate builds it, optionally adding the root to a parent. bind finds both
 * children by id under the root, failing with the resource name of the first one missing.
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
import kr.co.talvatix.android.couple.feature.more.invitation.InvitationView;
import kr.co.talvatix.android.couple.theme.widget.ThemeToolbar;

public final class InvitationActivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final InvitationView invitationView;

  @NonNull
  public final ThemeToolbar toolbar;

  private InvitationActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull InvitationView invitationView, @NonNull ThemeToolbar toolbar) {
    this.rootView = rootView;
    this.invitationView = invitationView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InvitationActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InvitationActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the root's layout params here; with attachToParent true, addView needs
    // parent to be non-null.
    View root = inflater.inflate(R.layout.invitation_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InvitationActivityBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // invitation_view is checked first, so if both views are missing the message names
    // invitation_view.
    missingId: {
      id = R.id.invitation_view;
      InvitationView invitationView = ViewBindings.findChildViewById(rootView, id);
      if (invitationView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ThemeToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast ties the binding to a RelativeLayout root; getRoot returns that type.
      return new InvitationActivityBinding((RelativeLayout) rootView, invitationView, toolbar);
    }
    // getResourceName turns the int id into a readable name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
