/*
 * Binds the text view and two buttons of a ChattingAlertActivity from its window's decor view, and
 * clears them in unbind.
 */
package kr.co.talvatix.android.couple.feature.chat;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.theme.widget.ThemeTextView;

public class ChattingAlertActivity_ViewBinding implements Unbinder {
  private ChattingAlertActivity target;

  public ChattingAlertActivity_ViewBinding(ChattingAlertActivity target) {
    // The decor view is searched, so the content view must be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  public ChattingAlertActivity_ViewBinding(ChattingAlertActivity target, View source) {
    this.target = target;

    target.textView = Utils.findRequiredViewAsType(source, R.id.talk_chat_alert_content, "field 'textView'", ThemeTextView.class);
    target.viewButton = Utils.findRequiredViewAsType(source, R.id.talk_chat_alert_view, "field 'viewButton'", Button.class);
    target.cancelButton = Utils.findRequiredViewAsType(source, R.id.talk_chat_alert_cancel, "field 'cancelButton'", Button.class);
  }

  @Override
  public void unbind() {
    ChattingAlertActivity target = this.target;
    // A second unbind finds target already null and throws, because the reference is cleared
    // before the fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textView = null;
    target.viewButton = null;
    target.cancelButton = null;
  }
}
