/*
 * Inflates or wraps the activity_coin_faq_dialog layout, whose root is a ConstraintLayout, and
 * exposes seven child views plus the root itself as typed fields. Both inflate overloads end in
 * bind. bind looks up each child by id, stops at the first one missing and throws; otherwise it
 * passes everything to the private constructor. The root is held twice: privately for getRoot and
 * again as the public rootView field.
 */
package kr.co.talvatix.android.couple.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.theme.widget.ThemeImageView;
import kr.co.talvatix.android.couple.theme.widget.ThemeScrollView;
import kr.co.talvatix.android.couple.theme.widget.ThemeTextView;

public final class ActivityCoinFaqDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final ThemeTextView confirmButton;

  @NonNull
  public final ThemeTextView faqTitle;

  /**
   * Guideline is a ConstraintLayout helper view that draws nothing, yet it is found and bound like
   * any other child.
   */
  @NonNull
  public final Guideline fourFifthGuideline;

  @NonNull
  public final ThemeImageView gradientBottom;

  @NonNull
  public final ThemeImageView gradientTop;

  @NonNull
  public final Guideline oneFifthGuideline;

  /**
   * Same object as root; it is set by casting the bound view rather than by a lookup.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ThemeScrollView scrollView;

  private ActivityCoinFaqDialogBinding(@NonNull ConstraintLayout root,
      @NonNull ThemeTextView confirmButton, @NonNull ThemeTextView faqTitle,
      @NonNull Guideline fourFifthGuideline, @NonNull ThemeImageView gradientBottom,
      @NonNull ThemeImageView gradientTop, @NonNull Guideline oneFifthGuideline,
      @NonNull ConstraintLayout rootView, @NonNull ThemeScrollView scrollView) {
    this.root = root;
    this.confirmButton = confirmButton;
    this.faqTitle = faqTitle;
    this.fourFifthGuideline = fourFifthGuideline;
    this.gradientBottom = gradientBottom;
    this.gradientTop = gradientTop;
    this.oneFifthGuideline = oneFifthGuideline;
    this.rootView = rootView;
    this.scrollView = scrollView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityCoinFaqDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCoinFaqDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so bind receives the layout root rather than the parent.
    View root = inflater.inflate(R.layout.activity_coin_faq_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCoinFaqDialogBinding bind(@NonNull View rootView) {
    int id;
    // On any failed lookup the break skips the constructor and leaves id naming that view. For
    // example, if four_fifth_guideline is absent the message names it, and the later gradient,
    // guideline and scroll view lookups never run.
    missingId: {
      id = R.id.confirm_button;
      ThemeTextView confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.faq_title;
      ThemeTextView faqTitle = ViewBindings.findChildViewById(rootView, id);
      if (faqTitle == null) {
        break missingId;
      }

      id = R.id.four_fifth_guideline;
      Guideline fourFifthGuideline = ViewBindings.findChildViewById(rootView, id);
      if (fourFifthGuideline == null) {
        break missingId;
      }

      id = R.id.gradient_bottom;
      ThemeImageView gradientBottom = ViewBindings.findChildViewById(rootView, id);
      if (gradientBottom == null) {
        break missingId;
      }

      id = R.id.gradient_top;
      ThemeImageView gradientTop = ViewBindings.findChildViewById(rootView, id);
      if (gradientTop == null) {
        break missingId;
      }

      id = R.id.one_fifth_guideline;
      Guideline oneFifthGuideline = ViewBindings.findChildViewById(rootView, id);
      if (oneFifthGuideline == null) {
        break missingId;
      }

      // The root is obtained by a cast, not by findChildViewById, which searches only beneath the
      // given view and would not return the view itself. The cast throws ClassCastException if the
      // layout root is not a ConstraintLayout.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.scroll_view;
      ThemeScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      // The single root object fills both the root parameter and, through the local root, the
      // rootView parameter.
      return new ActivityCoinFaqDialogBinding((ConstraintLayout) rootView, confirmButton, faqTitle,
          fourFifthGuideline, gradientBottom, gradientTop, oneFifthGuideline, root, scrollView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
