/*
 * Binds the chatbot profile share dialog: a ConstraintLayout root with a cancel image, a circular
 * image from the CircleImageView library, a Guideline and four text views. Both inflate overloads
 * end in bind, which resolves seven children in a fixed order and throws a NullPointerException
 * naming the first absent ID. Only when all seven are found does it build the binding, so every
 * public field is non-null.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.hdodenhof.circleimageview.CircleImageView;

import kr.co.talvatix.android.couple.R;

public final class DialogChatbotProfileShareBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCancel;

  @NonNull
  public final CircleImageView ivLlamama;

  /**
   * A Guideline positions other children but draws nothing, yet bind still requires it, so
   * removing it from the layout makes bind throw.
   */
  @NonNull
  public final Guideline topGuide;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvShare;

  @NonNull
  public final TextView tvTitle;

  private DialogChatbotProfileShareBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivCancel, @NonNull CircleImageView ivLlamama,
      @NonNull Guideline topGuide, @NonNull TextView tvContent, @NonNull TextView tvLabel,
      @NonNull TextView tvShare, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivCancel = ivCancel;
    this.ivLlamama = ivLlamama;
    this.topGuide = topGuide;
    this.tvContent = tvContent;
    this.tvLabel = tvLabel;
    this.tvShare = tvShare;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChatbotProfileShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChatbotProfileShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, so the parent only contributes layout params. With attachToParent true,
    // a non-null parent is required for the addView that follows.
    View root = inflater.inflate(R.layout.dialog_chatbot_profile_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChatbotProfileShareBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.iv_cancel;
      ImageView ivCancel = ViewBindings.findChildViewById(rootView, id);
      if (ivCancel == null) {
        break missingId;
      }

      id = R.id.iv_llamama;
      CircleImageView ivLlamama = ViewBindings.findChildViewById(rootView, id);
      if (ivLlamama == null) {
        break missingId;
      }

      // The Guideline is looked up like any other child; findChildViewById searches below the root
      // regardless of view type.
      id = R.id.top_guide;
      Guideline topGuide = ViewBindings.findChildViewById(rootView, id);
      if (topGuide == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_label;
      TextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.tv_share;
      TextView tvShare = ViewBindings.findChildViewById(rootView, id);
      if (tvShare == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast assumes a ConstraintLayout; a different root type raises ClassCastException
      // here rather than the missing-view message.
      return new DialogChatbotProfileShareBinding((ConstraintLayout) rootView, ivCancel, ivLlamama,
          topGuide, tvContent, tvLabel, tvShare, tvTitle);
    }
    // Example: if iv_cancel and iv_llamama exist but top_guide does not, id is R.id.top_guide and
    // the message ends in id/top_guide.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
