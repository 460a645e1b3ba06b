/*
 * Wraps the sticker popup layout: a FrameLayout root holding a description text and OK and cancel
 * theme buttons. inflate builds the view tree and passes it to bind. bind finds the three children
 * by id and throws when one is absent, so every field of a returned object is non-null.
 */
package kr.co.talvatix.android.couple.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.theme.widget.ThemeButton;

public final class ActivityStickerCpaPopupBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ThemeButton buttonCancel;

  @NonNull
  public final ThemeButton buttonOk;

  @NonNull
  public final TextView description;

  private ActivityStickerCpaPopupBinding(@NonNull FrameLayout rootView,
      @NonNull ThemeButton buttonCancel, @NonNull ThemeButton buttonOk,
      @NonNull TextView description) {
    this.rootView = rootView;
    this.buttonCancel = buttonCancel;
    this.buttonOk = buttonOk;
    this.description = description;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStickerCpaPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStickerCpaPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent only for layout params, so the returned root is always the layout's
    // own root; attaching, when asked, needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_sticker_cpa_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStickerCpaPopupBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Lookup order decides the reported id: with button_ok and description both absent, the block
    // is left holding button_ok's id.
    missingId: {
      id = R.id.button_cancel;
      ThemeButton buttonCancel = ViewBindings.findChildViewById(rootView, id);
      if (buttonCancel == null) {
        break missingId;
      }

      id = R.id.button_ok;
      ThemeButton buttonOk = ViewBindings.findChildViewById(rootView, id);
      if (buttonOk == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      // The root is cast to FrameLayout only after all children are found, so a root of another
      // type fails here with ClassCastException.
      return new ActivityStickerCpaPopupBinding((FrameLayout) rootView, buttonCancel, buttonOk,
          description);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
