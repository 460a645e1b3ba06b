/*
 * Binds the activity_chatbotroom layout: a coordinator root holding a toolbar row, a message list,
 * an input-selection panel, two view stubs and an included input section. inflate creates the tree
 * and defers to bind. bind resolves each child by id in a fixed order and binds the included
 * section through FragmentChatbotInputBinding as soon as its container is found. The holder is
 * built only when every lookup has succeeded. A missing id ends the lookups at once and throws a
 * NullPointerException naming it.
 */
package kr.co.talvatix.android.couple.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kr.co.talvatix.android.couple.R;

public final class ActivityChatbotroomBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * A nested binding for the included bottom_input section rather than a plain view; that
   * section's own children are reached through this object.
   */
  @NonNull
  public final FragmentChatbotInputBinding bottomInput;

  @NonNull
  public final ConstraintLayout clInputSelect;

  @NonNull
  public final ConstraintLayout clToolbar;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBetweenLogo;

  @NonNull
  public final ImageView ivCloseInputSelect;

  @NonNull
  public final ImageView ivSoloChatSetting;

  @NonNull
  public final ConstraintLayout mainMatching;

  @NonNull
  public final RecyclerView rvMessageList;

  @NonNull
  public final RecyclerView rvSelectInputList;

  /**
   * A second CoordinatorLayout below the root, distinct from the rootView returned by getRoot().
   */
  @NonNull
  public final CoordinatorLayout snackbarPosition;

  /**
   * Holds the ViewStub itself. Once a stub is inflated it is removed from the hierarchy, so this
   * field keeps pointing at the detached stub, not at the view that replaced it.
   */
  @NonNull
  public final ViewStub stubChatbotIntroFirstView;

  @NonNull
  public final ViewStub stubChatbotIntroSecondView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final View viewLine;

  /**
   * Private: instances come only from bind, after every argument has been found non-null.
   */
  private ActivityChatbotroomBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FragmentChatbotInputBinding bottomInput,
      @NonNull ConstraintLayout clInputSelect, @NonNull ConstraintLayout clToolbar,
      @NonNull ImageView ivBack, @NonNull ImageView ivBetweenLogo,
      @NonNull ImageView ivCloseInputSelect, @NonNull ImageView ivSoloChatSetting,
      @NonNull ConstraintLayout mainMatching, @NonNull RecyclerView rvMessageList,
      @NonNull RecyclerView rvSelectInputList, @NonNull CoordinatorLayout snackbarPosition,
      @NonNull ViewStub stubChatbotIntroFirstView, @NonNull ViewStub stubChatbotIntroSecondView,
      @NonNull Toolbar toolbar, @NonNull View viewLine) {
    this.rootView = rootView;
    this.bottomInput = bottomInput;
    this.clInputSelect = clInputSelect;
    this.clToolbar = clToolbar;
    this.ivBack = ivBack;
    this.ivBetweenLogo = ivBetweenLogo;
    this.ivCloseInputSelect = ivCloseInputSelect;
    this.ivSoloChatSetting = ivSoloChatSetting;
    this.mainMatching = mainMatching;
    this.rvMessageList = rvMessageList;
    this.rvSelectInputList = rvSelectInputList;
    this.snackbarPosition = snackbarPosition;
    this.stubChatbotIntroFirstView = stubChatbotIntroFirstView;
    this.stubChatbotIntroSecondView = stubChatbotIntroSecondView;
    this.toolbar = toolbar;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChatbotroomBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, no parent layout params are applied and the caller attaches getRoot()
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChatbotroomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. Attaching happens separately, so attachToParent
    // set to true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_chatbotroom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChatbotroomBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      // bottom_input is fetched as a plain View because the nested binding wraps it. Its absence
      // is reported like any other missing id.
      id = R.id.bottom_input;
      View bottomInput = ViewBindings.findChildViewById(rootView, id);
      if (bottomInput == null) {
        break missingId;
      }
      // This runs before the remaining lookups, so whatever the nested bind does on bad input
      // happens ahead of any missing-id error for later views such as cl_input_select.
      FragmentChatbotInputBinding bottomInputBinding = FragmentChatbotInputBinding.bind(bottomInput);

      id = R.id.cl_input_select;
      ConstraintLayout clInputSelect = ViewBindings.findChildViewById(rootView, id);
      if (clInputSelect == null) {
        break missingId;
      }

      id = R.id.cl_toolbar;
      ConstraintLayout clToolbar = ViewBindings.findChildViewById(rootView, id);
      if (clToolbar == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_between_logo;
      ImageView ivBetweenLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivBetweenLogo == null) {
        break missingId;
      }

      id = R.id.iv_close_input_select;
      ImageView ivCloseInputSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseInputSelect == null) {
        break missingId;
      }

      id = R.id.iv_solo_chat_setting;
      ImageView ivSoloChatSetting = ViewBindings.findChildViewById(rootView, id);
      if (ivSoloChatSetting == null) {
        break missingId;
      }

      id = R.id.main_matching;
      ConstraintLayout mainMatching = ViewBindings.findChildViewById(rootView, id);
      if (mainMatching == null) {
        break missingId;
      }

      id = R.id.rv_message_list;
      RecyclerView rvMessageList = ViewBindings.findChildViewById(rootView, id);
      if (rvMessageList == null) {
        break missingId;
      }

      id = R.id.rv_select_input_list;
      RecyclerView rvSelectInputList = ViewBindings.findChildViewById(rootView, id);
      if (rvSelectInputList == null) {
        break missingId;
      }

      id = R.id.snackbar_position;
      CoordinatorLayout snackbarPosition = ViewBindings.findChildViewById(rootView, id);
      if (snackbarPosition == null) {
        break missingId;
      }

      id = R.id.stub_chatbot_intro_first_view;
      ViewStub stubChatbotIntroFirstView = ViewBindings.findChildViewById(rootView, id);
      if (stubChatbotIntroFirstView == null) {
        break missingId;
      }

      id = R.id.stub_chatbot_intro_second_view;
      ViewStub stubChatbotIntroSecondView = ViewBindings.findChildViewById(rootView, id);
      if (stubChatbotIntroSecondView == null) {
        break missingId;
      }

      // This uses the appcompat Toolbar type, so the view with this id must be that class or a
      // subclass, or the assignment fails with ClassCastException.
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // The cast requires a CoordinatorLayout root and throws ClassCastException otherwise.
      return new ActivityChatbotroomBinding((CoordinatorLayout) rootView, bottomInputBinding,
          clInputSelect, clToolbar, ivBack, ivBetweenLogo, ivCloseInputSelect, ivSoloChatSetting,
          mainMatching, rvMessageList, rvSelectInputList, snackbarPosition, stubChatbotIntroFirstView,
          stubChatbotIntroSecondView, toolbar, viewLine);
    }
    // Example: if every view through rv_message_list exists but rv_select_input_list does not, id
    // holds R.id.rv_select_input_list here. The message then ends with ":id/rv_select_input_list",
    // and the later views are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
