/*
 * Connects the fields of a ChattingActivity to the views in its layout and later disconnects them.
 * The constructor looks up each view by resource id, checks its type and writes it straight into
 * the activity's fields. unbind then nulls those same fields so the views can be released. Binding
 * must happen before any of those fields are used, and unbind may run only once per binding.
 */
package kr.co.talvatix.android.couple.feature.chat;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.theme.widget.ThemeFrameLayout;
import kr.co.talvatix.android.couple.theme.widget.ThemeImageView;
import kr.co.talvatix.android.couple.theme.widget.ThemeLinearLayout;
import kr.co.talvatix.android.couple.theme.widget.ThemeProgressBar;
import kr.co.talvatix.android.couple.widget.RippleRelativeLayout;
import kr.co.talvatix.android.couple.theme.widget.ThemeTextView;
import kr.co.talvatix.android.couple.theme.widget.ThemeToolbar;
import kr.co.talvatix.android.libs.ui.widget.KeyboardControlLayout;
import kr.co.talvatix.android.libs.ui.widget.ViewStubCompat2;

public class ChattingActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind. A null value afterwards marks the binding as cleared,
   * and that is how a second unbind is detected.
   */
  private ChattingActivity target;

  /**
   * Uses the window's decor view as the search root, so the activity's content view must already
   * be set. If it is not, the required lookups below fail.
   */
  public ChattingActivity_ViewBinding(ChattingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup is required: ButterKnife's Utils throws an IllegalStateException naming the
   * quoted field if the id is not found under source. The typed variant also fails when the view
   * is not of the given class. If one lookup fails partway through, the fields assigned before it
   * stay assigned.
   */
  public ChattingActivity_ViewBinding(ChattingActivity target, View source) {
    this.target = target;

    // The class argument must match the view declared in the layout, or the cast check fails at
    // run time. It also fixes the static type that is written into the field.
    target.rootView = Utils.findRequiredViewAsType(source, R.id.keyboard_control_layout, "field 'rootView'", KeyboardControlLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", ThemeToolbar.class);
    target.chatActionBar = Utils.findRequiredViewAsType(source, R.id.toolbar_chat, "field 'chatActionBar'", ChattingActionBar.class);
    target.background = Utils.findRequiredViewAsType(source, R.id.background, "field 'background'", ChattingBackgroundView.class);
    // Untyped lookups return a plain View and do no class check.
    target.untouchableView = Utils.findRequiredView(source, R.id.chatting_untouchable_dimming_view, "field 'untouchableView'");
    target.untouchableViewForSnap = Utils.findRequiredView(source, R.id.chatting_untouchable_dimming_view_for_snap, "field 'untouchableViewForSnap'");
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.defaultLayout = Utils.findRequiredViewAsType(source, R.id.chat_bar_default_layout, "field 'defaultLayout'", ThemeLinearLayout.class);
    target.searchLayout = Utils.findRequiredViewAsType(source, R.id.chat_bar_search_layout, "field 'searchLayout'", ThemeFrameLayout.class);
    target.searchIcon = Utils.findRequiredViewAsType(source, R.id.chat_bar_search_icon, "field 'searchIcon'", ThemeImageView.class);
    target.searchProgress = Utils.findRequiredViewAsType(source, R.id.chat_search_loading_view, "field 'searchProgress'", ThemeProgressBar.class);
    target.freecallButton = Utils.findRequiredViewAsType(source, R.id.chatting_actionbar_button_freecall, "field 'freecallButton'", ThemeImageView.class);
    target.moreButton = Utils.findRequiredViewAsType(source, R.id.chatting_actionbar_button_more, "field 'moreButton'", ThemeImageView.class);
    target.moreButtonLayout = Utils.findRequiredView(source, R.id.chatting_actionbar_button_more_layout, "field 'moreButtonLayout'");
    target.deleteAllButton = Utils.findRequiredView(source, R.id.chatting_actionbar_button_delete_all, "field 'deleteAllButton'");
    target.chatBarTextLayout = Utils.findRequiredViewAsType(source, R.id.btn_ab_talk_layout, "field 'chatBarTextLayout'", RippleRelativeLayout.class);
    // Stubs are bound as ViewStub or ViewStubCompat2 placeholders. Once a platform ViewStub is
    // inflated it removes itself from the hierarchy, so these fields then point to a detached
    // stub, not to the inflated content.
    target.chattingTutorialStickerViewStub = Utils.findRequiredViewAsType(source, R.id.stub_chatting_tutorial_sticker, "field 'chattingTutorialStickerViewStub'", ViewStub.class);
    target.moreMenuStub = Utils.findRequiredViewAsType(source, R.id.stub_chatting_more_menu, "field 'moreMenuStub'", ViewStubCompat2.class);
    target.moreMenuDim = Utils.findRequiredView(source, R.id.chatting_more_menu_dim, "field 'moreMenuDim'");
    target.keyboardToolbar = Utils.findRequiredViewAsType(source, R.id.chatting_keyboard_toolbar, "field 'keyboardToolbar'", ChattingKeyboardToolbar.class);
    target.editModeToolbarStub = Utils.findRequiredViewAsType(source, R.id.stub_chatting_edit_mode_toolbar, "field 'editModeToolbarStub'", ViewStub.class);
    target.attachmentKeyboardStub = Utils.findRequiredViewAsType(source, R.id.stub_chatting_attachment_keyboard, "field 'attachmentKeyboardStub'", ViewStubCompat2.class);
    target.bottomNotificationViewStub = Utils.findRequiredViewAsType(source, R.id.stub_chatting_bottom_notification, "field 'bottomNotificationViewStub'", ViewStub.class);
    target.snapTutorialBannerStub = Utils.findRequiredViewAsType(source, R.id.stub_snap_tutorial_banner, "field 'snapTutorialBannerStub'", ViewStubCompat2.class);
    target.searchOverlayViewStub = Utils.findRequiredViewAsType(source, R.id.stub_chat_search_overlay_view, "field 'searchOverlayViewStub'", ViewStubCompat2.class);
    target.searchEditText = Utils.findRequiredViewAsType(source, R.id.chat_search_edit_text, "field 'searchEditText'", EditText.class);
    target.searchCancelButton = Utils.findRequiredViewAsType(source, R.id.chat_search_cancel_button, "field 'searchCancelButton'", ThemeTextView.class);
    target.snapKeyboardStub = Utils.findRequiredViewAsType(source, R.id.stub_snap_keyboard, "field 'snapKeyboardStub'", ViewStubCompat2.class);
    target.snapKeyboardToolbarStub = Utils.findRequiredViewAsType(source, R.id.stub_snap_keyboard_toolbar, "field 'snapKeyboardToolbarStub'", ViewStubCompat2.class);
    // Both ad containers are checked only as ViewGroup, so any container class used in the layout
    // passes.
    target.topAdContainer = Utils.findRequiredViewAsType(source, R.id.chat_top_ad_container, "field 'topAdContainer'", ViewGroup.class);
    target.lugiaAdContainer = Utils.findRequiredViewAsType(source, R.id.chat_top_lugia_ad_container, "field 'lugiaAdContainer'", ViewGroup.class);
    target.contentBase = Utils.findRequiredViewAsType(source, R.id.content_base, "field 'contentBase'", ConstraintLayout.class);
    target.chattingTopBar = Utils.findRequiredViewAsType(source, R.id.chatting_top_bar, "field 'chattingTopBar'", LinearLayout.class);
    target.chattingBottomBar = Utils.findRequiredViewAsType(source, R.id.chatting_bottom_bar, "field 'chattingBottomBar'", LinearLayout.class);
    target.chatAdInfo = Utils.findRequiredViewAsType(source, R.id.chat_ad_info, "field 'chatAdInfo'", ImageView.class);
    target.adLoading = Utils.findRequiredViewAsType(source, R.id.chat_ad_loading, "field 'adLoading'", LottieAnimationView.class);
  }

  @Override
  public void unbind() {
    // Copies the field to a local and clears it before nulling the views. A repeated unbind
    // therefore throws at the check instead of touching the activity again.
    ChattingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each field set in the constructor is nulled here. A field added above needs a matching line
    // here, or it keeps its view after unbind.
    target.rootView = null;
    target.toolbar = null;
    target.chatActionBar = null;
    target.background = null;
    target.untouchableView = null;
    target.untouchableViewForSnap = null;
    target.recyclerView = null;
    target.defaultLayout = null;
    target.searchLayout = null;
    target.searchIcon = null;
    target.searchProgress = null;
    target.freecallButton = null;
    target.moreButton = null;
    target.moreButtonLayout = null;
    target.deleteAllButton = null;
    target.chatBarTextLayout = null;
    target.chattingTutorialStickerViewStub = null;
    target.moreMenuStub = null;
    target.moreMenuDim = null;
    target.keyboardToolbar = null;
    target.editModeToolbarStub = null;
    target.attachmentKeyboardStub = null;
    target.bottomNotificationViewStub = null;
    target.snapTutorialBannerStub = null;
    target.searchOverlayViewStub = null;
    target.searchEditText = null;
    target.searchCancelButton = null;
    target.snapKeyboardStub = null;
    target.snapKeyboardToolbarStub = null;
    target.topAdContainer = null;
    target.lugiaAdContainer = null;
    target.contentBase = null;
    target.chattingTopBar = null;
    target.chattingBottomBar = null;
    target.chatAdInfo = null;
    target.adLoading = null;
  }
}
