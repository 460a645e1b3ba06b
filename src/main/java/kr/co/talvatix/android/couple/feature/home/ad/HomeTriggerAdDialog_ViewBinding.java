/*
 * Binds HomeTriggerAdDialog's six @BindView fields to views found under a source view and clears
 * them on unbind. Every lookup is required, so each id must exist with a compatible type. The
 * dialog calls ButterKnife.bind with its inflated contentView, which reaches the two-argument
 * constructor.
 */
package kr.co.talvatix.android.couple.feature.home.ad;

import android.support.v7.widget.CardView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.feature.sticker.player.StickerView;

public class HomeTriggerAdDialog_ViewBinding implements Unbinder {
  private HomeTriggerAdDialog target;

  public HomeTriggerAdDialog_ViewBinding(HomeTriggerAdDialog target) {
    // Uses the window's decor view as the root, which contains the bound views only after
    // setContentView.
    this(target, target.getWindow().getDecorView());
  }

  public HomeTriggerAdDialog_ViewBinding(HomeTriggerAdDialog target, View source) {
    this.target = target;

    target.cardView = Utils.findRequiredViewAsType(source, R.id.card_view, "field 'cardView'", CardView.class);
    // closeButton and background are checked only for existence, so any view class fits.
    target.closeButton = Utils.findRequiredView(source, R.id.close_button, "field 'closeButton'");
    target.background = Utils.findRequiredView(source, R.id.background, "field 'background'");
    target.sticker = Utils.findRequiredViewAsType(source, R.id.sticker, "field 'sticker'", StickerView.class);
    target.comment = Utils.findRequiredViewAsType(source, R.id.comment, "field 'comment'", TextView.class);
    target.adParent = Utils.findRequiredViewAsType(source, R.id.ad_parent, "field 'adParent'", ViewGroup.class);
  }

  @Override
  public void unbind() {
    HomeTriggerAdDialog target = this.target;
    // Throws on a second unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // setAd and the sticker click handler read these fields, so they must not run after unbind.
    target.cardView = null;
    target.closeButton = null;
    target.background = null;
    target.sticker = null;
    target.comment = null;
    target.adParent = null;
  }
}
