/*
 * Wraps the relationship_disconnect layout in an object that holds one typed reference for each
 * required child view, so callers reach those views without repeated lookups. Both inflate
 * overloads end in bind, and bind is the only caller of the private constructor. bind resolves
 * every child id in a fixed order and either returns a fully filled binding or throws. The root
 * must be a FrameLayout, because bind casts it only after all lookups succeed. A binding keeps
 * references into the view tree it was built from and has no other state.
 */
package kr.co.talvatix.android.couple.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.theme.widget.ThemeImageView;
import kr.co.talvatix.android.couple.theme.widget.ThemeLinearLayout;
import kr.co.talvatix.android.couple.theme.widget.ThemeTextView;
import kr.co.talvatix.android.couple.widget.ClampedWidthFrameLayout;
import kr.co.talvatix.android.couple.widget.CoupleEditText;
import kr.co.talvatix.android.couple.widget.ProfileImageView;

public final class RelationshipDisconnectBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; it is the same view that was passed to bind, cast to
   * FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ThemeTextView relationshipDisconnectCancelButton;

  @NonNull
  public final ThemeLinearLayout relationshipDisconnectCard;

  @NonNull
  public final ThemeImageView relationshipDisconnectConfirmationClear;

  @NonNull
  public final ClampedWidthFrameLayout relationshipDisconnectConfirmationContainer;

  @NonNull
  public final TextView relationshipDisconnectConfirmationGuide;

  @NonNull
  public final TextView relationshipDisconnectConfirmationText;

  @NonNull
  public final CoupleEditText relationshipDisconnectInputConfirmation;

  @NonNull
  public final ProfileImageView relationshipDisconnectMyProfilePhoto;

  @NonNull
  public final ThemeTextView relationshipDisconnectOkButton;

  @NonNull
  public final ProfileImageView relationshipDisconnectPartnerProfilePhoto;

  @NonNull
  public final ThemeLinearLayout relationshipDisconnectProfileContainer;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null;
   * the constructor runs no checks of its own and only stores references.
   */
  private RelationshipDisconnectBinding(@NonNull FrameLayout rootView,
      @NonNull ThemeTextView relationshipDisconnectCancelButton,
      @NonNull ThemeLinearLayout relationshipDisconnectCard,
      @NonNull ThemeImageView relationshipDisconnectConfirmationClear,
      @NonNull ClampedWidthFrameLayout relationshipDisconnectConfirmationContainer,
      @NonNull TextView relationshipDisconnectConfirmationGuide,
      @NonNull TextView relationshipDisconnectConfirmationText,
      @NonNull CoupleEditText relationshipDisconnectInputConfirmation,
      @NonNull ProfileImageView relationshipDisconnectMyProfilePhoto,
      @NonNull ThemeTextView relationshipDisconnectOkButton,
      @NonNull ProfileImageView relationshipDisconnectPartnerProfilePhoto,
      @NonNull ThemeLinearLayout relationshipDisconnectProfileContainer) {
    this.rootView = rootView;
    this.relationshipDisconnectCancelButton = relationshipDisconnectCancelButton;
    this.relationshipDisconnectCard = relationshipDisconnectCard;
    this.relationshipDisconnectConfirmationClear = relationshipDisconnectConfirmationClear;
    this.relationshipDisconnectConfirmationContainer = relationshipDisconnectConfirmationContainer;
    this.relationshipDisconnectConfirmationGuide = relationshipDisconnectConfirmationGuide;
    this.relationshipDisconnectConfirmationText = relationshipDisconnectConfirmationText;
    this.relationshipDisconnectInputConfirmation = relationshipDisconnectInputConfirmation;
    this.relationshipDisconnectMyProfilePhoto = relationshipDisconnectMyProfilePhoto;
    this.relationshipDisconnectOkButton = relationshipDisconnectOkButton;
    this.relationshipDisconnectPartnerProfilePhoto = relationshipDisconnectPartnerProfilePhoto;
    this.relationshipDisconnectProfileContainer = relationshipDisconnectProfileContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RelationshipDisconnectBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent: the inflater builds no layout params from a parent for the
    // root, and the view stays detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RelationshipDisconnectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false and adds the view by hand below; passing parent
    // still lets the inflater build layout params for the root from the parent's type. When
    // attachToParent is true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.relationship_disconnect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the view is attached, so if a view is missing the exception is thrown while
    // the root is already inside parent.
    return bind(root);
  }

  @NonNull
  public static RelationshipDisconnectBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; its id is reported below.
    int id;
    missingId: {
      // id is overwritten before each lookup, so after a break it names the first missing view;
      // for example, if only the card is absent, the cancel button has already been found and id
      // is R.id.relationship_disconnect_card.
      id = R.id.relationship_disconnect_cancel_button;
      // findChildViewById returns null when no view with this id exists under the root; the result
      // is assigned to the declared type without a check, so a view of another class with this id
      // fails with ClassCastException.
      ThemeTextView relationshipDisconnectCancelButton = ViewBindings.findChildViewById(rootView, id);
      if (relationshipDisconnectCancelButton == null) {
        break missingId;
      }

      id = R.id.relationship_disconnect_card;
      ThemeLinearLayout relationshipDisconnectCard = ViewBindings.findChildViewById(rootView, id);
      if (relationshipDisconnectCard == null) {
        break missingId;
      }

      id = R.id.relationship_disconnect_confirmation_clear;
      ThemeImageView relationshipDisconnectConfirmationClear = ViewBindings.findChildViewById(rootView, id);
      if (relationshipDisconnectConfirmationClear == null) {
        break missingId;
      }

      id = R.id.relationship_disconnect_confirmation_container;
      ClampedWidthFrameLayout relationshipDisconnectConfirmationContainer = ViewBindings.findChildViewById(rootView, id);
      if (relationshipDisconnectConfirmationContainer == null) {
        break missingId;
      }

      id = R.id.relationship_disconnect_confirmation_guide;
      TextView relationshipDisconnectConfirmationGuide = ViewBindings.findChildViewById(rootView, id);
      if (relationshipDisconnectConfirmationGuide == null) {
        break missingId;
      }

      id = R.id.relationship_disconnect_confirmation_text;
      TextView relationshipDisconnectConfirmationText = ViewBindings.findChildViewById(rootView, id);
      if (relationshipDisconnectConfirmationText == null) {
        break missingId;
      }

      id = R.id.relationship_disconnect_input_confirmation;
      CoupleEditText relationshipDisconnectInputConfirmation = ViewBindings.findChildViewById(rootView, id);
      if (relationshipDisconnectInputConfirmation == null) {
        break missingId;
      }

      id = R.id.relationship_disconnect_my_profile_photo;
      ProfileImageView relationshipDisconnectMyProfilePhoto = ViewBindings.findChildViewById(rootView, id);
      if (relationshipDisconnectMyProfilePhoto == null) {
        break missingId;
      }

      id = R.id.relationship_disconnect_ok_button;
      ThemeTextView relationshipDisconnectOkButton = ViewBindings.findChildViewById(rootView, id);
      if (relationshipDisconnectOkButton == null) {
        break missingId;
      }

      id = R.id.relationship_disconnect_partner_profile_photo;
      ProfileImageView relationshipDisconnectPartnerProfilePhoto = ViewBindings.findChildViewById(rootView, id);
      if (relationshipDisconnectPartnerProfilePhoto == null) {
        break missingId;
      }

      id = R.id.relationship_disconnect_profile_container;
      ThemeLinearLayout relationshipDisconnectProfileContainer = ViewBindings.findChildViewById(rootView, id);
      if (relationshipDisconnectProfileContainer == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the root is cast here, so a root that is not a
      // FrameLayout throws ClassCastException only after all children were found.
      return new RelationshipDisconnectBinding((FrameLayout) rootView, relationshipDisconnectCancelButton,
          relationshipDisconnectCard, relationshipDisconnectConfirmationClear,
          relationshipDisconnectConfirmationContainer, relationshipDisconnectConfirmationGuide,
          relationshipDisconnectConfirmationText, relationshipDisconnectInputConfirmation,
          relationshipDisconnectMyProfilePhoto, relationshipDisconnectOkButton,
          relationshipDisconnectPartnerProfilePhoto, relationshipDisconnectProfileContainer);
    }
    // getResourceName returns the full package:id/name form, so the message reads, for example,
    // "Missing required view with ID: <package>:id/relationship_disconnect_ok_button".
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means bind never returns a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
