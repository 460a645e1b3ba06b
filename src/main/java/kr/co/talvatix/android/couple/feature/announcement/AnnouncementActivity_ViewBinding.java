/*
 * Binds the four view fields of AnnouncementActivity from its window's decor view and clears them
 * again in unbind. Binding throws at once if any id is absent or holds a view of the wrong class.
 */
package kr.co.talvatix.android.couple.feature.announcement;

import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import kr.co.talvatix.android.couple.R;

public class AnnouncementActivity_ViewBinding implements Unbinder {
  private AnnouncementActivity target;

  public AnnouncementActivity_ViewBinding(AnnouncementActivity target) {
    // The decor view covers the whole window, so ids from the activity's content layout are found
    // as long as that layout was set before this call.
    this(target, target.getWindow().getDecorView());
  }

  public AnnouncementActivity_ViewBinding(AnnouncementActivity target, View source) {
    this.target = target;

    target.rootView = Utils.findRequiredView(source, R.id.announcement_root, "field 'rootView'");
    target.webViewContainer = Utils.findRequiredViewAsType(source, R.id.webview_container, "field 'webViewContainer'", FrameLayout.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webView'", WebView.class);
    target.closeButtonImageView = Utils.findRequiredViewAsType(source, R.id.announcement_close_button, "field 'closeButtonImageView'", ImageView.class);
  }

  @Override
  public void unbind() {
    AnnouncementActivity target = this.target;
    // Guards against a second unbind: the first call set target to null, so repeating it throws
    // here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rootView = null;
    target.webViewContainer = null;
    target.webView = null;
    target.closeButtonImageView = null;
  }
}
