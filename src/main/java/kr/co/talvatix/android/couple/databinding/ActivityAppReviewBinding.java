/*
 * Binds the activity_app_review layout, whose FrameLayout root holds a ThemeLinearLayout
 * container, a StickerView image and five ThemeTextViews. bind resolves the seven children in
 * alphabetical order of their IDs and then takes the root, stopping with a NullPointerException
 * that names the first missing child. getRoot and the root field return the same FrameLayout.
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
import kr.co.talvatix.android.couple.feature.sticker.player.StickerView;
import kr.co.talvatix.android.couple.theme.widget.ThemeLinearLayout;
import kr.co.talvatix.android.couple.theme.widget.ThemeTextView;

public final class ActivityAppReviewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ThemeLinearLayout reviewContainer;

  @NonNull
  public final ThemeTextView reviewDescription;

  @NonNull
  public final ThemeTextView reviewGoReview;

  /**
   * A StickerView from the sticker player package, not a plain ImageView; bind requires it like
   * every other child.
   */
  @NonNull
  public final StickerView reviewImage;

  @NonNull
  public final ThemeTextView reviewLater;

  @NonNull
  public final ThemeTextView reviewReport;

  @NonNull
  public final ThemeTextView reviewTitle;

  /**
   * Same FrameLayout as rootView; bind obtains it by casting the root after all child lookups have
   * passed.
   */
  @NonNull
  public final FrameLayout root;

  private ActivityAppReviewBinding(@NonNull FrameLayout rootView,
      @NonNull ThemeLinearLayout reviewContainer, @NonNull ThemeTextView reviewDescription,
      @NonNull ThemeTextView reviewGoReview, @NonNull StickerView reviewImage,
      @NonNull ThemeTextView reviewLater, @NonNull ThemeTextView reviewReport,
      @NonNull ThemeTextView reviewTitle, @NonNull FrameLayout root) {
    this.rootView = rootView;
    this.reviewContainer = reviewContainer;
    this.reviewDescription = reviewDescription;
    this.reviewGoReview = reviewGoReview;
    this.reviewImage = reviewImage;
    this.reviewLater = reviewLater;
    this.reviewReport = reviewReport;
    this.reviewTitle = reviewTitle;
    this.root = root;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAppReviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates against parent only for layout params. The view joins parent through addView, and
   * only when attachToParent is true, which then requires a non-null parent.
   */
  @NonNull
  public static ActivityAppReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_app_review, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAppReviewBinding bind(@NonNull View rootView) {
    int id;
    // There are seven lookups in order, and each sets id first so that a break leaves id on the
    // failing view. For example, if review_later and review_title are both missing, the first four
    // lookups succeed, review_later fails, and only it is reported.
    missingId: {
      id = R.id.review_container;
      ThemeLinearLayout reviewContainer = ViewBindings.findChildViewById(rootView, id);
      if (reviewContainer == null) {
        break missingId;
      }

      id = R.id.review_description;
      ThemeTextView reviewDescription = ViewBindings.findChildViewById(rootView, id);
      if (reviewDescription == null) {
        break missingId;
      }

      id = R.id.review_go_review;
      ThemeTextView reviewGoReview = ViewBindings.findChildViewById(rootView, id);
      if (reviewGoReview == null) {
        break missingId;
      }

      id = R.id.review_image;
      StickerView reviewImage = ViewBindings.findChildViewById(rootView, id);
      if (reviewImage == null) {
        break missingId;
      }

      id = R.id.review_later;
      ThemeTextView reviewLater = ViewBindings.findChildViewById(rootView, id);
      if (reviewLater == null) {
        break missingId;
      }

      id = R.id.review_report;
      ThemeTextView reviewReport = ViewBindings.findChildViewById(rootView, id);
      if (reviewReport == null) {
        break missingId;
      }

      id = R.id.review_title;
      ThemeTextView reviewTitle = ViewBindings.findChildViewById(rootView, id);
      if (reviewTitle == null) {
        break missingId;
      }

      // The cast comes last, so a root that is not a FrameLayout throws ClassCastException only
      // when all seven children exist. A missing child is reported first.
      FrameLayout root = (FrameLayout) rootView;

      return new ActivityAppReviewBinding((FrameLayout) rootView, reviewContainer,
          reviewDescription, reviewGoReview, reviewImage, reviewLater, reviewReport, reviewTitle,
          root);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
