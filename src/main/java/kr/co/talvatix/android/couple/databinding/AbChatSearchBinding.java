/*
 * Binds the ab_chat_search toolbar layout to typed final fields for its description and title
 * texts, three image views and the root ThemeToolbarContent. Inflation through either inflate
 * method ends in bind, which may also be called directly on an inflated root. bind looks up the
 * five child ids in a fixed order and aborts on the first missing one, naming it in a
 * NullPointerException. Because of that, a returned binding always holds all seven references.
 */
package kr.co.talvatix.android.couple.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.theme.widget.ThemeImageView;
import kr.co.talvatix.android.couple.theme.widget.ThemeTextView;
import kr.co.talvatix.android.couple.theme.widget.ThemeToolbarContent;

public final class AbChatSearchBinding implements ViewBinding {
  @NonNull
  private final ThemeToolbarContent rootView;

  @NonNull
  public final ThemeTextView abCommonDescription;

  @NonNull
  public final ThemeTextView abCommonTitle;

  @NonNull
  public final ThemeToolbarContent abCommonUpLayout;

  @NonNull
  public final ThemeImageView btnAbCommonIcon;

  @NonNull
  public final ThemeImageView btnAbCommonRight;

  @NonNull
  public final ThemeImageView btnAbCommonUp;

  private AbChatSearchBinding(@NonNull ThemeToolbarContent rootView,
      @NonNull ThemeTextView abCommonDescription, @NonNull ThemeTextView abCommonTitle,
      @NonNull ThemeToolbarContent abCommonUpLayout, @NonNull ThemeImageView btnAbCommonIcon,
      @NonNull ThemeImageView btnAbCommonRight, @NonNull ThemeImageView btnAbCommonUp) {
    this.rootView = rootView;
    this.abCommonDescription = abCommonDescription;
    this.abCommonTitle = abCommonTitle;
    this.abCommonUpLayout = abCommonUpLayout;
    this.btnAbCommonIcon = btnAbCommonIcon;
    this.btnAbCommonRight = btnAbCommonRight;
    this.btnAbCommonUp = btnAbCommonUp;
  }

  @Override
  @NonNull
  public ThemeToolbarContent getRoot() {
    return rootView;
  }

  @NonNull
  public static AbChatSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is supplied, so layout parameters on the root are not resolved against any
    // container, and the result is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AbChatSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so inflate returns the layout root itself. Attaching to parent,
    // when requested, happens separately just below.
    View root = inflater.inflate(R.layout.ab_chat_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AbChatSearchBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // id is overwritten before each search, so after a break it still holds the id that was not
    // found. The description is checked first, so a layout missing both texts reports
    // ab_common_description.
    missingId: {
      id = R.id.ab_common_description;
      // The generic lookup result is cast on assignment, so a matching id on a view that is not a
      // ThemeTextView throws ClassCastException rather than breaking out.
      ThemeTextView abCommonDescription = ViewBindings.findChildViewById(rootView, id);
      if (abCommonDescription == null) {
        break missingId;
      }

      id = R.id.ab_common_title;
      ThemeTextView abCommonTitle = ViewBindings.findChildViewById(rootView, id);
      if (abCommonTitle == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the top view is not a ThemeToolbarContent. It runs
      // only once both text lookups have succeeded.
      ThemeToolbarContent abCommonUpLayout = (ThemeToolbarContent) rootView;

      id = R.id.btn_ab_common_icon;
      ThemeImageView btnAbCommonIcon = ViewBindings.findChildViewById(rootView, id);
      if (btnAbCommonIcon == null) {
        break missingId;
      }

      id = R.id.btn_ab_common_right;
      ThemeImageView btnAbCommonRight = ViewBindings.findChildViewById(rootView, id);
      if (btnAbCommonRight == null) {
        break missingId;
      }

      id = R.id.btn_ab_common_up;
      ThemeImageView btnAbCommonUp = ViewBindings.findChildViewById(rootView, id);
      if (btnAbCommonUp == null) {
        break missingId;
      }

      return new AbChatSearchBinding((ThemeToolbarContent) rootView, abCommonDescription,
          abCommonTitle, abCommonUpLayout, btnAbCommonIcon, btnAbCommonRight, btnAbCommonUp);
    }
    // getResourceName turns the numeric id into a readable name such as
    // package:id/btn_ab_common_right. The message names the view that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
