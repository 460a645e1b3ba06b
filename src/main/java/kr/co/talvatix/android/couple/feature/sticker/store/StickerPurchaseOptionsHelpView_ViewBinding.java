/*
 * Fills the four help text fields of a StickerPurchaseOptionsHelpView, two title and body pairs,
 * from views under the given root, and nulls them when unbound.
 */
package kr.co.talvatix.android.couple.feature.sticker.store;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import kr.co.talvatix.android.couple.R;

public class StickerPurchaseOptionsHelpView_ViewBinding implements Unbinder {
  private StickerPurchaseOptionsHelpView target;

  @UiThread
  public StickerPurchaseOptionsHelpView_ViewBinding(StickerPurchaseOptionsHelpView target) {
    // With one argument the view is its own root, so it must hold the help layout before binding.
    this(target, target);
  }

  @UiThread
  public StickerPurchaseOptionsHelpView_ViewBinding(StickerPurchaseOptionsHelpView target, View source) {
    this.target = target;

    // Each id is required and must resolve to a TextView; otherwise an IllegalStateException stops
    // binding partway, leaving the fields already assigned set.
    target.helpTogether00Title = Utils.findRequiredViewAsType(source, R.id.help_together_00_title, "field 'helpTogether00Title'", TextView.class);
    target.helpTogether00Body = Utils.findRequiredViewAsType(source, R.id.help_together_00_body, "field 'helpTogether00Body'", TextView.class);
    target.helpTogether01Title = Utils.findRequiredViewAsType(source, R.id.help_together_01_title, "field 'helpTogether01Title'", TextView.class);
    target.helpTogether01Body = Utils.findRequiredViewAsType(source, R.id.help_together_01_body, "field 'helpTogether01Body'", TextView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    StickerPurchaseOptionsHelpView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first turns a second unbind into an exception instead of a silent no-op.
    this.target = null;

    target.helpTogether00Title = null;
    target.helpTogether00Body = null;
    target.helpTogether01Title = null;
    target.helpTogether01Body = null;
  }
}
