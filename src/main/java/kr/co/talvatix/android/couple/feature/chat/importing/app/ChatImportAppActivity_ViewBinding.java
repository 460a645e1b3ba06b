/*
 * Assigns the title, description, button and toolbar fields of ChatImportAppActivity, each looked
 * up by id and checked against its expected class, and clears them all on unbind.
 */
package kr.co.talvatix.android.couple.feature.chat.importing.app;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.theme.widget.ThemeTextView;
import kr.co.talvatix.android.couple.theme.widget.ThemeToolbar;

public class ChatImportAppActivity_ViewBinding implements Unbinder {
  private ChatImportAppActivity target;

  public ChatImportAppActivity_ViewBinding(ChatImportAppActivity target) {
    // Searching from the window's decor view requires setContentView to have run already,
    // otherwise the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public ChatImportAppActivity_ViewBinding(ChatImportAppActivity target, View source) {
    this.target = target;

    target.titleText = Utils.findRequiredViewAsType(source, R.id.chat_import_app_title, "field 'titleText'", TextView.class);
    target.descriptionText = Utils.findRequiredViewAsType(source, R.id.chat_import_app_description, "field 'descriptionText'", TextView.class);
    // Typed as ThemeTextView, so the layout must use that class or a subclass at this id, not a
    // plain TextView.
    target.buttonText = Utils.findRequiredViewAsType(source, R.id.chat_import_app_button, "field 'buttonText'", ThemeTextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", ThemeToolbar.class);
  }

  @Override
  public void unbind() {
    ChatImportAppActivity target = this.target;
    // A second unbind throws rather than doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleText = null;
    target.descriptionText = null;
    target.buttonText = null;
    target.toolbar = null;
  }
}
