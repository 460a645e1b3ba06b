/*
 * Binds two plain-View button fields and a ThemeToolbar of a ChatImportInformActivity from its
 * window, then nulls all three in unbind. The lookups run in order, so a missing toolbar id throws
 * after both buttons are already assigned.
 */
package kr.co.talvatix.android.couple.feature.chat.importing.inform;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.theme.widget.ThemeToolbar;

public class ChatImportInformActivity_ViewBinding implements Unbinder {
  private ChatImportInformActivity target;

  public ChatImportInformActivity_ViewBinding(ChatImportInformActivity target) {
    // The window's decor view is searched, so the content layout must be set beforehand.
    this(target, target.getWindow().getDecorView());
  }

  public ChatImportInformActivity_ViewBinding(ChatImportInformActivity target,
      View source) {
    this.target = target;

    // Neither button lookup casts, so any View subclass is accepted for these ids.
    target.kakaoButton = Utils.findRequiredView(source, R.id.chat_import_inform_from_kakao, "field 'kakaoButton'");
    target.lineButton = Utils.findRequiredView(source, R.id.chat_import_inform_from_line, "field 'lineButton'");
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", ThemeToolbar.class);
  }

  @Override
  public void unbind() {
    ChatImportInformActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.kakaoButton = null;
    target.lineButton = null;
    target.toolbar = null;
  }
}
