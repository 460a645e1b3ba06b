/*
 * Looks up six child views of a StickerGiftedView by id and stores them in its package-visible
 * fields, then nulls those fields when unbound. The view itself is the search root.
 */
package kr.co.talvatix.android.couple.feature.sticker.store;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.theme.widget.ThemeToolbar;
import kr.co.talvatix.android.couple.widget.CoupleDraweeView;

public class StickerGiftedView_ViewBinding implements Unbinder {
  private StickerGiftedView target;

  @UiThread
  public StickerGiftedView_ViewBinding(StickerGiftedView target) {
    // The view searches its own subtree, so its layout must be inflated into it before this
    // constructor runs.
    this(target, target);
  }

  @UiThread
  public StickerGiftedView_ViewBinding(StickerGiftedView target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException if the id is missing or the found view is not the
    // stated class, so a layout lacking any of these ids fails here rather than later.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", ThemeToolbar.class);
    target.thumbnail = Utils.findRequiredViewAsType(source, R.id.thumbnail, "field 'thumbnail'", CoupleDraweeView.class);
    target.badgeAnimatable = Utils.findRequiredViewAsType(source, R.id.animatable_badge, "field 'badgeAnimatable'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.successBodyText = Utils.findRequiredViewAsType(source, R.id.success_body_text, "field 'successBodyText'", TextView.class);
    target.buttonOk = Utils.findRequiredViewAsType(source, R.id.button_ok, "field 'buttonOk'", Button.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    StickerGiftedView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes any repeat call hit the check above.
    this.target = null;

    target.toolbar = null;
    target.thumbnail = null;
    target.badgeAnimatable = null;
    target.title = null;
    target.successBodyText = null;
    target.buttonOk = null;
  }
}
