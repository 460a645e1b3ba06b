/*
 * Binds the single toolbar field of a ChatImportErrorActivity from its window and clears it in
 * unbind. The lookup throws when the activity's layout lacks the toolbar id.
 */
package kr.co.talvatix.android.couple.feature.chat.importing.error;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.theme.widget.ThemeToolbar;

public class ChatImportErrorActivity_ViewBinding implements Unbinder {
  private ChatImportErrorActivity target;

  public ChatImportErrorActivity_ViewBinding(ChatImportErrorActivity target) {
    // The decor view is the search root, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  public ChatImportErrorActivity_ViewBinding(ChatImportErrorActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", ThemeToolbar.class);
  }

  @Override
  public void unbind() {
    ChatImportErrorActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // After this line, any further unbind call throws.
    this.target = null;

    target.toolbar = null;
  }
}
