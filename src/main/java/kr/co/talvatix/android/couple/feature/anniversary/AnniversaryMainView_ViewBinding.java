/*
 * Binds the anniversary main view's widgets to ids inside the view itself and nulls each field on
 * unbind. The widgets are two profile images, an empty-state view, edit and share buttons, a title
 * area with three text views, and a special-days container. Lookups run in field order, and the
 * first missing id throws an exception naming that field, so no later field is assigned.
 */
package kr.co.talvatix.android.couple.feature.anniversary;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.widget.ProfileImageView;

public class AnniversaryMainView_ViewBinding implements Unbinder {
  private AnniversaryMainView target;

  public AnniversaryMainView_ViewBinding(AnniversaryMainView target) {
    this(target, target);
  }

  public AnniversaryMainView_ViewBinding(AnniversaryMainView target, View source) {
    this.target = target;

    // Both profile views must be ProfileImageView instances for the typed lookup to succeed.
    target.partnerProfileView = Utils.findRequiredViewAsType(source, R.id.home_anniversary_partner_image, "field 'partnerProfileView'", ProfileImageView.class);
    target.meProfileView = Utils.findRequiredViewAsType(source, R.id.home_anniversary_me_image, "field 'meProfileView'", ProfileImageView.class);
    // These untyped lookups only require the view to exist; its subclass is not checked.
    target.emptyView = Utils.findRequiredView(source, R.id.home_anniversary_empty_view, "field 'emptyView'");
    target.editAnniversaryButton = Utils.findRequiredView(source, R.id.home_anniversary_edit_anniversary_button, "field 'editAnniversaryButton'");
    target.titleView = Utils.findRequiredView(source, R.id.home_anniversary_title_view, "field 'titleView'");
    target.titleTextContainerView = Utils.findRequiredView(source, R.id.home_anniversary_title_text_container, "field 'titleTextContainerView'");
    // The title, count and date fields must each be a TextView, or the cast check throws.
    target.titleAnniversaryTitleView = Utils.findRequiredViewAsType(source, R.id.home_anniversary_title_anniversary_title, "field 'titleAnniversaryTitleView'", TextView.class);
    target.titleAnniversaryCountView = Utils.findRequiredViewAsType(source, R.id.home_anniversary_title_anniversary_count, "field 'titleAnniversaryCountView'", TextView.class);
    target.titleAnniversaryDateView = Utils.findRequiredViewAsType(source, R.id.home_anniversary_title_anniversary_date, "field 'titleAnniversaryDateView'", TextView.class);
    target.shareButton = Utils.findRequiredView(source, R.id.home_anniversary_share_button, "field 'shareButton'");
    // specialDaysView must be a LinearLayout.
    target.specialDaysView = Utils.findRequiredViewAsType(source, R.id.home_anniversary_special_days, "field 'specialDaysView'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    AnniversaryMainView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first means a second unbind throws before touching any field.
    this.target = null;

    // Every field set in the constructor is nulled here, so a field added above needs a matching
    // line in this block.
    target.partnerProfileView = null;
    target.meProfileView = null;
    target.emptyView = null;
    target.editAnniversaryButton = null;
    target.titleView = null;
    target.titleTextContainerView = null;
    target.titleAnniversaryTitleView = null;
    target.titleAnniversaryCountView = null;
    target.titleAnniversaryDateView = null;
    target.shareButton = null;
    target.specialDaysView = null;
  }
}
