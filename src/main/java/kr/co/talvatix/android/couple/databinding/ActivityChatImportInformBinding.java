/*
 * Binds the activity_chat_import_inform layout: a linear root holding a toolbar and two frame
 * containers. inflate creates the view tree and defers to bind. bind resolves the children in a
 * fixed order and stops at the first absent id with a NullPointerException naming it. The root is
 * exposed twice, through getRoot and through the public rootView field, and both refer to the same
 * object.
 */
package kr.co.talvatix.android.couple.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.theme.widget.ThemeLinearLayout;
import kr.co.talvatix.android.couple.theme.widget.ThemeToolbar;

public final class ActivityChatImportInformBinding implements ViewBinding {
  @NonNull
  private final ThemeLinearLayout root;

  @NonNull
  public final FrameLayout chatImportInformFromKakao;

  @NonNull
  public final FrameLayout chatImportInformFromLine;

  /**
   * Holds the same object as root, giving a typed public handle to the root layout alongside
   * getRoot().
   */
  @NonNull
  public final ThemeLinearLayout rootView;

  @NonNull
  public final ThemeToolbar toolbar;

  private ActivityChatImportInformBinding(@NonNull ThemeLinearLayout root,
      @NonNull FrameLayout chatImportInformFromKakao, @NonNull FrameLayout chatImportInformFromLine,
      @NonNull ThemeLinearLayout rootView, @NonNull ThemeToolbar toolbar) {
    this.root = root;
    this.chatImportInformFromKakao = chatImportInformFromKakao;
    this.chatImportInformFromLine = chatImportInformFromLine;
    this.rootView = rootView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ThemeLinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityChatImportInformBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root is neither given parent layout params nor attached; the caller
    // adds getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChatImportInformBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. Attaching happens below, so attachToParent set to
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_chat_import_inform, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChatImportInformBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // Lookups run in the order chat_import_inform_from_kakao, chat_import_inform_from_line,
    // toolbar. If both frames are absent, only chat_import_inform_from_kakao is named in the
    // exception.
    missingId: {
      id = R.id.chat_import_inform_from_kakao;
      FrameLayout chatImportInformFromKakao = ViewBindings.findChildViewById(rootView, id);
      if (chatImportInformFromKakao == null) {
        break missingId;
      }

      id = R.id.chat_import_inform_from_line;
      FrameLayout chatImportInformFromLine = ViewBindings.findChildViewById(rootView, id);
      if (chatImportInformFromLine == null) {
        break missingId;
      }

      // The root needs no lookup because it is the view passed in. It is cast here and again in
      // the constructor call, so root and rootView end up identical.
      ThemeLinearLayout rootView1 = (ThemeLinearLayout) rootView;

      id = R.id.toolbar;
      ThemeToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // A root that is not a ThemeLinearLayout throws ClassCastException at the earlier cast,
      // before the toolbar lookup.
      return new ActivityChatImportInformBinding((ThemeLinearLayout) rootView,
          chatImportInformFromKakao, chatImportInformFromLine, rootView1, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
