/*
 * Gives typed, non-null references to the views of the chatting layout. Either inflate overload
 * creates the layout and passes its root to bind, which looks up each required child by id in a
 * fixed order and builds the binding only when all of them are found. Otherwise bind throws a
 * NullPointerException that names the first id not found. The root must be a
 * ThemeKeyboardControlLayout, and it is exposed both through getRoot and through the
 * keyboardControlLayout field. The toolbar_chat child is wrapped in its own nested AbChatBinding,
 * and every field is final, since only bind calls the private constructor.
 */
package kr.co.talvatix.android.couple.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.feature.chat.ChattingBackgroundView;
import kr.co.talvatix.android.couple.feature.chat.ChattingKeyboardToolbar;
import kr.co.talvatix.android.couple.feature.chat.ChattingRecyclerView;
import kr.co.talvatix.android.couple.theme.widget.ThemeFrameLayout;
import kr.co.talvatix.android.couple.theme.widget.ThemeKeyboardControlLayout;
import kr.co.talvatix.android.couple.theme.widget.ThemeToolbar;
import kr.co.talvatix.android.couple.theme.widget.ThemeView;
import kr.co.talvatix.android.libs.ui.widget.ViewStubCompat2;

public final class ActivityChattingBinding implements ViewBinding {
  /**
   * The inflated layout's root, returned by getRoot; bind casts this same view into
   * keyboardControlLayout, so the two refer to one object.
   */
  @NonNull
  private final ThemeKeyboardControlLayout rootView;

  @NonNull
  public final ChattingBackgroundView background;

  @NonNull
  public final ThemeFrameLayout bottomNativeAdViewHolder;

  @NonNull
  public final ImageView chatAdInfo;

  @NonNull
  public final LottieAnimationView chatAdLoading;

  @NonNull
  public final ConstraintLayout chatTopAdContainer;

  @NonNull
  public final FrameLayout chatTopLugiaAdContainer;

  @NonNull
  public final LinearLayout chattingBottomBar;

  @NonNull
  public final ChattingKeyboardToolbar chattingKeyboardToolbar;

  @NonNull
  public final View chattingMoreMenuDim;

  @NonNull
  public final LinearLayout chattingTopBar;

  @NonNull
  public final View chattingUntouchableDimmingView;

  @NonNull
  public final ThemeView chattingUntouchableDimmingViewForSnap;

  @NonNull
  public final ConstraintLayout contentBase;

  /**
   * Not looked up by id: bind assigns the root view itself here, so this is identical to what
   * getRoot() returns.
   */
  @NonNull
  public final ThemeKeyboardControlLayout keyboardControlLayout;

  @NonNull
  public final ChattingRecyclerView recyclerView;

  @NonNull
  public final ViewStubCompat2 stubChatSearchOverlayView;

  @NonNull
  public final ViewStubCompat2 stubChattingAttachmentKeyboard;

  /**
   * ViewStub.inflate replaces the stub in its parent with the inflated view, so this and the other
   * plain ViewStub fields keep pointing at the stub object rather than at the content shown
   * afterwards.
   */
  @NonNull
  public final ViewStub stubChattingBottomNotification;

  @NonNull
  public final ViewStub stubChattingEditModeToolbar;

  @NonNull
  public final ViewStubCompat2 stubChattingHandsetModeAlert;

  @NonNull
  public final ViewStubCompat2 stubChattingMoreMenu;

  @NonNull
  public final ViewStub stubChattingTutorialSticker;

  @NonNull
  public final ViewStub stubChattingVoiceControlPanel;

  @NonNull
  public final ViewStubCompat2 stubEmoticonStickerKeyboard;

  @NonNull
  public final ViewStub stubPremiumToutingViewVoice;

  @NonNull
  public final ViewStubCompat2 stubSnapKeyboard;

  @NonNull
  public final ViewStubCompat2 stubSnapKeyboardToolbar;

  @NonNull
  public final ViewStubCompat2 stubSnapTutorialBanner;

  @NonNull
  public final ViewStubCompat2 stubStickerPreviewToolbar;

  @NonNull
  public final ViewStub stubStickerSuggestionGridToolbar;

  @NonNull
  public final ViewStub stubStickerSuggestionScrollToolbar;

