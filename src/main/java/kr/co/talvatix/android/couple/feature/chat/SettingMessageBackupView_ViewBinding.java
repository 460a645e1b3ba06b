/*
 * Binds the toolbar, backup button and help text view of a SettingMessageBackupView to its fields
 * and clears them on unbind.
 */
package kr.co.talvatix.android.couple.feature.chat;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.theme.widget.ThemeButton;
import kr.co.talvatix.android.couple.theme.widget.ThemeToolbar;

public class SettingMessageBackupView_ViewBinding implements Unbinder {
  private SettingMessageBackupView target;

  public SettingMessageBackupView_ViewBinding(SettingMessageBackupView target) {
    // The view is its own search root, so the ids must lie inside its own hierarchy, which means
    // its children must already be inflated when this runs.
    this(target, target);
  }

  public SettingMessageBackupView_ViewBinding(SettingMessageBackupView target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", ThemeToolbar.class);
    target.backUpButton = Utils.findRequiredViewAsType(source, R.id.chat_setting_message_backup_button, "field 'backUpButton'", ThemeButton.class);
    target.helpView = Utils.findRequiredViewAsType(source, R.id.chat_setting_message_backup_not_receiving_email, "field 'helpView'", TextView.class);
  }

  @Override
  public void unbind() {
    SettingMessageBackupView target = this.target;
    // Guards against a double unbind: the first call nulls target, and the second throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.backUpButton = null;
    target.helpView = null;
  }
}
