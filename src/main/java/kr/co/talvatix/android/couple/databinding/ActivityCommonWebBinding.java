/*
 * Inflates or wraps the activity_common_web layout, a LinearLayout root holding a ThemeToolbar and
 * a WebView, and exposes both children as typed fields. Both inflate overloads end in bind, which
 * throws NullPointerException naming the first child it cannot find.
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

public final class ActivityCommonWebBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final ThemeToolbar toolbar;

  @NonNull
  public final WebView webview;

  private ActivityCommonWebBinding(@NonNull LinearLayout root, @NonNull ThemeToolbar toolbar,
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
  public static ActivityCommonWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCommonWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is deferred to the next step so that inflate returns the layout root, not the
    // parent.
    View root = inflater.inflate(R.layout.activity_common_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCommonWebBinding bind(@NonNull View rootView) {
    int id;
    // toolbar is checked before webview, so when both are absent only toolbar is reported.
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

      // Requires the layout root to be a LinearLayout, matching the return type of getRoot.
      return new ActivityCommonWebBinding((LinearLayout) rootView, toolbar, webview);
    }
    // Reached only by a break, with id holding the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
