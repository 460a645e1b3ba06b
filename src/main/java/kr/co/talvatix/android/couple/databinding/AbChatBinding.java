/*
 * Binds the ab_chat layout, whose root is a ChattingActionBar, to eighteen typed final fields
 * covering the title area, the search bar, its loading view and the action buttons with the
 * more-badge. Both inflate methods inflate the layout and hand the root to bind, and callers
 * holding an inflated root may call bind themselves. bind resolves seventeen child views in a
 * fixed order and treats every one as required. One absent id aborts the whole binding with a
 * NullPointerException naming that id. A returned instance therefore always has all fields
 * non-null, pointing at the views present when bind ran.
 */
package kr.co.talvatix.android.couple.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.feature.chat.ChattingActionBar;
import kr.co.talvatix.android.couple.theme.widget.ThemeButton;
import kr.co.talvatix.android.couple.theme.widget.ThemeEditText;
import kr.co.talvatix.android.couple.theme.widget.ThemeFrameLayout;
import kr.co.talvatix.android.couple.theme.widget.ThemeImageView;
import kr.co.talvatix.android.couple.theme.widget.ThemeLinearLayout;
import kr.co.talvatix.android.couple.theme.widget.ThemeProgressBar;
import kr.co.talvatix.android.couple.theme.widget.ThemeRelativeLayout;
import kr.co.talvatix.android.couple.theme.widget.ThemeTextView;
import kr.co.talvatix.android.couple.widget.RippleRelativeLayout;

public final class AbChatBinding implements ViewBinding {
  @NonNull
  private final ChattingActionBar rootView;

  @NonNull
  public final ChattingActionBar abChat;

  @NonNull
  public final ThemeImageView abChatTypingIndicator;

  @NonNull
  public final ThemeImageView abTalkChatLogo;

  @NonNull
  public final ThemeTextView abTalkChatText;

  @NonNull
  public final ThemeLinearLayout btnAbTalkChatUp;

  @NonNull
  public final RippleRelativeLayout btnAbTalkLayout;

  @NonNull
  public final ThemeLinearLayout chatBarDefaultLayout;

  @NonNull
  public final ThemeImageView chatBarSearchIcon;

  @NonNull
  public final ThemeFrameLayout chatBarSearchLayout;

  @NonNull
  public final ThemeTextView chatSearchCancelButton;

  @NonNull
  public final ThemeEditText chatSearchEditText;

  @NonNull
  public final ThemeProgressBar chatSearchLoadingView;

  @NonNull
  public final ThemeRelativeLayout chatSearchViewLayout;

  @NonNull
  public final ThemeButton chattingActionbarButtonDeleteAll;

  @NonNull
  public final ThemeImageView chattingActionbarButtonFreecall;

  @NonNull
  public final ThemeImageView chattingActionbarButtonMore;

  @NonNull
  public final ImageView chattingActionbarButtonMoreBadge;

  @NonNull
  public final RelativeLayout chattingActionbarButtonMoreLayout;

  private AbChatBinding(@NonNull ChattingActionBar rootView, @NonNull ChattingActionBar abChat,
      @NonNull ThemeImageView abChatTypingIndicator, @NonNull ThemeImageView abTalkChatLogo,
      @NonNull ThemeTextView abTalkChatText, @NonNull ThemeLinearLayout btnAbTalkChatUp,
      @NonNull RippleRelativeLayout btnAbTalkLayout,
      @NonNull ThemeLinearLayout chatBarDefaultLayout, @NonNull ThemeImageView chatBarSearchIcon,
      @NonNull ThemeFrameLayout chatBarSearchLayout,
      @NonNull ThemeTextView chatSearchCancelButton, @NonNull ThemeEditText chatSearchEditText,
      @NonNull ThemeProgressBar chatSearchLoadingView,
      @NonNull ThemeRelativeLayout chatSearchViewLayout,
      @NonNull ThemeButton chattingActionbarButtonDeleteAll,
      @NonNull ThemeImageView chattingActionbarButtonFreecall,
      @NonNull ThemeImageView chattingActionbarButtonMore,
      @NonNull ImageView chattingActionbarButtonMoreBadge,
      @NonNull RelativeLayout chattingActionbarButtonMoreLayout) {
    this.rootView = rootView;
    this.abChat = abChat;
    this.abChatTypingIndicator = abChatTypingIndicator;
    this.abTalkChatLogo = abTalkChatLogo;
    this.abTalkChatText = abTalkChatText;
    this.btnAbTalkChatUp = btnAbTalkChatUp;
    this.btnAbTalkLayout = btnAbTalkLayout;
    this.chatBarDefaultLayout = chatBarDefaultLayout;
    this.chatBarSearchIcon = chatBarSearchIcon;
    this.chatBarSearchLayout = chatBarSearchLayout;
    this.chatSearchCancelButton = chatSearchCancelButton;
    this.chatSearchEditText = chatSearchEditText;
    this.chatSearchLoadingView = chatSearchLoadingView;
    this.chatSearchViewLayout = chatSearchViewLayout;
    this.chattingActionbarButtonDeleteAll = chattingActionbarButtonDeleteAll;
    this.chattingActionbarButtonFreecall = chattingActionbarButtonFreecall;
    this.chattingActionbarButtonMore = chattingActionbarButtonMore;
    this.chattingActionbarButtonMoreBadge = chattingActionbarButtonMoreBadge;
    this.chattingActionbarButtonMoreLayout = chattingActionbarButtonMoreLayout;
  }

  @Override
  @NonNull
  public ChattingActionBar getRoot() {
    return rootView;
  }