  @NonNull
  public final ViewStub stubStickerToutingToolbar;

  @NonNull
  public final ViewStub stubSystemNotificationPreferenceAlert;

  @NonNull
  public final ViewStub stubVoiceDialog;

  @NonNull
  public final ThemeToolbar toolbar;

  /**
   * Holds the nested binding that AbChatBinding.bind built from the view under toolbar_chat, not
   * the raw view, so that layout's children are reached through it.
   */
  @NonNull
  public final AbChatBinding toolbarChat;

  private ActivityChattingBinding(@NonNull ThemeKeyboardControlLayout rootView,
      @NonNull ChattingBackgroundView background,
      @NonNull ThemeFrameLayout bottomNativeAdViewHolder, @NonNull ImageView chatAdInfo,
      @NonNull LottieAnimationView chatAdLoading, @NonNull ConstraintLayout chatTopAdContainer,
      @NonNull FrameLayout chatTopLugiaAdContainer, @NonNull LinearLayout chattingBottomBar,
      @NonNull ChattingKeyboardToolbar chattingKeyboardToolbar, @NonNull View chattingMoreMenuDim,
      @NonNull LinearLayout chattingTopBar, @NonNull View chattingUntouchableDimmingView,
      @NonNull ThemeView chattingUntouchableDimmingViewForSnap,
      @NonNull ConstraintLayout contentBase,
      @NonNull ThemeKeyboardControlLayout keyboardControlLayout,
      @NonNull ChattingRecyclerView recyclerView,
      @NonNull ViewStubCompat2 stubChatSearchOverlayView,
      @NonNull ViewStubCompat2 stubChattingAttachmentKeyboard,
      @NonNull ViewStub stubChattingBottomNotification, @NonNull ViewStub stubChattingEditModeToolbar,
      @NonNull ViewStubCompat2 stubChattingHandsetModeAlert,
      @NonNull ViewStubCompat2 stubChattingMoreMenu, @NonNull ViewStub stubChattingTutorialSticker,
      @NonNull ViewStub stubChattingVoiceControlPanel,
      @NonNull ViewStubCompat2 stubEmoticonStickerKeyboard,
      @NonNull ViewStub stubPremiumToutingViewVoice, @NonNull ViewStubCompat2 stubSnapKeyboard,
      @NonNull ViewStubCompat2 stubSnapKeyboardToolbar,
      @NonNull ViewStubCompat2 stubSnapTutorialBanner,
      @NonNull ViewStubCompat2 stubStickerPreviewToolbar,
      @NonNull ViewStub stubStickerSuggestionGridToolbar,
      @NonNull ViewStub stubStickerSuggestionScrollToolbar,
      @NonNull ViewStub stubStickerToutingToolbar,
      @NonNull ViewStub stubSystemNotificationPreferenceAlert, @NonNull ViewStub stubVoiceDialog,
      @NonNull ThemeToolbar toolbar, @NonNull AbChatBinding toolbarChat) {
    this.rootView = rootView;
    this.background = background;
    this.bottomNativeAdViewHolder = bottomNativeAdViewHolder;
    this.chatAdInfo = chatAdInfo;
    this.chatAdLoading = chatAdLoading;
    this.chatTopAdContainer = chatTopAdContainer;
    this.chatTopLugiaAdContainer = chatTopLugiaAdContainer;
    this.chattingBottomBar = chattingBottomBar;
    this.chattingKeyboardToolbar = chattingKeyboardToolbar;
    this.chattingMoreMenuDim = chattingMoreMenuDim;
    this.chattingTopBar = chattingTopBar;
    this.chattingUntouchableDimmingView = chattingUntouchableDimmingView;
    this.chattingUntouchableDimmingViewForSnap = chattingUntouchableDimmingViewForSnap;
    this.contentBase = contentBase;
    this.keyboardControlLayout = keyboardControlLayout;
    this.recyclerView = recyclerView;
    this.stubChatSearchOverlayView = stubChatSearchOverlayView;
    this.stubChattingAttachmentKeyboard = stubChattingAttachmentKeyboard;
    this.stubChattingBottomNotification = stubChattingBottomNotification;
    this.stubChattingEditModeToolbar = stubChattingEditModeToolbar;
    this.stubChattingHandsetModeAlert = stubChattingHandsetModeAlert;
    this.stubChattingMoreMenu = stubChattingMoreMenu;
    this.stubChattingTutorialSticker = stubChattingTutorialSticker;
    this.stubChattingVoiceControlPanel = stubChattingVoiceControlPanel;
    this.stubEmoticonStickerKeyboard = stubEmoticonStickerKeyboard;
    this.stubPremiumToutingViewVoice = stubPremiumToutingViewVoice;
    this.stubSnapKeyboard = stubSnapKeyboard;
    this.stubSnapKeyboardToolbar = stubSnapKeyboardToolbar;
    this.stubSnapTutorialBanner = stubSnapTutorialBanner;
    this.stubStickerPreviewToolbar = stubStickerPreviewToolbar;
    this.stubStickerSuggestionGridToolbar = stubStickerSuggestionGridToolbar;
    this.stubStickerSuggestionScrollToolbar = stubStickerSuggestionScrollToolbar;
    this.stubStickerToutingToolbar = stubStickerToutingToolbar;
    this.stubSystemNotificationPreferenceAlert = stubSystemNotificationPreferenceAlert;
    this.stubVoiceDialog = stubVoiceDialog;
    this.toolbar = toolbar;
    this.toolbarChat = toolbarChat;
  }

