/*
 * Finds the view's WebView by R.id.oauth_web, stores it in the webView field and nulls it on
 * unbind.
 */
package kr.co.talvatix.android.couple.feature.oauth;

import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import kr.co.talvatix.android.couple.R;

public class OAuthManagementView_ViewBinding implements Unbinder {
    private OAuthManagementView target;

    public OAuthManagementView_ViewBinding(OAuthManagementView target) {
        // The view is its own search root, so oauth_web_view must already be inflated, which
        // initView does first.
        this(target, target);
    }

    public OAuthManagementView_ViewBinding(OAuthManagementView target, View source) {
        this.target = target;

        target.webView = Utils.findRequiredViewAsType(source, R.id.oauth_web, "field 'webView'", WebView.class);
    }

    @Override
    public void unbind() {
        OAuthManagementView target = this.target;
        // A second unbind throws, because target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.webView = null;
    }
}
