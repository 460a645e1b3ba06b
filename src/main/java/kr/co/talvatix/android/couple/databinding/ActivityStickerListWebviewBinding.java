/*
 * Binds the sticker-list screen layout to typed fields. inflate builds the view tree from
 * R.layout.activity_sticker_list_webview. bind then finds four required children by id and stores
 * them, with the root, in an immutable holder. Callers pass getRoot to the screen as its content
 * view, and they reach the web view, its container frame, the progress bar and the toolbar through
 * the public final fields.
 */
package kr.co.talvatix.android.couple.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.theme.widget.ThemeToolbar;

public final class ActivityStickerListWebviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ThemeToolbar toolbar;

  @NonNull
  public final WebView webview;

  @NonNull
  public final FrameLayout webviewContainer;

  private ActivityStickerListWebviewBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressBar progressBar, @NonNull ThemeToolbar toolbar, @NonNull WebView webview,
      @NonNull FrameLayout webviewContainer) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.toolbar = toolbar;
    this.webview = webview;
    this.webviewContainer = webviewContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // This is the same LinearLayout that bind received, so it is already the parent of every bound
    // field.
    return rootView;
  }

  @NonNull
  public static ActivityStickerListWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStickerListWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so a given parent only supplies layout params and
    // the next step does the attaching. Because of this, attachToParent true needs a non-null
    // parent, or addView fails.
    View root = inflater.inflate(R.layout.activity_sticker_list_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStickerListWebviewBinding bind(@NonNull View rootView) {
    // On break, id holds the first required view that was not found.
    int id;
    // Lookups run in field order and stop at the first miss. For example, if the toolbar is
    // absent, id is left at R.id.toolbar and the web view and container are never searched.
    missingId: {
      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ThemeToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.webview;
      WebView webview = ViewBindings.findChildViewById(rootView, id);
      if (webview == null) {
        break missingId;
      }

      id = R.id.webview_container;
      FrameLayout webviewContainer = ViewBindings.findChildViewById(rootView, id);
      if (webviewContainer == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ActivityStickerListWebviewBinding((LinearLayout) rootView, progressBar, toolbar,
          webview, webviewContainer);
    }
    // The message carries the full resource name of the first missing view, in package:id/entry
    // form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
