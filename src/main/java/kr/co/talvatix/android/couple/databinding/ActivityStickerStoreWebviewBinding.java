/*
 * Binds the sticker-store screen layout to typed fields. inflate expands
 * R.layout.activity_sticker_store_webview, and bind resolves a progress bar, a toolbar, a web view
 * and its frame container by id. bind keeps them with the root in final fields, or it throws on
 * the first one that is missing. It has the same four fields and the same lookup order as the
 * sticker-list binding, but it uses its own layout resource.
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

public final class ActivityStickerStoreWebviewBinding implements ViewBinding {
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

  private ActivityStickerStoreWebviewBinding(@NonNull LinearLayout rootView,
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
    // Returns the LinearLayout that bind checked and cast; every public field is a view inside it.
    return rootView;
  }

  @NonNull
  public static ActivityStickerStoreWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and without attaching, so the caller places the root
    // later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStickerStoreWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater, so that addView happens only here. As a
    // result, a true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_sticker_store_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStickerStoreWebviewBinding bind(@NonNull View rootView) {
    // On break, id holds the first required view that was not found.
    int id;
    // Each step first sets id and then searches. When a view is missing, id already names it as
    // the break leaves the block. For example, a missing webview_container stops the search with
    // id equal to R.id.webview_container.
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

      // Reached only when all four lookups succeeded. A root that is not a LinearLayout fails this
      // cast with ClassCastException.
      return new ActivityStickerStoreWebviewBinding((LinearLayout) rootView, progressBar, toolbar,
          webview, webviewContainer);
    }
    // Turns the numeric id into a readable resource name so the error names the view to add to the
    // layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