  @NonNull
  public static AbChatBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is inflated without parent-specific layout
    // parameters and returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AbChatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The view is never attached during inflation. When attachToParent is true it is added to
    // parent afterwards, which keeps root pointing at the ChattingActionBar that bind needs.
    View root = inflater.inflate(R.layout.ab_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AbChatBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Each step stores the id before searching, so the break lands below with id set to the view
    // that was not found. Checks run top to bottom, and only the first missing view is reported.
    missingId: {
      // The cast comes before any lookup, so a wrong root type is reported before any missing
      // child.
      ChattingActionBar abChat = (ChattingActionBar) rootView;
      id = R.id.ab_chat_typing_indicator;
      // findChildViewById searches the views beneath rootView. Its generic result is cast to
      // ThemeImageView on assignment, so a view that has this id but another class throws
      // ClassCastException instead of breaking out.
      ThemeImageView abChatTypingIndicator = ViewBindings.findChildViewById(rootView, id);
      if (abChatTypingIndicator == null) {
        break missingId;
      }

      id = R.id.ab_talk_chat_logo;
      ThemeImageView abTalkChatLogo = ViewBindings.findChildViewById(rootView, id);
      if (abTalkChatLogo == null) {
        break missingId;
      }

      id = R.id.ab_talk_chat_text;
      ThemeTextView abTalkChatText = ViewBindings.findChildViewById(rootView, id);
      if (abTalkChatText == null) {
        break missingId;
      }

      id = R.id.btn_ab_talk_chat_up;
      ThemeLinearLayout btnAbTalkChatUp = ViewBindings.findChildViewById(rootView, id);
      if (btnAbTalkChatUp == null) {
        break missingId;
      }

      id = R.id.btn_ab_talk_layout;
      RippleRelativeLayout btnAbTalkLayout = ViewBindings.findChildViewById(rootView, id);
      if (btnAbTalkLayout == null) {
        break missingId;
      }

      id = R.id.chat_bar_default_layout;
      ThemeLinearLayout chatBarDefaultLayout = ViewBindings.findChildViewById(rootView, id);
      if (chatBarDefaultLayout == null) {
        break missingId;
      }

      id = R.id.chat_bar_search_icon;
      ThemeImageView chatBarSearchIcon = ViewBindings.findChildViewById(rootView, id);
      if (chatBarSearchIcon == null) {
        break missingId;
      }

      id = R.id.chat_bar_search_layout;
      ThemeFrameLayout chatBarSearchLayout = ViewBindings.findChildViewById(rootView, id);
      if (chatBarSearchLayout == null) {
        break missingId;
      }

      id = R.id.chat_search_cancel_button;
      ThemeTextView chatSearchCancelButton = ViewBindings.findChildViewById(rootView, id);
      if (chatSearchCancelButton == null) {
        break missingId;
      }

      id = R.id.chat_search_edit_text;
      ThemeEditText chatSearchEditText = ViewBindings.findChildViewById(rootView, id);
      if (chatSearchEditText == null) {
        break missingId;
      }

      id = R.id.chat_search_loading_view;
      ThemeProgressBar chatSearchLoadingView = ViewBindings.findChildViewById(rootView, id);
      if (chatSearchLoadingView == null) {
        break missingId;
      }

      id = R.id.chat_search_view_layout;
      ThemeRelativeLayout chatSearchViewLayout = ViewBindings.findChildViewById(rootView, id);
      if (chatSearchViewLayout == null) {
        break missingId;
      }

      id = R.id.chatting_actionbar_button_delete_all;
      // ThemeButton is required here. A layout that places a different view class under this id
      // fails with ClassCastException at this assignment.
      ThemeButton chattingActionbarButtonDeleteAll = ViewBindings.findChildViewById(rootView, id);
      if (chattingActionbarButtonDeleteAll == null) {
        break missingId;
      }

      id = R.id.chatting_actionbar_button_freecall;
      ThemeImageView chattingActionbarButtonFreecall = ViewBindings.findChildViewById(rootView, id);
      if (chattingActionbarButtonFreecall == null) {
        break missingId;
      }

      id = R.id.chatting_actionbar_button_more;
      ThemeImageView chattingActionbarButtonMore = ViewBindings.findChildViewById(rootView, id);
      if (chattingActionbarButtonMore == null) {
        break missingId;
      }

      id = R.id.chatting_actionbar_button_more_badge;
      // Like the remaining lookups, this is required. A layout variant without the badge cannot be
      // bound at all, since there is no optional path.
      ImageView chattingActionbarButtonMoreBadge = ViewBindings.findChildViewById(rootView, id);
      if (chattingActionbarButtonMoreBadge == null) {
        break missingId;
      }

      id = R.id.chatting_actionbar_button_more_layout;
      RelativeLayout chattingActionbarButtonMoreLayout = ViewBindings.findChildViewById(rootView, id);
      if (chattingActionbarButtonMoreLayout == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups found a view. The root is cast again for the
      // constructor, which cannot fail because the same cast already succeeded above.
      return new AbChatBinding((ChattingActionBar) rootView, abChat, abChatTypingIndicator,
          abTalkChatLogo, abTalkChatText, btnAbTalkChatUp, btnAbTalkLayout, chatBarDefaultLayout,
          chatBarSearchIcon, chatBarSearchLayout, chatSearchCancelButton, chatSearchEditText,
          chatSearchLoadingView, chatSearchViewLayout, chattingActionbarButtonDeleteAll,
          chattingActionbarButtonFreecall, chattingActionbarButtonMore,
          chattingActionbarButtonMoreBadge, chattingActionbarButtonMoreLayout);
    }
    // Resources.getResourceName gives a name like package:id/chat_search_edit_text. For example,
    // if every view up to chat_search_cancel_button is found and the edit text is not, id is
    // R.id.chat_search_edit_text and the message ends with that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
