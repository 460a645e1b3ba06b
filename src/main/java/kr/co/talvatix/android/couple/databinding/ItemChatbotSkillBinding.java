/*
 * Binds the item_chatbot_skill layout, a LinearLayout holding a skill image and a skill text view,
 * to typed fields. inflate builds the tree, optionally adds it to a parent, then passes the root
 * to bind. bind resolves the image first and the text second, and throws with the resource name of
 * the first one not found.
 */
package kr.co.talvatix.android.couple.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kr.co.talvatix.android.couple.R;

public final class ItemChatbotSkillBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivSkill;

  @NonNull
  public final TextView tvSkill;

  /**
   * Only bind calls this, so both child fields hold views it actually found.
   */
  private ItemChatbotSkillBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivSkill,
      @NonNull TextView tvSkill) {
    this.rootView = rootView;
    this.ivSkill = ivSkill;
    this.tvSkill = tvSkill;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatbotSkillBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the caller must add getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatbotSkillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the new root, not the parent; the parent, when given,
    // only shapes the root's layout params.
    View root = inflater.inflate(R.layout.item_chatbot_skill, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatbotSkillBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a miss can name the missing view.
    int id;
    missingId: {
      id = R.id.iv_skill;
      ImageView ivSkill = ViewBindings.findChildViewById(rootView, id);
      if (ivSkill == null) {
        break missingId;
      }

      id = R.id.tv_skill;
      TextView tvSkill = ViewBindings.findChildViewById(rootView, id);
      if (tvSkill == null) {
        break missingId;
      }

      // A root of a type other than LinearLayout raises ClassCastException here, after both
      // lookups.
      return new ItemChatbotSkillBinding((LinearLayout) rootView, ivSkill, tvSkill);
    }
    // For example, if only tv_skill is absent, id is R.id.tv_skill and getResourceName yields a
    // name of the form package:id/tv_skill for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
