/*
 * Binds the event web screen's layout, a linear layout with a toolbar, a web view, a bottom bar
 * and two frame-based buttons, to typed fields. Both inflate overloads build the tree and hand it
 * to bind, which can also take an existing root. bind requires all six children in a fixed order
 * and throws a NullPointerException naming the first one not found. The binding only holds view
 * references and adds no behaviour to them.
 */
package kr.co.talvatix.android.couple.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.theme.widget.ThemeToolbar;

public final class ActivityLugiaEventWebBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A FrameLayout, not a Button, so click handling is whatever the caller attaches to this
   * container.
   */
  @NonNull
  public final FrameLayout eventMainButton;

  /**
   * Looked up on its own, so the layout must give the text its own id, separate from
   * event_main_button.
   */
  @NonNull
  public final TextView eventMainButtonText;

  @NonNull
  public final FrameLayout eventShareButton;

  @NonNull
  public final LinearLayout stickerStoreBottomBar;

  @NonNull
  public final ThemeToolbar toolbar;

  @NonNull
  public final WebView webview;

  private ActivityLugiaEventWebBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout eventMainButton, @NonNull TextView eventMainButtonText,
      @NonNull FrameLayout eventShareButton, @NonNull LinearLayout stickerStoreBottomBar,
      @NonNull ThemeToolbar toolbar, @NonNull WebView webview) {
    this.rootView = rootView;
    this.eventMainButton = eventMainButton;
    this.eventMainButtonText = eventMainButtonText;
    this.eventShareButton = eventShareButton;
    this.stickerStoreBottomBar = stickerStoreBottomBar;
    this.toolbar = toolbar;
    this.webview = webview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLugiaEventWebBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLugiaEventWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and then attached by hand, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_lugia_event_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLugiaEventWebBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The lookup order fixes which id is reported. If the main button and the web view are both
      // missing, the message names event_main_button, since it is checked first.
      id = R.id.event_main_button;
      FrameLayout eventMainButton = ViewBindings.findChildViewById(rootView, id);
      if (eventMainButton == null) {
        break missingId;
      }

      id = R.id.event_main_button_text;
      TextView eventMainButtonText = ViewBindings.findChildViewById(rootView, id);
      if (eventMainButtonText == null) {
        break missingId;
      }

      id = R.id.event_share_button;
      FrameLayout eventShareButton = ViewBindings.findChildViewById(rootView, id);
      if (eventShareButton == null) {
        break missingId;
      }

      id = R.id.sticker_store_bottom_bar;
      LinearLayout stickerStoreBottomBar = ViewBindings.findChildViewById(rootView, id);
      if (stickerStoreBottomBar == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ThemeToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.webview;
      // The web view is checked last, so it is reported only when every other view has been found.
      WebView webview = ViewBindings.findChildViewById(rootView, id);
      if (webview == null) {
        break missingId;
      }

      // Casts the root only after all six lookups succeed, and throws ClassCastException if the
      // root is not a LinearLayout.
      return new ActivityLugiaEventWebBinding((LinearLayout) rootView, eventMainButton,
          eventMainButtonText, eventShareButton, stickerStoreBottomBar, toolbar, webview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
