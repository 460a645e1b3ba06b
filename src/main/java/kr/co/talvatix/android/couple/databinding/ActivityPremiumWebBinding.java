/*
 * Binds the activity_premium_web layout, whose root must be a FrameLayout holding one WebView with
 * the id webview. Both inflate overloads hand the inflated root to bind, which returns the binding
 * or throws if the web view is absent.
 */
package kr.co.talvatix.android.couple.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kr.co.talvatix.android.couple.R;

/**
 * Binds activity_premium_web, a FrameLayout holding the purchase page's web view.
 */
public final class ActivityPremiumWebBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final WebView webview;

  private ActivityPremiumWebBinding(@NonNull FrameLayout rootView, @NonNull WebView webview) {
    this.rootView = rootView;
    this.webview = webview;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPremiumWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPremiumWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so the parent only lends layout parameters, and it is added
    // by hand below; attachToParent true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_premium_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPremiumWebBinding bind(@NonNull View rootView) {
    // A single lookup needs no labeled block: a missing webview throws at once, with its resource
    // name in the message.
    int id = R.id.webview;
    WebView webview = ViewBindings.findChildViewById(rootView, id);
    if (webview == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // Throws ClassCastException if the layout's root is not a FrameLayout, even though the web
    // view was found.
    return new ActivityPremiumWebBinding((FrameLayout) rootView, webview);
  }
}
