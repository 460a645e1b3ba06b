/*
 * Binds nine views of one NativeFreeHeartDetailContentViewHolder item, from its images to the
 * caution and expiry text, and clears them on unbind. There is no single-argument form: the caller
 * supplies the item view to search. Two ThemeDraweeView images and six TextViews are cast to their
 * types, while the caution row is kept as a plain View.
 */
package kr.co.talvatix.android.couple.feature.more.coin;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.theme.widget.ThemeDraweeView;

public class NativeFreeHeartDetailContentViewHolder_ViewBinding implements Unbinder {
  private NativeFreeHeartDetailContentViewHolder target;

  public NativeFreeHeartDetailContentViewHolder_ViewBinding(
      NativeFreeHeartDetailContentViewHolder target, View source) {
    this.target = target;

    target.mainSquareImageView = Utils.findRequiredViewAsType(source, R.id.main_square_image, "field 'mainSquareImageView'", ThemeDraweeView.class);
    target.logoImageView = Utils.findRequiredViewAsType(source, R.id.logo_image, "field 'logoImageView'", ThemeDraweeView.class);
    target.titleTextView = Utils.findRequiredViewAsType(source, R.id.campaign_title, "field 'titleTextView'", TextView.class);
    target.summaryTextView = Utils.findRequiredViewAsType(source, R.id.campaign_summary, "field 'summaryTextView'", TextView.class);
    target.coinAmountTextView = Utils.findRequiredViewAsType(source, R.id.coin_amount, "field 'coinAmountTextView'", TextView.class);
    target.descriptionTextView = Utils.findRequiredViewAsType(source, R.id.campaign_description, "field 'descriptionTextView'", TextView.class);
    // The caution row is bound as a plain View, separately from its text on the next line, so no
    // cast applies to it.
    target.cautionView = Utils.findRequiredView(source, R.id.caution_item, "field 'cautionView'");
    target.cautionTextView = Utils.findRequiredViewAsType(source, R.id.caution_item_text, "field 'cautionTextView'", TextView.class);
    target.expiryTextView = Utils.findRequiredViewAsType(source, R.id.expiry_notice_text, "field 'expiryTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    NativeFreeHeartDetailContentViewHolder target = this.target;
    // Throws if unbind already ran, since the first call cleared this.target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mainSquareImageView = null;
    target.logoImageView = null;
    target.titleTextView = null;
    target.summaryTextView = null;
    target.coinAmountTextView = null;
    target.descriptionTextView = null;
    target.cautionView = null;
    target.cautionTextView = null;
    target.expiryTextView = null;
  }
}
