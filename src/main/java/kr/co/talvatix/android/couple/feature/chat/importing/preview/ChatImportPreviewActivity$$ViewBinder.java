/*
 * Connects ChatImportPreviewActivity's four view fields to views in its layout. bind creates an
 * InnerUnbinder, whose constructor looks up each view by resource id and assigns it, and unbind
 * later clears those fields again. The unbinder keeps the target so that unbind knows which
 * activity to clear.
 */
package kr.co.talvatix.android.couple.feature.chat.importing.preview;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.theme.widget.ThemeToolbar;

public class ChatImportPreviewActivity$$ViewBinder<T extends ChatImportPreviewActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends ChatImportPreviewActivity> implements Unbinder {
    protected T target;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // Each lookup is required, so a missing id or a view of another type fails here, and the
      // quoted field name is what the error message reports.
      target.previewText = finder.findRequiredViewAsType(source, R.id.chat_import_preview, "field 'previewText'", TextView.class);
      target.toolbar = finder.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", ThemeToolbar.class);
      target.confirmButton = finder.findRequiredViewAsType(source, R.id.chat_import_preview_ok, "field 'confirmButton'", TextView.class);
      target.canclButton = finder.findRequiredViewAsType(source, R.id.chat_import_preview_cancel, "field 'canclButton'", TextView.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // Because target is set to null below, a second unbind call fails here instead of running
      // twice.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.previewText = null;
      target.toolbar = null;
      target.confirmButton = null;
      target.canclButton = null;

      this.target = null;
    }
  }
}
