/*
 * Binds the item_widget_shortcut_icon layout, whose root is an AspectFrameLayout, to typed fields
 * for its three child views premiumBadge, preview and shadow. Inflating hands the new tree to
 * bind, which resolves all three ids before building the binding and throws if any is absent.
 */
package kr.co.talvatix.android.couple.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.libs.ui.widget.AspectFrameLayout;

public final class ItemWidgetShortcutIconBinding implements ViewBinding {
  @NonNull
  private final AspectFrameLayout rootView;

  @NonNull
  public final ImageView premiumBadge;

  @NonNull
  public final ImageView preview;

  @NonNull
  public final FrameLayout shadow;

  private ItemWidgetShortcutIconBinding(@NonNull AspectFrameLayout rootView,
      @NonNull ImageView premiumBadge, @NonNull ImageView preview, @NonNull FrameLayout shadow) {
    this.rootView = rootView;
    this.premiumBadge = premiumBadge;
    this.preview = preview;
    this.shadow = shadow;
  }

  @Override
  @NonNull
  public AspectFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWidgetShortcutIconBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWidgetShortcutIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; the optional attach happens through addView,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_widget_shortcut_icon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWidgetShortcutIconBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      // Checked in the order premium_badge, preview, shadow; a missing preview means shadow is
      // never looked up and the error names preview.
      id = R.id.premium_badge;
      ImageView premiumBadge = ViewBindings.findChildViewById(rootView, id);
      if (premiumBadge == null) {
        break missingId;
      }

      id = R.id.preview;
      ImageView preview = ViewBindings.findChildViewById(rootView, id);
      if (preview == null) {
        break missingId;
      }

      id = R.id.shadow;
      FrameLayout shadow = ViewBindings.findChildViewById(rootView, id);
      if (shadow == null) {
        break missingId;
      }

      // The cast needs the passed root to be an AspectFrameLayout; binding a tree with a different
      // root class fails here.
      return new ItemWidgetShortcutIconBinding((AspectFrameLayout) rootView, premiumBadge, preview,
          shadow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
