/*
 * Gives typed access to the two child views of the activity_relationship_disconnect layout, whose
 * root is a FrameLayout. Either inflate method builds the view tree and hands its root to bind,
 * which checks each required child and then calls the private constructor, which only stores what
 * bind found. Instances keep nothing but these final references.
 */
package kr.co.talvatix.android.couple.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.feature.register.disconnect.RelationDisconnectThankView;
import kr.co.talvatix.android.couple.feature.register.disconnect.RelationDisconnectView;

public final class ActivityRelationshipDisconnectBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RelationDisconnectView disconnectView;

  @NonNull
  public final FrameLayout root;

  @NonNull
  public final RelationDisconnectThankView thankView;

  private ActivityRelationshipDisconnectBinding(@NonNull FrameLayout rootView,
      @NonNull RelationDisconnectView disconnectView, @NonNull FrameLayout root,
      @NonNull RelationDisconnectThankView thankView) {
    this.rootView = rootView;
    this.disconnectView = disconnectView;
    this.root = root;
    this.thankView = thankView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRelationshipDisconnectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRelationshipDisconnectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets it supply layout params, while false makes inflate return the layout
    // root rather than parent, which bind needs; attaching is then done by hand, so attachToParent
    // true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_relationship_disconnect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRelationshipDisconnectBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.disconnect_view;
      RelationDisconnectView disconnectView = ViewBindings.findChildViewById(rootView, id);
      if (disconnectView == null) {
        break missingId;
      }

      // The root view fills the root field too, so root and getRoot() give the same FrameLayout; a
      // root of any other type fails here with ClassCastException.
      FrameLayout root = (FrameLayout) rootView;

      id = R.id.thank_view;
      RelationDisconnectThankView thankView = ViewBindings.findChildViewById(rootView, id);
      if (thankView == null) {
        break missingId;
      }

      return new ActivityRelationshipDisconnectBinding((FrameLayout) rootView, disconnectView,
          root, thankView);
    }
    // id still holds the failed lookup, e.g. thank_view when disconnect_view was found, and
    // getResourceName turns that int into a readable package:type/name string.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
