/*
 * Binds the text fields, toolbar and two buttons of a ChatImportConfirmActivity to views in its
 * window, and releases them in unbind. The one-argument constructor needs the activity's content
 * set first, because each of the seven lookups throws when its id is absent. A throw partway
 * through leaves the fields before it assigned. If chat_import_confirm_count is missing, for
 * example, titleText and periodText are set when the exception escapes.
 */
package kr.co.talvatix.android.couple.feature.chat.importing.confirm;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.theme.widget.ThemeToolbar;

public class ChatImportConfirmActivity_ViewBinding implements Unbinder {
  private ChatImportConfirmActivity target;

  public ChatImportConfirmActivity_ViewBinding(ChatImportConfirmActivity target) {
    // The decor view is the window's top view, so ids from the activity's content layout are
    // reachable from it.
    this(target, target.getWindow().getDecorView());
  }

  public ChatImportConfirmActivity_ViewBinding(ChatImportConfirmActivity target, View source) {
    this.target = target;

    target.titleText = Utils.findRequiredViewAsType(source, R.id.chat_import_confirm_title, "field 'titleText'", TextView.class);
    target.periodText = Utils.findRequiredViewAsType(source, R.id.chat_import_confirm_period, "field 'periodText'", TextView.class);
    target.countText = Utils.findRequiredViewAsType(source, R.id.chat_import_confirm_count, "field 'countText'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", ThemeToolbar.class);
    target.previewText = Utils.findRequiredViewAsType(source, R.id.chat_import_confirm_preview_text, "field 'previewText'", TextView.class);
    target.cancelButton = Utils.findRequiredViewAsType(source, R.id.chat_import_confirm_cancel, "field 'cancelButton'", TextView.class);
    // cancelButton and confirmButton are cast to TextView, so both ids must name TextView
    // instances.
    target.confirmButton = Utils.findRequiredViewAsType(source, R.id.chat_import_confirm_ok, "field 'confirmButton'", TextView.class);
  }

  @Override
  public void unbind() {
    // target is copied to a local and the field is nulled before clearing, so a repeat call stops
    // at the check.
    ChatImportConfirmActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleText = null;
    target.periodText = null;
    target.countText = null;
    target.toolbar = null;
    target.previewText = null;
    target.cancelButton = null;
    target.confirmButton = null;
  }
}
