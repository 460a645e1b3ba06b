/*
 * Binds the chatbot_profile_select_dialog layout, a LinearLayout root with a GridView list and a
 * confirm text, to typed fields. The inflate overloads inflate it unattached, add it to the parent
 * only when asked, and pass the root to bind. bind requires both children, checking
 * gv_profile_list before profile_confirm, and throws a NullPointerException naming the first one
 * it cannot find.
 */
package kr.co.talvatix.android.couple.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.theme.widget.ThemeTextView;

public final class ChatbotProfileSelectDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Only the GridView itself is bound; any adapter or items it shows are outside this binding.
   */
  @NonNull
  public final GridView gvProfileList;

  @NonNull
  public final ThemeTextView profileConfirm;

  private ChatbotProfileSelectDialogBinding(@NonNull LinearLayout rootView,
      @NonNull GridView gvProfileList, @NonNull ThemeTextView profileConfirm) {
    this.rootView = rootView;
    this.gvProfileList = gvProfileList;
    this.profileConfirm = profileConfirm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatbotProfileSelectDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root is returned detached and receives no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatbotProfileSelectDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false supplies layout params for it while keeping the attach
    // optional; attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.chatbot_profile_select_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatbotProfileSelectDialogBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block to report its resource name.
    int id;
    // If both children are missing, the message names gv_profile_list because it is looked up
    // first.
    missingId: {
      id = R.id.gv_profile_list;
      GridView gvProfileList = ViewBindings.findChildViewById(rootView, id);
      if (gvProfileList == null) {
        break missingId;
      }

      id = R.id.profile_confirm;
      ThemeTextView profileConfirm = ViewBindings.findChildViewById(rootView, id);
      if (profileConfirm == null) {
        break missingId;
      }

      // Both children are found before the cast, so a root that is not a LinearLayout throws
      // ClassCastException only at this point.
      return new ChatbotProfileSelectDialogBinding((LinearLayout) rootView, gvProfileList,
          profileConfirm);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
