/*
 * Binds the description text and the OK and cancel buttons of a StickerCpaPopupActivity from its
 * window, and releases them on unbind.
 */
package kr.co.talvatix.android.couple.feature.sticker.store.postback;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import kr.co.talvatix.android.couple.R;

public class StickerCpaPopupActivity_ViewBinding implements Unbinder {
  private StickerCpaPopupActivity target;

  public StickerCpaPopupActivity_ViewBinding(StickerCpaPopupActivity target) {
    // Lookups start at the window's decor view, so binding works only after the activity's content
    // has been set; otherwise the required ids are not found and binding fails.
    this(target, target.getWindow().getDecorView());
  }

  public StickerCpaPopupActivity_ViewBinding(StickerCpaPopupActivity target, View source) {
    this.target = target;

    target.descriptionView = Utils.findRequiredViewAsType(source, R.id.description, "field 'descriptionView'", TextView.class);
    // Both buttons are kept as plain Views, so no class check is made on them, only that the ids
    // exist.
    target.okButton = Utils.findRequiredView(source, R.id.button_ok, "field 'okButton'");
    target.cancelButton = Utils.findRequiredView(source, R.id.button_cancel, "field 'cancelButton'");
  }

  @Override
  public void unbind() {
    StickerCpaPopupActivity target = this.target;
    // Guards against unbinding twice; the target is dropped before its fields are nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.descriptionView = null;
    target.okButton = null;
    target.cancelButton = null;
  }
}
