/*
 * Binds the activity_chatting_alert layout: a frame root holding a linear profilePanel, a themed
 * content text view and two buttons. inflate creates the tree from the resource and passes it to
 * bind. bind finds the four children by id in declared order and constructs the holder only once
 * all exist. Otherwise the first absent id is reported in a NullPointerException.
 */
package kr.co.talvatix.android.couple.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.theme.widget.ThemeTextView;

public final class ActivityChattingAlertBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout profilePanel;

  @NonNull
  public final Button talkChatAlertCancel;

  @NonNull
  public final ThemeTextView talkChatAlertContent;

  @NonNull
  public final Button talkChatAlertView;

  /**
   * Private, so instances come only from bind, with every child already checked for null.
   */
  private ActivityChattingAlertBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout profilePanel, @NonNull Button talkChatAlertCancel,
      @NonNull ThemeTextView talkChatAlertContent, @NonNull Button talkChatAlertView) {
    this.rootView = rootView;
    this.profilePanel = profilePanel;
    this.talkChatAlertCancel = talkChatAlertCancel;
    this.talkChatAlertContent = talkChatAlertContent;
    this.talkChatAlertView = talkChatAlertView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChattingAlertBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no parent layout params and no attachment; the caller adds getRoot() to
    // the hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChattingAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params. attachToParent set to true adds the view below
    // and so requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_chatting_alert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChattingAlertBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // Example: if profile_panel and talk_chat_alert_cancel are found but talk_chat_alert_content
    // is not, id keeps that content id at the break. The exception then names
    // "<package>:id/talk_chat_alert_content", and talk_chat_alert_view is never searched for.
    missingId: {
      id = R.id.profile_panel;
      LinearLayout profilePanel = ViewBindings.findChildViewById(rootView, id);
      if (profilePanel == null) {
        break missingId;
      }

      id = R.id.talk_chat_alert_cancel;
      Button talkChatAlertCancel = ViewBindings.findChildViewById(rootView, id);
      if (talkChatAlertCancel == null) {
        break missingId;
      }

      id = R.id.talk_chat_alert_content;
      ThemeTextView talkChatAlertContent = ViewBindings.findChildViewById(rootView, id);
      if (talkChatAlertContent == null) {
        break missingId;
      }

      id = R.id.talk_chat_alert_view;
      Button talkChatAlertView = ViewBindings.findChildViewById(rootView, id);
      if (talkChatAlertView == null) {
        break missingId;
      }

      // The cast requires a FrameLayout root; any other root type fails here with
      // ClassCastException.
      return new ActivityChattingAlertBinding((FrameLayout) rootView, profilePanel,
          talkChatAlertCancel, talkChatAlertContent, talkChatAlertView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
