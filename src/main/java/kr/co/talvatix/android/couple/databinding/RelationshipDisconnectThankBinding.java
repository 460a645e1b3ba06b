/*
 * Wraps the relationship_disconnect_thank layout, whose root is a ConstraintLayout, in an object
 * that holds one typed reference for each required view. Both inflate overloads reach bind, and
 * bind is the only caller of the private constructor, so every returned binding has every field
 * filled. bind checks the ids in declaration order and throws with the name of the first one that
 * is absent. The root also appears as the field relationshipDisconnectThank, so that field and
 * getRoot return the same object.
 */
package kr.co.talvatix.android.couple.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.legacy.widget.Space;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.theme.widget.ThemeButton;
import kr.co.talvatix.android.couple.theme.widget.ThemeImageButton;
import kr.co.talvatix.android.couple.theme.widget.ThemeTextView;

public final class RelationshipDisconnectThankBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ThemeTextView accountMine;

  @NonNull
  public final ThemeTextView accountPartner;

  @NonNull
  public final LinearLayout bottomWrapper;

  @NonNull
  public final ThemeImageButton closeButton;

  @NonNull
  public final ThemeTextView detailLink0;

  @NonNull
  public final ThemeTextView detailLink1;

  @NonNull
  public final ThemeButton extendButton;

  @NonNull
  public final ThemeTextView message0;

  @NonNull
  public final ThemeTextView message1;

  @NonNull
  public final ThemeTextView registerConnectLimit;

  /**
   * Same object as rootView: bind fills it by casting the root, not by searching the children.
   */
  @NonNull
  public final ConstraintLayout relationshipDisconnectThank;

  @NonNull
  public final Space spaceTop;

  /**
   * Stores its arguments without checks; only bind calls it, after every lookup has returned
   * non-null.
   */
  private RelationshipDisconnectThankBinding(@NonNull ConstraintLayout rootView,
      @NonNull ThemeTextView accountMine, @NonNull ThemeTextView accountPartner,
      @NonNull LinearLayout bottomWrapper, @NonNull ThemeImageButton closeButton,
      @NonNull ThemeTextView detailLink0, @NonNull ThemeTextView detailLink1,
      @NonNull ThemeButton extendButton, @NonNull ThemeTextView message0,
      @NonNull ThemeTextView message1, @NonNull ThemeTextView registerConnectLimit,
      @NonNull ConstraintLayout relationshipDisconnectThank, @NonNull Space spaceTop) {
    this.rootView = rootView;
    this.accountMine = accountMine;
    this.accountPartner = accountPartner;
    this.bottomWrapper = bottomWrapper;
    this.closeButton = closeButton;
    this.detailLink0 = detailLink0;
    this.detailLink1 = detailLink1;
    this.extendButton = extendButton;
    this.message0 = message0;
    this.message1 = message1;
    this.registerConnectLimit = registerConnectLimit;
    this.relationshipDisconnectThank = relationshipDisconnectThank;
    this.spaceTop = spaceTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RelationshipDisconnectThankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RelationshipDisconnectThankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params for the root here; attaching is done by hand below and
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.relationship_disconnect_thank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RelationshipDisconnectThankBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; its id is reported below.
    int id;
    missingId: {
      // Order matters only for the error message: id is overwritten before each lookup, so a break
      // leaves it at the first missing view. If both account_partner and close_button are absent,
      // the message names account_partner.
      id = R.id.account_mine;
      ThemeTextView accountMine = ViewBindings.findChildViewById(rootView, id);
      if (accountMine == null) {
        break missingId;
      }

      id = R.id.account_partner;
      ThemeTextView accountPartner = ViewBindings.findChildViewById(rootView, id);
      if (accountPartner == null) {
        break missingId;
      }

      id = R.id.bottom_wrapper;
      LinearLayout bottomWrapper = ViewBindings.findChildViewById(rootView, id);
      if (bottomWrapper == null) {
        break missingId;
      }

      id = R.id.close_button;
      ThemeImageButton closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.detail_link0;
      ThemeTextView detailLink0 = ViewBindings.findChildViewById(rootView, id);
      if (detailLink0 == null) {
        break missingId;
      }

      id = R.id.detail_link1;
      ThemeTextView detailLink1 = ViewBindings.findChildViewById(rootView, id);
      if (detailLink1 == null) {
        break missingId;
      }

      id = R.id.extend_button;
      ThemeButton extendButton = ViewBindings.findChildViewById(rootView, id);
      if (extendButton == null) {
        break missingId;
      }

      id = R.id.message0;
      ThemeTextView message0 = ViewBindings.findChildViewById(rootView, id);
      if (message0 == null) {
        break missingId;
      }

      id = R.id.message1;
      ThemeTextView message1 = ViewBindings.findChildViewById(rootView, id);
      if (message1 == null) {
        break missingId;
      }

      id = R.id.register_connect_limit;
      ThemeTextView registerConnectLimit = ViewBindings.findChildViewById(rootView, id);
      if (registerConnectLimit == null) {
        break missingId;
      }

      // The root needs no lookup and cannot be missing; this cast throws ClassCastException when
      // the layout root is not a ConstraintLayout, before space_top is checked.
      ConstraintLayout relationshipDisconnectThank = (ConstraintLayout) rootView;

      id = R.id.space_top;
      Space spaceTop = ViewBindings.findChildViewById(rootView, id);
      if (spaceTop == null) {
        break missingId;
      }

      return new RelationshipDisconnectThankBinding((ConstraintLayout) rootView, accountMine,
          accountPartner, bottomWrapper, closeButton, detailLink0, detailLink1, extendButton,
          message0, message1, registerConnectLimit, relationshipDisconnectThank, spaceTop);
    }
    // The name is read from the view's resources only on failure, giving a message such as
    // "Missing required view with ID: <package>:id/space_top".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
