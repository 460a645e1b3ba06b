/*
 * Binds the theme_setting_view layout: a LinearLayout root holding a ThemeRecyclerView, a
 * ThemeLinearLayout, two ThemeTextViews, two ThemeFrameLayouts, a ReceiveTextBubble and a
 * SendTextBubble. inflate builds the view tree and hands it to bind. bind looks up all eight
 * children by ID and constructs the binding only when every one exists. The private constructor
 * just stores the references, so each public field is final and non-null once bind returns.
 */
package kr.co.talvatix.android.couple.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.feature.chat.bubble.ReceiveTextBubble;
import kr.co.talvatix.android.couple.feature.chat.bubble.SendTextBubble;
import kr.co.talvatix.android.couple.theme.widget.ThemeFrameLayout;
import kr.co.talvatix.android.couple.theme.widget.ThemeLinearLayout;
import kr.co.talvatix.android.couple.theme.widget.ThemeRecyclerView;
import kr.co.talvatix.android.couple.theme.widget.ThemeTextView;

public final class ThemeSettingViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final ThemeRecyclerView recyclerView;

  @NonNull
  public final ThemeLinearLayout themeSettingChatBackground;

  @NonNull
  public final ThemeTextView themeSettingPickMessage;

  @NonNull
  public final ThemeTextView themeSettingPremiumMessage;

  @NonNull
  public final ThemeFrameLayout themeSettingPremiumMessageContainer;

  @NonNull
  public final ThemeFrameLayout themeSettingPremiumMessageInnerContainer;

  @NonNull
  public final ReceiveTextBubble themeSettingRecvMessage;

  @NonNull
  public final SendTextBubble themeSettingSendMessage;

  @NonNull
  public static ThemeSettingViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container, and attachToParent is
    // false, so nothing is added anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ThemeSettingViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater, so the inflater always returns the inflated
    // root, which bind needs, and parent is used only to generate layout params. If attachToParent
    // is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.theme_setting_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  private ThemeSettingViewBinding(@NonNull LinearLayout rootView,
      @NonNull ThemeRecyclerView recyclerView,
      @NonNull ThemeLinearLayout themeSettingChatBackground,
      @NonNull ThemeTextView themeSettingPickMessage,
      @NonNull ThemeTextView themeSettingPremiumMessage,
      @NonNull ThemeFrameLayout themeSettingPremiumMessageContainer,
      @NonNull ThemeFrameLayout themeSettingPremiumMessageInnerContainer,
      @NonNull ReceiveTextBubble themeSettingRecvMessage,
      @NonNull SendTextBubble themeSettingSendMessage) {
    this.root = rootView;
    this.recyclerView = recyclerView;
    this.themeSettingChatBackground = themeSettingChatBackground;
    this.themeSettingPickMessage = themeSettingPickMessage;
    this.themeSettingPremiumMessage = themeSettingPremiumMessage;
    this.themeSettingPremiumMessageContainer = themeSettingPremiumMessageContainer;
    this.themeSettingPremiumMessageInnerContainer = themeSettingPremiumMessageInnerContainer;
    this.themeSettingRecvMessage = themeSettingRecvMessage;
    this.themeSettingSendMessage = themeSettingSendMessage;
  }

  @NonNull
  public static ThemeSettingViewBinding bind(@NonNull View rootView) {
    // id is kept outside the labelled block so that, after a break, it still holds the ID that
    // failed and the error message can name it.
    int id;
    missingId: {
      // Lookups run in a fixed order and stop at the first missing view. For example, if
      // recycler_view is present but theme_setting_chat_background is absent, id holds the chat
      // background ID and the remaining six lookups never run.
      id = R.id.recycler_view;
      ThemeRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.theme_setting_chat_background;
      ThemeLinearLayout themeSettingChatBackground = ViewBindings.findChildViewById(rootView, id);
      if (themeSettingChatBackground == null) {
        break missingId;
      }

      id = R.id.theme_setting_pick_message;
      ThemeTextView themeSettingPickMessage = ViewBindings.findChildViewById(rootView, id);
      if (themeSettingPickMessage == null) {
        break missingId;
      }

      id = R.id.theme_setting_premium_message;
      ThemeTextView themeSettingPremiumMessage = ViewBindings.findChildViewById(rootView, id);
      if (themeSettingPremiumMessage == null) {
        break missingId;
      }

      id = R.id.theme_setting_premium_message_container;
      ThemeFrameLayout themeSettingPremiumMessageContainer = ViewBindings.findChildViewById(rootView, id);
      if (themeSettingPremiumMessageContainer == null) {
        break missingId;
      }

      id = R.id.theme_setting_premium_message_inner_container;
      ThemeFrameLayout themeSettingPremiumMessageInnerContainer = ViewBindings.findChildViewById(rootView, id);
      if (themeSettingPremiumMessageInnerContainer == null) {
        break missingId;
      }

      id = R.id.theme_setting_recv_message;
      ReceiveTextBubble themeSettingRecvMessage = ViewBindings.findChildViewById(rootView, id);
      if (themeSettingRecvMessage == null) {
        break missingId;
      }

      id = R.id.theme_setting_send_message;
      SendTextBubble themeSettingSendMessage = ViewBindings.findChildViewById(rootView, id);
      if (themeSettingSendMessage == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; any other root type throws
      // ClassCastException.
      return new ThemeSettingViewBinding((LinearLayout) rootView, recyclerView,
          themeSettingChatBackground, themeSettingPickMessage, themeSettingPremiumMessage,
          themeSettingPremiumMessageContainer, themeSettingPremiumMessageInnerContainer,
          themeSettingRecvMessage, themeSettingSendMessage);
    }
    // Reached only through a break. The numeric ID is turned into its full resource name so that
    // the NullPointerException points at the missing view in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
