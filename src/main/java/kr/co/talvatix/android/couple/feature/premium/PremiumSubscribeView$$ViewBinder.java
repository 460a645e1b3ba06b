/*
 * Binds and releases the seven child views of PremiumSubscribeView: three preview buttons, the
 * pricing section and its item container, the sub-description text and a bottom spacer. bind
 * returns an InnerUnbinder whose constructor assigns every field immediately from the source.
 * unbind nulls each field and then the stored target, so a second unbind throws.
 */
package kr.co.talvatix.android.couple.feature.premium;

import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import kr.co.talvatix.android.couple.R;

public class PremiumSubscribeView$$ViewBinder<T extends PremiumSubscribeView> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends PremiumSubscribeView> implements Unbinder {
    protected T target;

    /**
     * Every lookup is required, so a layout lacking any of these ids fails here rather than
     * leaving a null field. The container and the text view are also checked against their
     * expected classes.
     */
    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      target.stickerSet1PreviewButton = finder.findRequiredView(source, R.id.premium_subscribe_feature_sticker_preview_set1, "field 'stickerSet1PreviewButton'");
      target.stickerSet2PreviewButton = finder.findRequiredView(source, R.id.premium_subscribe_feature_sticker_preview_set2, "field 'stickerSet2PreviewButton'");
      target.letterPreviewButton = finder.findRequiredView(source, R.id.premium_subscribe_feature_letter_preview, "field 'letterPreviewButton'");
      target.pricingView = finder.findRequiredView(source, R.id.premium_subscribe_pricing, "field 'pricingView'");
      target.pricingItemContainer = finder.findRequiredViewAsType(source, R.id.premium_subscribe_pricing_item_container, "field 'pricingItemContainer'", ViewGroup.class);
      target.subDescriptionView = finder.findRequiredViewAsType(source, R.id.premium_subscribe_sub_description, "field 'subDescriptionView'", TextView.class);
      target.bottomSpace = finder.findRequiredView(source, R.id.premium_subscribe_bottom_space, "field 'bottomSpace'");
    }

    @Override public void unbind() {
      T target = this.target;
      // The null check turns a repeated unbind into an error instead of a silent no-op.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.stickerSet1PreviewButton = null;
      target.stickerSet2PreviewButton = null;
      target.letterPreviewButton = null;
      target.pricingView = null;
      target.pricingItemContainer = null;
      target.subDescriptionView = null;
      target.bottomSpace = null;

      this.target = null;
    }
  }
}
