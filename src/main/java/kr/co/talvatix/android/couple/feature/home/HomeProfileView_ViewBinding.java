/*
 * Binds the child views of a HomeProfileView (profile images, names, weather and time indicators,
 * anniversary texts and containers) to the view's fields, and releases them on unbind. Nine
 * lookups are required and throw when their id is missing. The seven optional ones leave their
 * field null instead, so a layout may omit the weather, time and no-anniversary views, and code
 * that reads those fields must check them for null.
 */
package kr.co.talvatix.android.couple.feature.home;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.theme.widget.ThemeAutoFitTextView;
import kr.co.talvatix.android.couple.theme.widget.ThemeImageView;
import kr.co.talvatix.android.couple.theme.widget.ThemeLinearLayout;
import kr.co.talvatix.android.couple.theme.widget.ThemeTextView;
import kr.co.talvatix.android.couple.widget.ProfileImageView;

public class HomeProfileView_ViewBinding implements Unbinder {
  private HomeProfileView target;

  /**
   * Uses the view as its own search root, so lookups cover the view and its descendants.
   */
  public HomeProfileView_ViewBinding(HomeProfileView target) {
    this(target, target);
  }

  public HomeProfileView_ViewBinding(HomeProfileView target, View source) {
    this.target = target;

    // Required lookups throw IllegalStateException with the quoted field name when the id is
    // absent or the view has another type.
    target.partnerDraweeView = Utils.findRequiredViewAsType(source, R.id.home_partner_profile, "field 'partnerDraweeView'", ProfileImageView.class);
    target.userDraweeView = Utils.findRequiredViewAsType(source, R.id.home_my_profile, "field 'userDraweeView'", ProfileImageView.class);
    target.partnerNameTextView = Utils.findRequiredViewAsType(source, R.id.partner_name, "field 'partnerNameTextView'", ThemeTextView.class);
    target.userNameTextView = Utils.findRequiredViewAsType(source, R.id.my_name, "field 'userNameTextView'", ThemeTextView.class);
    // findOptionalViewAsType returns null when the id is absent, but still throws if a view with
    // this id has an incompatible type.
    target.partnerWeatherImageView = Utils.findOptionalViewAsType(source, R.id.partner_weather, "field 'partnerWeatherImageView'", ThemeImageView.class);
    target.userWeatherImageView = Utils.findOptionalViewAsType(source, R.id.my_weather, "field 'userWeatherImageView'", ThemeImageView.class);
    target.userTimeTextView = Utils.findOptionalViewAsType(source, R.id.my_time, "field 'userTimeTextView'", ThemeTextView.class);
    target.partnerTimeTextView = Utils.findOptionalViewAsType(source, R.id.partner_time, "field 'partnerTimeTextView'", ThemeTextView.class);
    // Declared as plain TextView, so any TextView subclass in the layout satisfies it.
    target.anniversaryTitleTextView = Utils.findRequiredViewAsType(source, R.id.home_anniversary_title, "field 'anniversaryTitleTextView'", TextView.class);
    target.anniversaryDayLeftTextView = Utils.findRequiredViewAsType(source, R.id.home_anniversary_day_left, "field 'anniversaryDayLeftTextView'", TextView.class);
    target.anniversaryContainer = Utils.findRequiredView(source, R.id.home_anniversary_container, "field 'anniversaryContainer'");
    target.noneAnniversaryContainer = Utils.findOptionalViewAsType(source, R.id.home_none_anniversary_container, "field 'noneAnniversaryContainer'", ThemeLinearLayout.class);
    target.noneAnniversaryIcon = Utils.findOptionalViewAsType(source, R.id.home_none_anniversary_icon, "field 'noneAnniversaryIcon'", ThemeImageView.class);
    target.noneAnniversaryTitle = Utils.findOptionalViewAsType(source, R.id.home_none_anniversary_title, "field 'noneAnniversaryTitle'", ThemeAutoFitTextView.class);
    // HomeFragment finds a HomeProfileView under this same id. When that view is the source, this
    // lookup can match the source itself, because findViewById checks a view's own id before its
    // children.
    target.relationProfileContainer = Utils.findRequiredViewAsType(source, R.id.home_relation_profile_container, "field 'relationProfileContainer'", ViewGroup.class);
    target.anniversaryNickNameContainer = Utils.findRequiredView(source, R.id.home_anniversary_nickname_container, "field 'anniversaryNickNameContainer'");
  }

  @Override
  public void unbind() {
    HomeProfileView target = this.target;
    // A second unbind throws here instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.partnerDraweeView = null;
    target.userDraweeView = null;
    target.partnerNameTextView = null;
    target.userNameTextView = null;
    // The optional fields are nulled as well, though they may already be null when the layout
    // lacked them.
    target.partnerWeatherImageView = null;
    target.userWeatherImageView = null;
    target.userTimeTextView = null;
    target.partnerTimeTextView = null;
    target.anniversaryTitleTextView = null;
    target.anniversaryDayLeftTextView = null;
    target.anniversaryContainer = null;
    target.noneAnniversaryContainer = null;
    target.noneAnniversaryIcon = null;
    target.noneAnniversaryTitle = null;
    target.relationProfileContainer = null;
    target.anniversaryNickNameContainer = null;
  }
}