  @Override
  @NonNull
  public ThemeKeyboardControlLayout getRoot() {
    // Same object as keyboardControlLayout; the return type is narrowed from View to
    // ThemeKeyboardControlLayout.
    return rootView;
  }

  /**
   * Inflates with no parent: the root gets no layout params from a parent and is not attached to
   * anything, so the caller must attach it.
   */
  @NonNull
  public static ActivityChattingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChattingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false still lets a non-null parent supply layout params, and it makes inflate return
    // the layout's own root instead of parent; bind needs that root, because with true it would
    // receive parent and search the wrong tree.
    View root = inflater.inflate(R.layout.activity_chatting, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the same root whether or not it was attached, so the resulting binding does not
    // depend on attachToParent.
    return bind(root);
  }

  /**
   * Also works on a hierarchy inflated elsewhere from this layout. Each lookup first stores its id
   * in id, so when a lookup returns null and breaks out of the labeled block, id still names that
   * view for the error message. Lookups run in field order and stop at the first miss: if
   * recycler_view is absent, the stub and toolbar checks after it never run, and the exception
   * names recycler_view only.
   */
  @NonNull
  public static ActivityChattingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // findChildViewById searches the views below rootView, not rootView itself, which is why the
      // root is taken by a cast further down rather than by a lookup.
      id = R.id.background;
      // The generic findChildViewById takes its type from the assignment, so a view of another
      // type under this id fails with ClassCastException rather than the missing-id exception.
      ChattingBackgroundView background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      id = R.id.bottom_native_ad_view_holder;
      ThemeFrameLayout bottomNativeAdViewHolder = ViewBindings.findChildViewById(rootView, id);
      if (bottomNativeAdViewHolder == null) {
        break missingId;
      }

      id = R.id.chat_ad_info;
      ImageView chatAdInfo = ViewBindings.findChildViewById(rootView, id);
      if (chatAdInfo == null) {
        break missingId;
      }

      id = R.id.chat_ad_loading;
      LottieAnimationView chatAdLoading = ViewBindings.findChildViewById(rootView, id);
      if (chatAdLoading == null) {
        break missingId;
      }

      id = R.id.chat_top_ad_container;
      ConstraintLayout chatTopAdContainer = ViewBindings.findChildViewById(rootView, id);
      if (chatTopAdContainer == null) {
        break missingId;
      }

      id = R.id.chat_top_lugia_ad_container;
      FrameLayout chatTopLugiaAdContainer = ViewBindings.findChildViewById(rootView, id);
      if (chatTopLugiaAdContainer == null) {
        break missingId;
      }

      id = R.id.chatting_bottom_bar;
      LinearLayout chattingBottomBar = ViewBindings.findChildViewById(rootView, id);
      if (chattingBottomBar == null) {
        break missingId;
      }

      id = R.id.chatting_keyboard_toolbar;
      ChattingKeyboardToolbar chattingKeyboardToolbar = ViewBindings.findChildViewById(rootView, id);
      if (chattingKeyboardToolbar == null) {
        break missingId;
      }

