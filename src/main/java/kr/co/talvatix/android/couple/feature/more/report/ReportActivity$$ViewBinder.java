/*
 * Butter Knife binder for ReportActivity. bind returns an unbinder whose constructor looks up
 * seven required views in the source by resource id and writes them into the activity's fields.
 * unbind later sets those fields back to null. The unbinder keeps its target until unbind runs, so
 * it can clear the bindings exactly once.
 */
package kr.co.talvatix.android.couple.feature.more.report;

import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import kr.co.talvatix.android.couple.R;

public class ReportActivity$$ViewBinder<T extends ReportActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new ReportViewUnbinder<>(target, finder, source);
  }

  protected static class ReportViewUnbinder<T extends ReportActivity> implements Unbinder {
    protected T target;

    protected ReportViewUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // Butter Knife's required lookups fail when the id is absent from the layout. The quoted
      // description names the field in that error message.
      target.webView = finder.findRequiredViewAsType(source, R.id.webview, "field 'webView'", WebView.class);
      target.agreeContainer = finder.findRequiredView(source, R.id.information_agree_container, "field 'agreeContainer'");
      target.agreeButton = finder.findRequiredView(source, R.id.information_agree_ok, "field 'agreeButton'");
      target.cancelButton = finder.findRequiredView(source, R.id.information_agree_cancel, "field 'cancelButton'");
      target.failedView = finder.findRequiredView(source, R.id.failed_view, "field 'failedView'");
      target.refreshButton = finder.findRequiredView(source, R.id.fail_refresh, "field 'refreshButton'");
      target.backButton = finder.findRequiredView(source, R.id.fail_back, "field 'backButton'");
    }

    @Override
    public void unbind() {
      T target = this.target;
      // The first unbind nulls the stored target, so any later call ends up here.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.webView = null;
      target.agreeContainer = null;
      target.agreeButton = null;
      target.cancelButton = null;
      target.failedView = null;
      target.refreshButton = null;
      target.backButton = null;

      // Dropping the reference makes the unbinder single-use.
      this.target = null;
    }
  }
}
