/*
 * Binds the chatbot_intro_second layout, a ConstraintLayout root with an enter button and three
 * texts for the label, title and bottom description. Both inflate overloads inflate the layout
 * without attaching, add it to the parent only on request, and hand the root to bind. bind finds
 * the four children by ID in a fixed order and throws a NullPointerException naming the first one
 * missing.
 */
package kr.co.talvatix.android.couple.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.theme.widget.ThemeTextView;

public final class ChatbotIntroSecondBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ThemeTextView chatbotIntroEnterButton;

  @NonNull
  public final TextView tvBottomDesc;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvTitle;

  private ChatbotIntroSecondBinding(@NonNull ConstraintLayout rootView,
      @NonNull ThemeTextView chatbotIntroEnterButton, @NonNull TextView tvBottomDesc,
      @NonNull TextView tvLabel, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.chatbotIntroEnterButton = chatbotIntroEnterButton;
    this.tvBottomDesc = tvBottomDesc;
    this.tvLabel = tvLabel;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatbotIntroSecondBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means a detached root without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatbotIntroSecondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach is deferred so the parent can shape layout params first; attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.chatbot_intro_second, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatbotIntroSecondBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block to report its resource name.
    int id;
    // The first failed lookup decides the message. For example, if tv_label and tv_title are both
    // absent, tv_label is reported.
    missingId: {
      id = R.id.chatbot_intro_enter_button;
      ThemeTextView chatbotIntroEnterButton = ViewBindings.findChildViewById(rootView, id);
      if (chatbotIntroEnterButton == null) {
        break missingId;
      }

      // tv_bottom_desc and tv_title are the same IDs the first intro binding uses. Lookups stay
      // under this rootView, so the two layouts do not interfere when bound separately.
      id = R.id.tv_bottom_desc;
      TextView tvBottomDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomDesc == null) {
        break missingId;
      }

      id = R.id.tv_label;
      TextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast comes after every child is found, so a wrong root type shows up as
      // ClassCastException rather than a missing-view error.
      return new ChatbotIntroSecondBinding((ConstraintLayout) rootView, chatbotIntroEnterButton,
          tvBottomDesc, tvLabel, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