      id = R.id.chatting_more_menu_dim;
      View chattingMoreMenuDim = ViewBindings.findChildViewById(rootView, id);
      if (chattingMoreMenuDim == null) {
        break missingId;
      }

      id = R.id.chatting_top_bar;
      LinearLayout chattingTopBar = ViewBindings.findChildViewById(rootView, id);
      if (chattingTopBar == null) {
        break missingId;
      }

      id = R.id.chatting_untouchable_dimming_view;
      View chattingUntouchableDimmingView = ViewBindings.findChildViewById(rootView, id);
      if (chattingUntouchableDimmingView == null) {
        break missingId;
      }

      id = R.id.chatting_untouchable_dimming_view_for_snap;
      ThemeView chattingUntouchableDimmingViewForSnap = ViewBindings.findChildViewById(rootView, id);
      if (chattingUntouchableDimmingViewForSnap == null) {
        break missingId;
      }

      id = R.id.content_base;
      ConstraintLayout contentBase = ViewBindings.findChildViewById(rootView, id);
      if (contentBase == null) {
        break missingId;
      }

      // Cast rather than lookup. A root of another type throws ClassCastException here, after the
      // lookups above have run and before the remaining ids are checked.
      ThemeKeyboardControlLayout keyboardControlLayout = (ThemeKeyboardControlLayout) rootView;

      id = R.id.recycler_view;
      ChattingRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.stub_chat_search_overlay_view;
      ViewStubCompat2 stubChatSearchOverlayView = ViewBindings.findChildViewById(rootView, id);
      if (stubChatSearchOverlayView == null) {
        break missingId;
      }

      id = R.id.stub_chatting_attachment_keyboard;
      ViewStubCompat2 stubChattingAttachmentKeyboard = ViewBindings.findChildViewById(rootView, id);
      if (stubChattingAttachmentKeyboard == null) {
        break missingId;
      }

      // bind expects a hierarchy in which no plain ViewStub has been inflated yet, because an
      // inflated ViewStub has left its parent and this lookup no longer finds it as a ViewStub.
      id = R.id.stub_chatting_bottom_notification;
      ViewStub stubChattingBottomNotification = ViewBindings.findChildViewById(rootView, id);
      if (stubChattingBottomNotification == null) {
        break missingId;
      }

      id = R.id.stub_chatting_edit_mode_toolbar;
      ViewStub stubChattingEditModeToolbar = ViewBindings.findChildViewById(rootView, id);
      if (stubChattingEditModeToolbar == null) {
        break missingId;
      }

      id = R.id.stub_chatting_handset_mode_alert;
      ViewStubCompat2 stubChattingHandsetModeAlert = ViewBindings.findChildViewById(rootView, id);
      if (stubChattingHandsetModeAlert == null) {
        break missingId;
      }

      id = R.id.stub_chatting_more_menu;
      ViewStubCompat2 stubChattingMoreMenu = ViewBindings.findChildViewById(rootView, id);
      if (stubChattingMoreMenu == null) {
        break missingId;
      }

      id = R.id.stub_chatting_tutorial_sticker;
      ViewStub stubChattingTutorialSticker = ViewBindings.findChildViewById(rootView, id);
      if (stubChattingTutorialSticker == null) {
        break missingId;
      }

      id = R.id.stub_chatting_voice_control_panel;
      ViewStub stubChattingVoiceControlPanel = ViewBindings.findChildViewById(rootView, id);
      if (stubChattingVoiceControlPanel == null) {
        break missingId;
      }

      id = R.id.stub_emoticon_sticker_keyboard;
      ViewStubCompat2 stubEmoticonStickerKeyboard = ViewBindings.findChildViewById(rootView, id);
      if (stubEmoticonStickerKeyboard == null) {
        break missingId;
      }

      id = R.id.stub_premium_touting_view_voice;
      ViewStub stubPremiumToutingViewVoice = ViewBindings.findChildViewById(rootView, id);
      if (stubPremiumToutingViewVoice == null) {
        break missingId;
      }

      id = R.id.stub_snap_keyboard;
      ViewStubCompat2 stubSnapKeyboard = ViewBindings.findChildViewById(rootView, id);
      if (stubSnapKeyboard == null) {
        break missingId;
      }

