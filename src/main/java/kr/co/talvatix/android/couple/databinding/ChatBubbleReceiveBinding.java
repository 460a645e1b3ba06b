/*
 * Gives typed access to the views of a received chat bubble row: a LinearLayout root holding a
 * date section, a profile photo section and four ViewStubs (check, content, day divider and user
 * divider). inflate builds the layout and hands the root to bind. bind looks up each required
 * child in a fixed order, wraps the date and photo sections in their own binding objects, and
 * stores everything in final fields. A lookup that comes back empty stops binding and becomes an
 * exception naming the missing ID.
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

public final class ChatBubbleReceiveBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ChatBubbleDateBinding chatBubbleDate;

  @NonNull
  public final ChatBubbleProfilePhotoBinding chatBubbleProfilePhoto;

  @NonNull
  public final LinearLayout chatBubbleReceive;

  @NonNull
  public final ViewStub stubChatBubbleCheck;

  @NonNull
  public final ViewStub stubChatBubbleContent;

  @NonNull
  public final ViewStub stubChatBubbleDayDivider;

  @NonNull
  public final ViewStub stubChatBubbleUserDivider;

  private ChatBubbleReceiveBinding(@NonNull LinearLayout rootView,
      @NonNull ChatBubbleDateBinding chatBubbleDate,
      @NonNull ChatBubbleProfilePhotoBinding chatBubbleProfilePhoto,
      @NonNull LinearLayout chatBubbleReceive, @NonNull ViewStub stubChatBubbleCheck,
      @NonNull ViewStub stubChatBubbleContent, @NonNull ViewStub stubChatBubbleDayDivider,
      @NonNull ViewStub stubChatBubbleUserDivider) {
    this.rootView = rootView;
    this.chatBubbleDate = chatBubbleDate;
    this.chatBubbleProfilePhoto = chatBubbleProfilePhoto;
    this.chatBubbleReceive = chatBubbleReceive;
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
  public static ChatBubbleReceiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatBubbleReceiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.chat_bubble_receive, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatBubbleReceiveBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup stores its ID and breaks out of this labeled block, which skips the
    // return. The code after the block therefore runs only when a required view is missing, and if
    // two views are missing, the one checked first is reported.
    missingId: {
      // findChildViewById searches the root's children and their descendants, not the root itself.
      View chatBubbleDate = ViewBindings.findChildViewById(rootView, R.id.chat_bubble_date);
      if (chatBubbleDate == null) {
        id = R.id.chat_bubble_date;
        break missingId;
      }
      ChatBubbleDateBinding binding_chatBubbleDate = ChatBubbleDateBinding.bind(chatBubbleDate);

      View chatBubbleProfilePhoto = ViewBindings.findChildViewById(rootView, R.id.chat_bubble_profile_photo);
      if (chatBubbleProfilePhoto == null) {
        id = R.id.chat_bubble_profile_photo;
        break missingId;
      }
      // The nested bind casts the found view to ProfileImageView, so a photo view of another class
      // fails here with ClassCastException.
      ChatBubbleProfilePhotoBinding binding_chatBubbleProfilePhoto = ChatBubbleProfilePhotoBinding.bind(chatBubbleProfilePhoto);

      LinearLayout chatBubbleReceive = (LinearLayout) rootView;

      // A ViewStub removes itself from the hierarchy once inflated. These lookups therefore
      // succeed only while the stubs are still in place, so binding must happen before any stub is
      // inflated.
      ViewStub stubChatBubbleCheck = ViewBindings.findChildViewById(rootView, R.id.stub_chat_bubble_check);
      if (stubChatBubbleCheck == null) {
        id = R.id.stub_chat_bubble_check;
        break missingId;
      }

      ViewStub stubChatBubbleContent = ViewBindings.findChildViewById(rootView, R.id.stub_chat_bubble_content);
      if (stubChatBubbleContent == null) {
        id = R.id.stub_chat_bubble_content;
        break missingId;
      }

      ViewStub stubChatBubbleDayDivider = ViewBindings.findChildViewById(rootView, R.id.stub_chat_bubble_day_divider);
      if (stubChatBubbleDayDivider == null) {
        id = R.id.stub_chat_bubble_day_divider;
        break missingId;
      }

      ViewStub stubChatBubbleUserDivider = ViewBindings.findChildViewById(rootView, R.id.stub_chat_bubble_user_divider);
      if (stubChatBubbleUserDivider == null) {
        id = R.id.stub_chat_bubble_user_divider;
        break missingId;
      }

      return new ChatBubbleReceiveBinding((LinearLayout) rootView, binding_chatBubbleDate,
          binding_chatBubbleProfilePhoto, chatBubbleReceive, stubChatBubbleCheck,
          stubChatBubbleContent, stubChatBubbleDayDivider, stubChatBubbleUserDivider);
    }
    // getResourceName returns the full package:type/entry name. A missing stub_chat_bubble_check,
    // for example, yields a message ending in id/stub_chat_bubble_check.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
