/*
 * Binds the four views of HomeAdInfoDialog (a card, a sticker and two buttons) to the dialog's
 * fields and clears them on unbind. Every lookup is required, so a missing id fails at bind time.
 */
package kr.co.talvatix.android.couple.feature.home.ad;

import android.support.v7.widget.CardView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.feature.sticker.player.StickerView;

public class HomeAdInfoDialog_ViewBinding implements Unbinder {
  private HomeAdInfoDialog target;

  public HomeAdInfoDialog_ViewBinding(HomeAdInfoDialog target) {
    // Searches the dialog window's decor view, so the dialog's content must already be set when
    // this runs, or the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  public HomeAdInfoDialog_ViewBinding(HomeAdInfoDialog target, View source) {
    this.target = target;

    target.cardView = Utils.findRequiredViewAsType(source, R.id.card_view, "field 'cardView'", CardView.class);
    target.sticker = Utils.findRequiredViewAsType(source, R.id.sticker, "field 'sticker'", StickerView.class);
    // Only existence is checked for the two buttons, so any view class works.
    target.laterButton = Utils.findRequiredView(source, R.id.home_ad_info_later_button, "field 'laterButton'");
    target.freeButton = Utils.findRequiredView(source, R.id.home_ad_info_free_button, "field 'freeButton'");
  }

  @Override
  public void unbind() {
    HomeAdInfoDialog target = this.target;
    // Unbinding twice throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cardView = null;
    target.sticker = null;
    target.laterButton = null;
    target.freeButton = null;
  }
}
