/*
 * Binds the chatbot_intro_first layout: a ConstraintLayout root with a next-button text, a themed
 * terms checkbox, a cancel image, and three texts for the title, privacy and bottom description.
 * Callers inflate it with or without a parent; either path ends in bind. bind resolves six IDs in
 * a fixed order and stops at the first absent one with a NullPointerException carrying its
 * resource name. The fields are final and set once in the private constructor, so a binding keeps
 * the views found at bind time.
 */
package kr.co.talvatix.android.couple.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.theme.widget.ThemeCheckBox;

public final class ChatbotIntroFirstBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnNext;

  @NonNull
  public final ThemeCheckBox chTerms;

  @NonNull
  public final ImageView ivCancel;

  @NonNull
  public final TextView tvBottomDesc;

  @NonNull
  public final TextView tvPrivacy;

  @NonNull
  public final TextView tvTitle;

  private ChatbotIntroFirstBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnNext,
      @NonNull ThemeCheckBox chTerms, @NonNull ImageView ivCancel,
      @NonNull TextView tvBottomDesc, @NonNull TextView tvPrivacy, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.chTerms = chTerms;
    this.ivCancel = ivCancel;
    this.tvBottomDesc = tvBottomDesc;
    this.tvPrivacy = tvPrivacy;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatbotIntroFirstBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is detached and gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatbotIntroFirstBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false gives the root layout params for that parent before any
    // addView; attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.chatbot_intro_first, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatbotIntroFirstBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block to report its resource name.
    int id;
    // Order matters only for the error text. For example, with both tv_privacy and tv_title
    // absent, the message names tv_privacy.
    missingId: {
      id = R.id.btn_next;
      // The found view is assigned as a TextView, so a view of another type under btn_next throws
      // ClassCastException here.
      TextView btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.ch_terms;
      // Assignment to ThemeCheckBox requires the ch_terms view to be that class or a subclass.
      ThemeCheckBox chTerms = ViewBindings.findChildViewById(rootView, id);
      if (chTerms == null) {
        break missingId;
      }

      id = R.id.iv_cancel;
      ImageView ivCancel = ViewBindings.findChildViewById(rootView, id);
      if (ivCancel == null) {
        break missingId;
      }

      id = R.id.tv_bottom_desc;
      TextView tvBottomDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomDesc == null) {
        break missingId;
      }

      id = R.id.tv_privacy;
      TextView tvPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacy == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // All six children are confirmed before the root is cast, so a non-ConstraintLayout root
      // surfaces only as ClassCastException after the lookups.
      return new ChatbotIntroFirstBinding((ConstraintLayout) rootView, btnNext, chTerms, ivCancel,
          tvBottomDesc, tvPrivacy, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
