/*
 * Binds the web view and toolbar of a NoticeActivity from its view tree, and clears both on
 * unbind.
 */
package kr.co.talvatix.android.couple.feature.more;

import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.theme.widget.ThemeToolbar;

public class NoticeActivity_ViewBinding implements Unbinder {
    private NoticeActivity target;

    public NoticeActivity_ViewBinding(NoticeActivity target) {
        // The activity window's decor view is the search root, so the content view must already be
        // set.
        this(target, target.getWindow().getDecorView());
    }

    public NoticeActivity_ViewBinding(NoticeActivity target, View source) {
        this.target = target;

        target.webView = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webView'", WebView.class);
        // Throws if toolbar is missing or is not a ThemeToolbar.
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", ThemeToolbar.class);
    }

    @Override
    public void unbind() {
        NoticeActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulled first so that a repeated unbind throws at the check above.
        this.target = null;

        target.webView = null;
        target.toolbar = null;
    }
}
