/*
 * Binds the chat_bubble_send_status_container layout to typed fields: a nested date binding, a
 * status ImageView and a ViewStub, plus the root LinearLayout, which is also exposed as
 * chatBubbleSendStatusContainer. Both inflate overloads inflate the layout without attaching it,
 * add it to the parent only when asked, and then pass the root to bind. bind looks up each child
 * by ID and throws on the first one it cannot find. The private constructor means instances come
 * only from bind.
 */
package kr.co.talvatix.android.couple.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kr.co.talvatix.android.couple.R;

public final class ChatBubbleSendStatusContainerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds a binding built by ChatBubbleDateBinding.bind on the child with ID chat_bubble_date, not
   * the raw child view.
   */
  @NonNull
  public final ChatBubbleDateBinding chatBubbleDate;

  @NonNull
  public final ImageView chatBubbleSendStatus;

  /**
   * Same object as rootView: bind casts the root itself instead of searching for a child.
   */
  @NonNull
  public final LinearLayout chatBubbleSendStatusContainer;

  /**
   * Refers to the ViewStub as found at bind time; this field does not track whatever the stub
   * later inflates.
   */
  @NonNull
  public final ViewStub stubChatBubbleSendFailed;

  private ChatBubbleSendStatusContainerBinding(@NonNull LinearLayout rootView,
      @NonNull ChatBubbleDateBinding chatBubbleDate, @NonNull ImageView chatBubbleSendStatus,
      @NonNull LinearLayout chatBubbleSendStatusContainer, @NonNull ViewStub stubChatBubbleSendFailed) {
    this.rootView = rootView;
    this.chatBubbleDate = chatBubbleDate;
    this.chatBubbleSendStatus = chatBubbleSendStatus;
    this.chatBubbleSendStatusContainer = chatBubbleSendStatusContainer;
    this.stubChatBubbleSendFailed = stubChatBubbleSendFailed;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatBubbleSendStatusContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatBubbleSendStatusContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater build layout params for the parent's type
    // while the attach is deferred. If attachToParent is true, parent must be non-null or addView
    // fails.
    View root = inflater.inflate(R.layout.chat_bubble_send_status_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatBubbleSendStatusContainerBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block to report its resource name.
    int id;
    // Lookups run in a fixed order and the first miss wins. For example, if both
    // chat_bubble_send_status and the stub are absent, the message names chat_bubble_send_status.
    missingId: {
      id = R.id.chat_bubble_date;
      View chatBubbleDate = ViewBindings.findChildViewById(rootView, id);
      if (chatBubbleDate == null) {
        break missingId;
      }
      ChatBubbleDateBinding binding_chatBubbleDate = ChatBubbleDateBinding.bind(chatBubbleDate);

      id = R.id.chat_bubble_send_status;
      ImageView chatBubbleSendStatus = ViewBindings.findChildViewById(rootView, id);
      if (chatBubbleSendStatus == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails here with ClassCastException, not with the
      // missing-view message.
      LinearLayout chatBubbleSendStatusContainer = (LinearLayout) rootView;

      id = R.id.stub_chat_bubble_send_failed;
      ViewStub stubChatBubbleSendFailed = ViewBindings.findChildViewById(rootView, id);
      if (stubChatBubbleSendFailed == null) {
        break missingId;
      }

      return new ChatBubbleSendStatusContainerBinding((LinearLayout) rootView, binding_chatBubbleDate,
          chatBubbleSendStatus, chatBubbleSendStatusContainer, stubChatBubbleSendFailed);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
