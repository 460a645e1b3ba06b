/*
 * Binds the anniversary view's widget fields to views found by id, and clears them again. bind
 * creates a ViewUnbinder, whose constructor looks up each required view from source through the
 * finder and assigns it to the target's package-visible fields. unbind nulls the same fields and
 * drops the target. The eleven fields here match the @BindView fields of AnniversaryMainView, so
 * adding or renaming a binding there needs the same change in both methods.
 */
package kr.co.talvatix.android.couple.feature.home.anniversary;

import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.widget.ProfileImageView;

public class AnniversaryMainView$$ViewBinder<T extends AnniversaryMainView> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new ViewUnbinder<>(target, finder, source);
  }

  protected static class ViewUnbinder<T extends AnniversaryMainView> implements Unbinder {
    protected T target;

    protected ViewUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // Each lookup is required, so a missing id makes the finder fail with the quoted field
      // description in its message. The AsType variants also cast the view to the given class.
      target.partnerProfileView = finder.findRequiredViewAsType(source, R.id.home_anniversary_partner_image, "field 'partnerProfileView'", ProfileImageView.class);
      target.meProfileView = finder.findRequiredViewAsType(source, R.id.home_anniversary_me_image, "field 'meProfileView'", ProfileImageView.class);
      target.emptyView = finder.findRequiredView(source, R.id.home_anniversary_empty_view, "field 'emptyView'");
      target.editAnniversaryButton = finder.findRequiredView(source, R.id.home_anniversary_edit_anniversary_button, "field 'editAnniversaryButton'");
      target.titleView = finder.findRequiredView(source, R.id.home_anniversary_title_view, "field 'titleView'");
      target.titleTextContainerView = finder.findRequiredView(source, R.id.home_anniversary_title_text_container, "field 'titleTextContainerView'");
      target.titleAnniversaryTitleView = finder.findRequiredViewAsType(source, R.id.home_anniversary_title_anniversary_title, "field 'titleAnniversaryTitleView'", TextView.class);
      target.titleAnniversaryCountView = finder.findRequiredViewAsType(source, R.id.home_anniversary_title_anniversary_count, "field 'titleAnniversaryCountView'", TextView.class);
      target.titleAnniversaryDateView = finder.findRequiredViewAsType(source, R.id.home_anniversary_title_anniversary_date, "field 'titleAnniversaryDateView'", TextView.class);
      target.shareButton = finder.findRequiredView(source, R.id.home_anniversary_share_button, "field 'shareButton'");
      target.specialDaysView = finder.findRequiredViewAsType(source, R.id.home_anniversary_special_days, "field 'specialDaysView'", LinearLayout.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A second unbind call fails here because the first one set target to null.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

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

      // Dropping the reference releases the view and arms the double-unbind check above.
      this.target = null;
    }
  }
}
