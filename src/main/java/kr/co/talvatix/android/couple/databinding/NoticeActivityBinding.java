/*
 * Gives typed access to the notice_activity layout: a LinearLayout root containing a ThemeToolbar
 * with id toolbar and a WebView with id webview. inflate creates the tree and calls bind. bind
 * finds toolbar, then webview, and builds the binding only if both exist; otherwise it throws,
 * naming the first id not found.
 */
package kr.co.talvatix.android.couple.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.theme.widget.ThemeToolbar;

public final class NoticeActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final ThemeToolbar toolbar;

  @NonNull
  public final WebView webview;

  private NoticeActivityBinding(@NonNull LinearLayout root, @NonNull ThemeToolbar toolbar,
      @NonNull WebView webview) {
    this.root = root;
    this.toolbar = toolbar;
    this.webview = webview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static NoticeActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NoticeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.notice_activity, parent, false);
    // Attaching requires a non-null parent, because addView is called on it directly; with the
    // one-argument inflate nothing is attached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NoticeActivityBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // id always holds the id being searched for, so a break carries the failing id out of the
    // block; a layout that has a toolbar but no webview yields a message naming webview.
    missingId: {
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

      // Both views were found; the root is cast to LinearLayout, which fails with
      // ClassCastException if the layout's root is of another type.
      return new NoticeActivityBinding((LinearLayout) rootView, toolbar, webview);
    }
    // getResourceName maps the numeric id to its name so the thrown message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
