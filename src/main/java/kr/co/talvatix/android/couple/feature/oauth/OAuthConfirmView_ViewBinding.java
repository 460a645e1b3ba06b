/*
 * Binds the confirm view's WebView field by searching the view itself and clears it on unbind; the
 * id must exist in the inflated layout and be a WebView, or binding throws.
 */
package kr.co.talvatix.android.couple.feature.oauth;

import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import kr.co.talvatix.android.couple.R;

public class OAuthConfirmView_ViewBinding implements Unbinder {
  private OAuthConfirmView target;

  public OAuthConfirmView_ViewBinding(OAuthConfirmView target) {
    // The view serves as both target and source because it holds its own inflated children.
    this(target, target);
  }

  public OAuthConfirmView_ViewBinding(OAuthConfirmView target, View source) {
    this.target = target;

    target.webView = Utils.findRequiredViewAsType(source, R.id.oauth_web, "field 'webView'", WebView.class);
  }

  @Override
  public void unbind() {
    OAuthConfirmView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webView = null;
  }
}
