/*
 * Binds the toolbar and web view of a CommonWebActivity from its view tree, and clears both
 * references on unbind.
 */
package kr.co.talvatix.android.couple.feature.common;

import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.theme.widget.ThemeToolbar;

public class CommonWebActivity_ViewBinding implements Unbinder {
    private CommonWebActivity target;

    public CommonWebActivity_ViewBinding(CommonWebActivity target) {
        // The activity window's decor view is the root searched for both ids.
        this(target, target.getWindow().getDecorView());
    }

    public CommonWebActivity_ViewBinding(CommonWebActivity target, View source) {
        this.target = target;

        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", ThemeToolbar.class);
        // Throws if no view with id webview exists, or if it is not a WebView.
        target.webView = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webView'", WebView.class);
    }

    @Override
    public void unbind() {
        CommonWebActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // A second unbind finds target null and throws IllegalStateException.
        this.target = null;

        target.toolbar = null;
        target.webView = null;
    }
}
