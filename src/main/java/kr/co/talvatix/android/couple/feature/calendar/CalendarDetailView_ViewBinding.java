/*
 * Binds nineteen fields of CalendarDetailView to views found inside the detail view itself and
 * clears them in unbind. Lookups run in field order and stop at the first missing or wrongly typed
 * id with an IllegalStateException. A failure partway through therefore leaves earlier fields
 * assigned and later ones untouched. The held target is the only state; it marks the binding as
 * live until unbind nulls it.
 */
package kr.co.talvatix.android.couple.feature.calendar;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.theme.widget.ThemeTextView;

public class CalendarDetailView_ViewBinding implements Unbinder {
  private CalendarDetailView target;

  public CalendarDetailView_ViewBinding(CalendarDetailView target) {
    // Using the view as its own source means only the view and its descendants are searched; ids
    // elsewhere in the window are not found.
    this(target, target);
  }

  public CalendarDetailView_ViewBinding(CalendarDetailView target, View source) {
    this.target = target;

    target.iconView = Utils.findRequiredViewAsType(source, R.id.calendar_icon, "field 'iconView'", CalendarIconView.class);
    target.titleView = Utils.findRequiredViewAsType(source, R.id.calendar_title, "field 'titleView'", TextView.class);
    target.categoryView = Utils.findRequiredViewAsType(source, R.id.calendar_category, "field 'categoryView'", TextView.class);
    // This field and the others fetched with findRequiredView are plain Views with no class check,
    // though a missing id still throws.
    target.asTitleIconView = Utils.findRequiredView(source, R.id.calendar_as_title_icon, "field 'asTitleIconView'");
    target.locationOrDayCountPanel = Utils.findRequiredView(source, R.id.calendar_location_or_day_count_panel, "field 'locationOrDayCountPanel'");
    target.locationOrDayCountView = Utils.findRequiredViewAsType(source, R.id.calendar_location_or_day_count, "field 'locationOrDayCountView'", ThemeTextView.class);
    target.intervalView = Utils.findRequiredViewAsType(source, R.id.calendar_interval, "field 'intervalView'", TextView.class);
    target.exportView = Utils.findRequiredView(source, R.id.calendar_export, "field 'exportView'");
    // recurrentView, recurrentEndView and alertView share the CalendarDetailItem type, and each id
    // must map to its own instance of that class.
    target.recurrentView = Utils.findRequiredViewAsType(source, R.id.calendar_recurrent, "field 'recurrentView'", CalendarDetailItem.class);
    target.recurrentEndView = Utils.findRequiredViewAsType(source, R.id.calendar_recurrent_end, "field 'recurrentEndView'", CalendarDetailItem.class);
    target.alertView = Utils.findRequiredViewAsType(source, R.id.calendar_alert, "field 'alertView'", CalendarDetailItem.class);
    target.alertReceiveGroupView = Utils.findRequiredView(source, R.id.calendar_alert_receive_group, "field 'alertReceiveGroupView'");
    // Both profile photos must be CalendarToggleProfileImageButton instances; they differ only by
    // id.
    target.myProfilePhoto = Utils.findRequiredViewAsType(source, R.id.profile_photo_me, "field 'myProfilePhoto'", CalendarToggleProfileImageButton.class);
    target.partnerProfilePhoto = Utils.findRequiredViewAsType(source, R.id.profile_photo_partner, "field 'partnerProfilePhoto'", CalendarToggleProfileImageButton.class);
    target.noteView = Utils.findRequiredViewAsType(source, R.id.calendar_note, "field 'noteView'", TextView.class);
    target.kakaoContainer = Utils.findRequiredView(source, R.id.calendar_export_kakao_container, "field 'kakaoContainer'");
    target.kakaoExportButton = Utils.findRequiredView(source, R.id.calendar_export_kakao, "field 'kakaoExportButton'");
    target.kakaoIcon = Utils.findRequiredViewAsType(source, R.id.calendar_export_kakao_icon, "field 'kakaoIcon'", ImageView.class);
    target.shareToSNS = Utils.findRequiredView(source, R.id.calendar_share_to_sns, "field 'shareToSNS'");
  }

  @Override
  public void unbind() {
    CalendarDetailView target = this.target;
    // A repeated unbind fails here because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing runs in the same order as binding and only drops the detail view's references; the
    // views themselves are left as they are.
    target.iconView = null;
    target.titleView = null;
    target.categoryView = null;
    target.asTitleIconView = null;
    target.locationOrDayCountPanel = null;
    target.locationOrDayCountView = null;
    target.intervalView = null;
    target.exportView = null;
    target.recurrentView = null;
    target.recurrentEndView = null;
    target.alertView = null;
    target.alertReceiveGroupView = null;
    target.myProfilePhoto = null;
    target.partnerProfilePhoto = null;
    target.noteView = null;
    target.kakaoContainer = null;
    target.kakaoExportButton = null;
    target.kakaoIcon = null;
    target.shareToSNS = null;
  }
}
