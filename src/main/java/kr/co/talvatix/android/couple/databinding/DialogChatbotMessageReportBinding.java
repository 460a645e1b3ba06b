/*
 * Binds the chatbot message report dialog, a ConstraintLayout root holding four text views for
 * title, content, cancel and ok. The inflate overloads create the layout and hand it to bind,
 * which resolves the four children one by one. A binding is built only once all are found;
 * otherwise a NullPointerException names the first missing ID.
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

public final class DialogChatbotMessageReportBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvChatbotReportCancel;

  @NonNull
  public final TextView tvChatbotReportContent;

  @NonNull
  public final TextView tvChatbotReportOk;

  @NonNull
  public final TextView tvChatbotReportTitle;

  /**
   * Reachable only through bind, which has checked that none of the four text views is null.
   */
  private DialogChatbotMessageReportBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvChatbotReportCancel, @NonNull TextView tvChatbotReportContent,
      @NonNull TextView tvChatbotReportOk, @NonNull TextView tvChatbotReportTitle) {
    this.rootView = rootView;
    this.tvChatbotReportCancel = tvChatbotReportCancel;
    this.tvChatbotReportContent = tvChatbotReportContent;
    this.tvChatbotReportOk = tvChatbotReportOk;
    this.tvChatbotReportTitle = tvChatbotReportTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChatbotMessageReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChatbotMessageReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false gives the root layout params suited to that parent, while
    // leaving the attach to the addView call below.
    View root = inflater.inflate(R.layout.dialog_chatbot_message_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any root, including one not made by inflate, as long as it is a ConstraintLayout with
   * all four IDs somewhere beneath it.
   */
  @NonNull
  public static DialogChatbotMessageReportBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.tv_chatbot_report_cancel;
      TextView tvChatbotReportCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvChatbotReportCancel == null) {
        break missingId;
      }

      id = R.id.tv_chatbot_report_content;
      TextView tvChatbotReportContent = ViewBindings.findChildViewById(rootView, id);
      if (tvChatbotReportContent == null) {
        break missingId;
      }

      id = R.id.tv_chatbot_report_ok;
      TextView tvChatbotReportOk = ViewBindings.findChildViewById(rootView, id);
      if (tvChatbotReportOk == null) {
        break missingId;
      }

      id = R.id.tv_chatbot_report_title;
      TextView tvChatbotReportTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvChatbotReportTitle == null) {
        break missingId;
      }

      return new DialogChatbotMessageReportBinding((ConstraintLayout) rootView,
          tvChatbotReportCancel, tvChatbotReportContent, tvChatbotReportOk, tvChatbotReportTitle);
    }
    // Example: if only tv_chatbot_report_ok is absent, the first two lookups pass and id is set to
    // R.id.tv_chatbot_report_ok. The null check then breaks out, and the exception message names
    // that ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
