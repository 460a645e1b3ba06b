/*
 * Wraps an inflated chat_bubble_send layout, holding its root LinearLayout, two nested bindings
 * and four ViewStubs so callers reach them without repeated lookups. Both inflate overloads funnel
 * into bind, which finds each required child by ID in a fixed order and either builds the binding
 * or throws naming the first ID that was absent. The stubs are kept uninflated, so whoever holds
 * this binding decides when the check, content and divider sections are expanded; a ViewStub can
 * be inflated only once.
 */
package kr.co.talvatix.android.couple.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kr.co.talvatix.android.couple.R;

public final class ChatBubbleSendBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ChatBubbleProfilePhotoBinding chatBubbleProfilePhoto;

  @NonNull
  public final ChatBubbleSendStatusContainerBinding chatBubbleSendStatusContainer;

  /**
   * These are kept as unexpanded placeholders; after a stub is inflated, this field still refers
   * to the stub, not the view that replaced it.
   */
  @NonNull
  public final ViewStub stubChatBubbleCheck;

  @NonNull
  public final ViewStub stubChatBubbleContent;

  @NonNull
  public final ViewStub stubChatBubbleDayDivider;

  @NonNull
  public final ViewStub stubChatBubbleUserDivider;

  private ChatBubbleSendBinding(@NonNull LinearLayout rootView,
      @NonNull ChatBubbleProfilePhotoBinding chatBubbleProfilePhoto,
      @NonNull ChatBubbleSendStatusContainerBinding chatBubbleSendStatusContainer,
      @NonNull ViewStub stubChatBubbleCheck, @NonNull ViewStub stubChatBubbleContent,
      @NonNull ViewStub stubChatBubbleDayDivider, @NonNull ViewStub stubChatBubbleUserDivider) {
    this.rootView = rootView;
    this.chatBubbleProfilePhoto = chatBubbleProfilePhoto;
    this.chatBubbleSendStatusContainer = chatBubbleSendStatusContainer;
    this.stubChatBubbleCheck = stubChatBubbleCheck;
    this.stubChatBubbleContent = stubChatBubbleContent;
    this.stubChatBubbleDayDivider = stubChatBubbleDayDivider;
    this.stubChatBubbleUserDivider = stubChatBubbleUserDivider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatBubbleSendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatBubbleSendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with parent so the root's layout params come from it, but attaches by hand
    // afterward, because LayoutInflater.inflate returns the parent instead of the new root when
    // told to attach; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.chat_bubble_send, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatBubbleSendBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it naming the missing view; for example, if
    // the profile photo exists but the status container does not, the message names
    // chat_bubble_send_status_container.
    missingId: {
      id = R.id.chat_bubble_profile_photo;
      View chatBubbleProfilePhoto = ViewBindings.findChildViewById(rootView, id);
      if (chatBubbleProfilePhoto == null) {
        break missingId;
      }
      // The photo container is wrapped in its own binding rather than kept as a raw view.
      ChatBubbleProfilePhotoBinding binding_chatBubbleProfilePhoto = ChatBubbleProfilePhotoBinding.bind(chatBubbleProfilePhoto);

      id = R.id.chat_bubble_send_status_container;
      View chatBubbleSendStatusContainer = ViewBindings.findChildViewById(rootView, id);
      if (chatBubbleSendStatusContainer == null) {
        break missingId;
      }
      ChatBubbleSendStatusContainerBinding binding_chatBubbleSendStatusContainer = ChatBubbleSendStatusContainerBinding.bind(chatBubbleSendStatusContainer);

      id = R.id.stub_chat_bubble_check;
      ViewStub stubChatBubbleCheck = ViewBindings.findChildViewById(rootView, id);
      if (stubChatBubbleCheck == null) {
        break missingId;
      }

      id = R.id.stub_chat_bubble_content;
      ViewStub stubChatBubbleContent = ViewBindings.findChildViewById(rootView, id);
      if (stubChatBubbleContent == null) {
        break missingId;
      }

      id = R.id.stub_chat_bubble_day_divider;
      ViewStub stubChatBubbleDayDivider = ViewBindings.findChildViewById(rootView, id);
      if (stubChatBubbleDayDivider == null) {
        break missingId;
      }

      id = R.id.stub_chat_bubble_user_divider;
      ViewStub stubChatBubbleUserDivider = ViewBindings.findChildViewById(rootView, id);
      if (stubChatBubbleUserDivider == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all six lookups succeed.
      return new ChatBubbleSendBinding((LinearLayout) rootView, binding_chatBubbleProfilePhoto,
          binding_chatBubbleSendStatusContainer, stubChatBubbleCheck, stubChatBubbleContent,
          stubChatBubbleDayDivider, stubChatBubbleUserDivider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