      id = R.id.stub_snap_keyboard_toolbar;
      ViewStubCompat2 stubSnapKeyboardToolbar = ViewBindings.findChildViewById(rootView, id);
      if (stubSnapKeyboardToolbar == null) {
        break missingId;
      }

      id = R.id.stub_snap_tutorial_banner;
      ViewStubCompat2 stubSnapTutorialBanner = ViewBindings.findChildViewById(rootView, id);
      if (stubSnapTutorialBanner == null) {
        break missingId;
      }

      id = R.id.stub_sticker_preview_toolbar;
      ViewStubCompat2 stubStickerPreviewToolbar = ViewBindings.findChildViewById(rootView, id);
      if (stubStickerPreviewToolbar == null) {
        break missingId;
      }

      id = R.id.stub_sticker_suggestion_grid_toolbar;
      ViewStub stubStickerSuggestionGridToolbar = ViewBindings.findChildViewById(rootView, id);
      if (stubStickerSuggestionGridToolbar == null) {
        break missingId;
      }

      id = R.id.stub_sticker_suggestion_scroll_toolbar;
      ViewStub stubStickerSuggestionScrollToolbar = ViewBindings.findChildViewById(rootView, id);
      if (stubStickerSuggestionScrollToolbar == null) {
        break missingId;
      }

      id = R.id.stub_sticker_touting_toolbar;
      ViewStub stubStickerToutingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (stubStickerToutingToolbar == null) {
        break missingId;
      }

      id = R.id.stub_system_notification_preference_alert;
      ViewStub stubSystemNotificationPreferenceAlert = ViewBindings.findChildViewById(rootView, id);
      if (stubSystemNotificationPreferenceAlert == null) {
        break missingId;
      }

      id = R.id.stub_voice_dialog;
      ViewStub stubVoiceDialog = ViewBindings.findChildViewById(rootView, id);
      if (stubVoiceDialog == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ThemeToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_chat;
      // Found as a plain View, since only AbChatBinding.bind uses it, taking this view as its
      // root.
      View toolbarChat = ViewBindings.findChildViewById(rootView, id);
      if (toolbarChat == null) {
        break missingId;
      }
      // The nested binding is created before the constructor call, so whatever AbChatBinding.bind
      // throws for its own children also surfaces from this bind.
      AbChatBinding binding_toolbarChat = AbChatBinding.bind(toolbarChat);

      // Reached only when every lookup succeeded. rootView is cast again to fill the private root
      // field, which is the same object as keyboardControlLayout.
      return new ActivityChattingBinding((ThemeKeyboardControlLayout) rootView, background,
          bottomNativeAdViewHolder, chatAdInfo, chatAdLoading, chatTopAdContainer,
          chatTopLugiaAdContainer, chattingBottomBar, chattingKeyboardToolbar, chattingMoreMenuDim,
          chattingTopBar, chattingUntouchableDimmingView, chattingUntouchableDimmingViewForSnap,
          contentBase, keyboardControlLayout, recyclerView, stubChatSearchOverlayView,
          stubChattingAttachmentKeyboard, stubChattingBottomNotification,
          stubChattingEditModeToolbar, stubChattingHandsetModeAlert, stubChattingMoreMenu,
          stubChattingTutorialSticker, stubChattingVoiceControlPanel, stubEmoticonStickerKeyboard,
          stubPremiumToutingViewVoice, stubSnapKeyboard, stubSnapKeyboardToolbar,
          stubSnapTutorialBanner, stubStickerPreviewToolbar, stubStickerSuggestionGridToolbar,
          stubStickerSuggestionScrollToolbar, stubStickerToutingToolbar,
          stubSystemNotificationPreferenceAlert, stubVoiceDialog, toolbar, binding_toolbarChat);
    }
    // id holds the last id assigned before the break, that is, the missing view. getResourceName
    // turns it into a readable package:type/entry name, so a missing recycler_view yields a
    // message ending in id/recycler_view.
    String missingId = rootView.getResources().getResourceName(id);
    // Being unchecked, the NullPointerException needs no throws clause, and it also propagates out
    // of both inflate overloads, since each ends in bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
