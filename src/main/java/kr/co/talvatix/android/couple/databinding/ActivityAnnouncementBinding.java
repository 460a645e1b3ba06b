/*
 * Binds the activity_announcement layout: a FrameLayout root that holds a close ImageView, a
 * WebView and a FrameLayout container. bind looks up the close button, webview and container in
 * that order, throwing a NullPointerException with the resource name of the first one missing. The
 * root is exposed both by getRoot and by announcementRoot.
 */
package kr.co.talvatix.android.couple.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kr.co.talvatix.android.couple.R;

public final class ActivityAnnouncementBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView announcementCloseButton;

  /**
   * Same object as rootView, obtained by casting the root rather than by looking up a child.
   */
  @NonNull
  public final FrameLayout announcementRoot;

  @NonNull
  public final WebView webview;

  @NonNull
  public final FrameLayout webviewContainer;

  private ActivityAnnouncementBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView announcementCloseButton, @NonNull FrameLayout announcementRoot,
      @NonNull WebView webview, @NonNull FrameLayout webviewContainer) {
    this.rootView = rootView;
    this.announcementCloseButton = announcementCloseButton;
    this.announcementRoot = announcementRoot;
    this.webview = webview;
    this.webviewContainer = webviewContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAnnouncementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAnnouncementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when a parent is given, so only layout params come from parent.
    // addView then attaches the view if requested, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.activity_announcement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAnnouncementBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.announcement_close_button;
      ImageView announcementCloseButton = ViewBindings.findChildViewById(rootView, id);
      if (announcementCloseButton == null) {
        break missingId;
      }

      // A root that is not a FrameLayout throws ClassCastException here, after the close button
      // lookup has already succeeded.
      FrameLayout announcementRoot = (FrameLayout) rootView;

      id = R.id.webview;
      WebView webview = ViewBindings.findChildViewById(rootView, id);
      if (webview == null) {
        break missingId;
      }

      // Searched from the root, not from webview, so the container is found wherever it sits
      // beneath the root.
      id = R.id.webview_container;
      FrameLayout webviewContainer = ViewBindings.findChildViewById(rootView, id);
      if (webviewContainer == null) {
        break missingId;
      }

      return new ActivityAnnouncementBinding((FrameLayout) rootView, announcementCloseButton,
          announcementRoot, webview, webviewContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
