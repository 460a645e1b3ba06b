/*
 * Attaches the activity's toolbar and web view fields to views found by id in the given source,
 * and later detaches them. bind creates an InnerUnbinder, whose constructor does the lookups, and
 * unbind clears both fields and the held target.
 */
package kr.co.talvatix.android.couple.feature.redeem;

import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.theme.widget.ThemeToolbar;

public class RedeemActivity$$ViewBinder<T extends RedeemActivity> implements ViewBinder<T> {
	@Override
	public Unbinder bind(Finder finder, T target, Object source) {
		return new InnerUnbinder<>(target, finder, source);
	}

	protected static class InnerUnbinder<T extends RedeemActivity> implements Unbinder {
	  protected T target;

	  protected InnerUnbinder(T target, Finder finder, Object source) {
		this.target = target;
		target.toolbar = finder.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", ThemeToolbar.class);
		target.webView = finder.findRequiredViewAsType(source, R.id.webview, "field 'webView'", WebView.class);
	  }

	public void unbind() {
	    T target = this.target;
	    // A second unbind finds the target already null and throws, so each binding can be cleared
	    // only once.
	    if(target == null) throw new IllegalStateException("Bindings already cleared.");

		target.toolbar = null;
		target.webView = null;

		this.target = null;
	  }
	}
}
