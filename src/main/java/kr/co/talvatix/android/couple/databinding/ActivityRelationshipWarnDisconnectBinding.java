/*
 * Gives typed access to seventeen views of the activity_relationship_warn_disconnect layout, all
 * required, below a FrameLayout root. Either inflate method builds the view tree and passes its
 * root to bind, which looks up each id in a fixed order and, only when every one is found, calls
 * the private constructor to store them. Instances hold nothing beyond these final references, so
 * the binding is fixed once built. A layout edit that renames or drops any of these ids makes bind
 * throw instead of returning a partial binding.
 */
package kr.co.talvatix.android.couple.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.theme.widget.ThemeCheckableImageView;
import kr.co.talvatix.android.couple.theme.widget.ThemeFrameLayout;
import kr.co.talvatix.android.couple.theme.widget.ThemeImageView;
import kr.co.talvatix.android.couple.theme.widget.ThemeLinearLayout;
import kr.co.talvatix.android.couple.theme.widget.ThemeTextView;
import kr.co.talvatix.android.couple.theme.widget.ThemeToolbar;
import kr.co.talvatix.android.couple.widget.ProfileImageView;

public final class ActivityRelationshipWarnDisconnectBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ThemeTextView disconnectConfirmButton;

  @NonNull
  public final ThemeTextView disconnectDuration;

  @NonNull
  public final ThemeTextView disconnectInfo;

  @NonNull
  public final ThemeLinearLayout disconnectInfoFrame;

  @NonNull
  public final ThemeTextView disconnectMoments;

  @NonNull
  public final ThemeTextView disconnectRestoreDuration;

  @NonNull
  public final ThemeTextView disconnectTalk;

  @NonNull
  public final ThemeFrameLayout disconnectTermsFrame;

  @NonNull
  public final ThemeCheckableImageView disconnectTermsIcon;

  @NonNull
  public final ThemeTextView disconnectTermsText;

  /**
   * Both profile fields share the ProfileImageView type and are told apart only by their ids,
   * me_profile and partner_profile.
   */
  @NonNull
  public final ProfileImageView meProfile;

  @NonNull
  public final ProfileImageView partnerProfile;

  /**
   * A ConstraintLayout Barrier draws nothing and only positions views from other views' edges, yet
   * bind still requires it, so dropping it from the layout makes bind fail.
   */
  @NonNull
  public final Barrier relationshipDisconnectTerms1Barrier;

  @NonNull
  public final ThemeImageView relationshipDisconnectTermsCheck1;

  @NonNull
  public final ThemeImageView relationshipDisconnectTermsCheck2;

  @NonNull
  public final ThemeTextView relationshipDisconnectTermsText1;

  @NonNull
  public final ThemeToolbar toolbar;

  /**
   * Arguments are matched by position and eight of them are ThemeTextView, so swapping two in the
   * call from bind would still compile but wire each field to the other's view; keep this order
   * and the call's order the same.
   */
  private ActivityRelationshipWarnDisconnectBinding(@NonNull FrameLayout rootView,
      @NonNull ThemeTextView disconnectConfirmButton, @NonNull ThemeTextView disconnectDuration,
      @NonNull ThemeTextView disconnectInfo, @NonNull ThemeLinearLayout disconnectInfoFrame,
      @NonNull ThemeTextView disconnectMoments, @NonNull ThemeTextView disconnectRestoreDuration,
      @NonNull ThemeTextView disconnectTalk, @NonNull ThemeFrameLayout disconnectTermsFrame,
      @NonNull ThemeCheckableImageView disconnectTermsIcon,
      @NonNull ThemeTextView disconnectTermsText, @NonNull ProfileImageView meProfile,
      @NonNull ProfileImageView partnerProfile,
      @NonNull Barrier relationshipDisconnectTerms1Barrier,
      @NonNull ThemeImageView relationshipDisconnectTermsCheck1,
      @NonNull ThemeImageView relationshipDisconnectTermsCheck2,
      @NonNull ThemeTextView relationshipDisconnectTermsText1, @NonNull ThemeToolbar toolbar) {
    this.rootView = rootView;
    this.disconnectConfirmButton = disconnectConfirmButton;
    this.disconnectDuration = disconnectDuration;
    this.disconnectInfo = disconnectInfo;
    this.disconnectInfoFrame = disconnectInfoFrame;
    this.disconnectMoments = disconnectMoments;
    this.disconnectRestoreDuration = disconnectRestoreDuration;
    this.disconnectTalk = disconnectTalk;
    this.disconnectTermsFrame = disconnectTermsFrame;
    this.disconnectTermsIcon = disconnectTermsIcon;
    this.disconnectTermsText = disconnectTermsText;
    this.meProfile = meProfile;
    this.partnerProfile = partnerProfile;
    this.relationshipDisconnectTerms1Barrier = relationshipDisconnectTerms1Barrier;
    this.relationshipDisconnectTermsCheck1 = relationshipDisconnectTermsCheck1;
    this.relationshipDisconnectTermsCheck2 = relationshipDisconnectTermsCheck2;
    this.relationshipDisconnectTermsText1 = relationshipDisconnectTermsText1;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the same FrameLayout that bind received; no public field refers to it.
    return rootView;
  }

  @NonNull
  public static ActivityRelationshipWarnDisconnectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRelationshipWarnDisconnectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, inflate returns the inflated FrameLayout instead of parent, which is what bind
    // must receive; parent still supplies layout params, and attaching is done below by hand.
    View root = inflater.inflate(R.layout.activity_relationship_warn_disconnect, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRelationshipWarnDisconnectBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      // Each step stores the id before looking it up, so after a break id names exactly the view
      // that was missing.
      id = R.id.disconnect_confirm_button;
      // findChildViewById searches among the root's descendants, and its result is cast to the
      // declared type on assignment, so a view with the right id but the wrong class throws
      // ClassCastException rather than the missing-view error.
      ThemeTextView disconnectConfirmButton = ViewBindings.findChildViewById(rootView, id);
      if (disconnectConfirmButton == null) {
        break missingId;
      }

      id = R.id.disconnect_duration;
      ThemeTextView disconnectDuration = ViewBindings.findChildViewById(rootView, id);
      if (disconnectDuration == null) {
        break missingId;
      }

      id = R.id.disconnect_info;
      ThemeTextView disconnectInfo = ViewBindings.findChildViewById(rootView, id);
      if (disconnectInfo == null) {
        break missingId;
      }

      id = R.id.disconnect_info_frame;
      ThemeLinearLayout disconnectInfoFrame = ViewBindings.findChildViewById(rootView, id);
      if (disconnectInfoFrame == null) {
        break missingId;
      }

      id = R.id.disconnect_moments;
      ThemeTextView disconnectMoments = ViewBindings.findChildViewById(rootView, id);
      if (disconnectMoments == null) {
        break missingId;
      }

      id = R.id.disconnect_restore_duration;
      ThemeTextView disconnectRestoreDuration = ViewBindings.findChildViewById(rootView, id);
      if (disconnectRestoreDuration == null) {
        break missingId;
      }

      id = R.id.disconnect_talk;
      ThemeTextView disconnectTalk = ViewBindings.findChildViewById(rootView, id);
      if (disconnectTalk == null) {
        break missingId;
      }

      id = R.id.disconnect_terms_frame;
      ThemeFrameLayout disconnectTermsFrame = ViewBindings.findChildViewById(rootView, id);
      if (disconnectTermsFrame == null) {
        break missingId;
      }

      id = R.id.disconnect_terms_icon;
      ThemeCheckableImageView disconnectTermsIcon = ViewBindings.findChildViewById(rootView, id);
      if (disconnectTermsIcon == null) {
        break missingId;
      }

      id = R.id.disconnect_terms_text;
      ThemeTextView disconnectTermsText = ViewBindings.findChildViewById(rootView, id);
      if (disconnectTermsText == null) {
        break missingId;
      }

      // me_profile is checked before partner_profile, so if both are missing the message names
      // me_profile.
      id = R.id.me_profile;
      ProfileImageView meProfile = ViewBindings.findChildViewById(rootView, id);
      if (meProfile == null) {
        break missingId;
      }

      id = R.id.partner_profile;
      ProfileImageView partnerProfile = ViewBindings.findChildViewById(rootView, id);
      if (partnerProfile == null) {
        break missingId;
      }

      id = R.id.relationship_disconnect_terms_1_barrier;
      Barrier relationshipDisconnectTerms1Barrier = ViewBindings.findChildViewById(rootView, id);
      if (relationshipDisconnectTerms1Barrier == null) {
        break missingId;
      }

      id = R.id.relationship_disconnect_terms_check_1;
      ThemeImageView relationshipDisconnectTermsCheck1 = ViewBindings.findChildViewById(rootView, id);
      if (relationshipDisconnectTermsCheck1 == null) {
        break missingId;
      }

      id = R.id.relationship_disconnect_terms_check_2;
      ThemeImageView relationshipDisconnectTermsCheck2 = ViewBindings.findChildViewById(rootView, id);
      if (relationshipDisconnectTermsCheck2 == null) {
        break missingId;
      }

      id = R.id.relationship_disconnect_terms_text_1;
      ThemeTextView relationshipDisconnectTermsText1 = ViewBindings.findChildViewById(rootView, id);
      if (relationshipDisconnectTermsText1 == null) {
        break missingId;
      }

      // toolbar is checked last, so its absence is reported only after all sixteen earlier ids
      // have been found.
      id = R.id.toolbar;
      ThemeToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root is cast only here, after all lookups, so a root that is not a FrameLayout passes
      // every check and then fails with ClassCastException.
      return new ActivityRelationshipWarnDisconnectBinding((FrameLayout) rootView,
          disconnectConfirmButton, disconnectDuration, disconnectInfo, disconnectInfoFrame,
          disconnectMoments, disconnectRestoreDuration, disconnectTalk, disconnectTermsFrame,
          disconnectTermsIcon, disconnectTermsText, meProfile, partnerProfile,
          relationshipDisconnectTerms1Barrier, relationshipDisconnectTermsCheck1,
          relationshipDisconnectTermsCheck2, relationshipDisconnectTermsText1, toolbar);
    }
    // Reached only through a break; getResourceName turns the failing int id into a
    // package:type/name string, e.g. a missing barrier gives a name ending in
    // id/relationship_disconnect_terms_1_barrier.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
