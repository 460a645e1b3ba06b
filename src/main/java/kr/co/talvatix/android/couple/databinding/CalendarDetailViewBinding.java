/*
 * Binds the calendar detail layout, whose top view is a ScrollView, to typed fields so callers
 * reach its views without looking them up by id. Both inflate overloads end in bind. bind looks up
 * each required child by id in a fixed order. It then either builds the binding with every view
 * found or throws, naming the first id it could not find. The divider child is wrapped in its own
 * binding, so that field holds a CalendarDetailDividerBinding rather than a view.
 */
package kr.co.talvatix.android.couple.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.feature.calendar.CalendarDetailItem;
import kr.co.talvatix.android.couple.feature.calendar.CalendarIconView;
import kr.co.talvatix.android.couple.feature.calendar.CalendarToggleProfileImageButton;
import kr.co.talvatix.android.couple.theme.widget.ThemeImageView;
import kr.co.talvatix.android.couple.theme.widget.ThemeTextView;

/**
 * Holds one final reference per required child view, all set once by the private constructor, so a
 * binding never exists with any of them absent.
 */
public final class CalendarDetailViewBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final CalendarDetailItem calendarAlert;

  @NonNull
  public final LinearLayout calendarAlertReceiveGroup;

  @NonNull
  public final ThemeImageView calendarAsTitleIcon;

  @NonNull
  public final ThemeTextView calendarCategory;

  /**
   * Unlike its siblings, this field holds a nested binding for the divider, whose views are
   * reached through that binding's own fields.
   */
  @NonNull
  public final CalendarDetailDividerBinding calendarDetailItemDivider;

  @NonNull
  public final ThemeTextView calendarExport;

  @NonNull
  public final CalendarIconView calendarIcon;

  @NonNull
  public final ThemeTextView calendarInterval;

  @NonNull
  public final ThemeTextView calendarLocationOrDayCount;

  @NonNull
  public final LinearLayout calendarLocationOrDayCountPanel;

  @NonNull
  public final ThemeTextView calendarNote;

  @NonNull
  public final CalendarDetailItem calendarRecurrent;

  @NonNull
  public final CalendarDetailItem calendarRecurrentEnd;

  @NonNull
  public final ThemeTextView calendarShareToSns;

  @NonNull
  public final ThemeTextView calendarTitle;

  @NonNull
  public final CalendarToggleProfileImageButton profilePhotoMe;

  @NonNull
  public final CalendarToggleProfileImageButton profilePhotoPartner;

  /**
   * Private so that bind is the only way in; it stores what bind found, in the same order as the
   * parameters.
   */
  private CalendarDetailViewBinding(@NonNull ScrollView rootView,
      @NonNull CalendarDetailItem calendarAlert, @NonNull LinearLayout calendarAlertReceiveGroup,
      @NonNull ThemeImageView calendarAsTitleIcon, @NonNull ThemeTextView calendarCategory,
      @NonNull CalendarDetailDividerBinding calendarDetailItemDivider,
      @NonNull ThemeTextView calendarExport, @NonNull CalendarIconView calendarIcon,
      @NonNull ThemeTextView calendarInterval, @NonNull ThemeTextView calendarLocationOrDayCount,
      @NonNull LinearLayout calendarLocationOrDayCountPanel, @NonNull ThemeTextView calendarNote,
      @NonNull CalendarDetailItem calendarRecurrent,
      @NonNull CalendarDetailItem calendarRecurrentEnd, @NonNull ThemeTextView calendarShareToSns,
      @NonNull ThemeTextView calendarTitle, @NonNull CalendarToggleProfileImageButton profilePhotoMe,
      @NonNull CalendarToggleProfileImageButton profilePhotoPartner) {
    this.rootView = rootView;
    this.calendarAlert = calendarAlert;
    this.calendarAlertReceiveGroup = calendarAlertReceiveGroup;
    this.calendarAsTitleIcon = calendarAsTitleIcon;
    this.calendarCategory = calendarCategory;
    this.calendarDetailItemDivider = calendarDetailItemDivider;
    this.calendarExport = calendarExport;
    this.calendarIcon = calendarIcon;
    this.calendarInterval = calendarInterval;
    this.calendarLocationOrDayCount = calendarLocationOrDayCount;
    this.calendarLocationOrDayCountPanel = calendarLocationOrDayCountPanel;
    this.calendarNote = calendarNote;
    this.calendarRecurrent = calendarRecurrent;
    this.calendarRecurrentEnd = calendarRecurrentEnd;
    this.calendarShareToSns = calendarShareToSns;
    this.calendarTitle = calendarTitle;
    this.profilePhotoMe = profilePhotoMe;
    this.profilePhotoPartner = profilePhotoPartner;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    // Returns the same ScrollView that bind received, which is the view to place on screen or
    // attach to a parent.
    return rootView;
  }

  @NonNull
  public static CalendarDetailViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no layout parameters from a parent and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CalendarDetailViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater, so parent only supplies layout parameters here.
    // Attaching is done separately below, so bind always sees the inflated root itself rather than
    // the parent.
    View root = inflater.inflate(R.layout.calendar_detail_view, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CalendarDetailViewBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    // Each step stores the id before searching, so when a break leaves this block, id still names
    // the view that was not found. Only the first missing view in this order is reported: if
    // calendar_icon and calendar_note were both absent, the message would name calendar_icon,
    // because the search stops there.
    missingId: {
      id = R.id.calendar_alert;
      CalendarDetailItem calendarAlert = ViewBindings.findChildViewById(rootView, id);
      if (calendarAlert == null) {
        break missingId;
      }

      id = R.id.calendar_alert_receive_group;
      LinearLayout calendarAlertReceiveGroup = ViewBindings.findChildViewById(rootView, id);
      if (calendarAlertReceiveGroup == null) {
        break missingId;
      }

      id = R.id.calendar_as_title_icon;
      ThemeImageView calendarAsTitleIcon = ViewBindings.findChildViewById(rootView, id);
      if (calendarAsTitleIcon == null) {
        break missingId;
      }

      id = R.id.calendar_category;
      ThemeTextView calendarCategory = ViewBindings.findChildViewById(rootView, id);
      if (calendarCategory == null) {
        break missingId;
      }

      id = R.id.calendar_detail_item_divider;
      // Looked up as a plain View and only then handed to the divider's bind, which wraps it as a
      // nested binding.
      View calendarDetailItemDivider = ViewBindings.findChildViewById(rootView, id);
      if (calendarDetailItemDivider == null) {
        break missingId;
      }
      CalendarDetailDividerBinding binding_calendarDetailItemDivider = CalendarDetailDividerBinding.bind(calendarDetailItemDivider);

      id = R.id.calendar_export;
      ThemeTextView calendarExport = ViewBindings.findChildViewById(rootView, id);
      if (calendarExport == null) {
        break missingId;
      }

      id = R.id.calendar_icon;
      CalendarIconView calendarIcon = ViewBindings.findChildViewById(rootView, id);
      if (calendarIcon == null) {
        break missingId;
      }

      id = R.id.calendar_interval;
      ThemeTextView calendarInterval = ViewBindings.findChildViewById(rootView, id);
      if (calendarInterval == null) {
        break missingId;
      }

      id = R.id.calendar_location_or_day_count;
      ThemeTextView calendarLocationOrDayCount = ViewBindings.findChildViewById(rootView, id);
      if (calendarLocationOrDayCount == null) {
        break missingId;
      }

      id = R.id.calendar_location_or_day_count_panel;
      LinearLayout calendarLocationOrDayCountPanel = ViewBindings.findChildViewById(rootView, id);
      if (calendarLocationOrDayCountPanel == null) {
        break missingId;
      }

      id = R.id.calendar_note;
      ThemeTextView calendarNote = ViewBindings.findChildViewById(rootView, id);
      if (calendarNote == null) {
        break missingId;
      }

      id = R.id.calendar_recurrent;
      CalendarDetailItem calendarRecurrent = ViewBindings.findChildViewById(rootView, id);
      if (calendarRecurrent == null) {
        break missingId;
      }

      id = R.id.calendar_recurrent_end;
      CalendarDetailItem calendarRecurrentEnd = ViewBindings.findChildViewById(rootView, id);
      if (calendarRecurrentEnd == null) {
        break missingId;
      }

      id = R.id.calendar_share_to_sns;
      ThemeTextView calendarShareToSns = ViewBindings.findChildViewById(rootView, id);
      if (calendarShareToSns == null) {
        break missingId;
      }

      id = R.id.calendar_title;
      ThemeTextView calendarTitle = ViewBindings.findChildViewById(rootView, id);
      if (calendarTitle == null) {
        break missingId;
      }

      id = R.id.profile_photo_me;
      CalendarToggleProfileImageButton profilePhotoMe = ViewBindings.findChildViewById(rootView, id);
      if (profilePhotoMe == null) {
        break missingId;
      }

      id = R.id.profile_photo_partner;
      CalendarToggleProfileImageButton profilePhotoPartner = ViewBindings.findChildViewById(rootView, id);
      if (profilePhotoPartner == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups succeeded. The cast fails with ClassCastException
      // if rootView is not a ScrollView, so bind must be given the layout's top view, not one of
      // its children.
      return new CalendarDetailViewBinding((ScrollView) rootView, calendarAlert,
          calendarAlertReceiveGroup, calendarAsTitleIcon, calendarCategory,
          binding_calendarDetailItemDivider, calendarExport, calendarIcon, calendarInterval,
          calendarLocationOrDayCount, calendarLocationOrDayCountPanel, calendarNote,
          calendarRecurrent, calendarRecurrentEnd, calendarShareToSns, calendarTitle,
          profilePhotoMe, profilePhotoPartner);
    }
    // getResourceName turns the numeric id into its package:type/entry name, for example one
    // ending in id/calendar_title, so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Fails the whole bind instead of returning a binding with a null field, keeping the @NonNull
    // promise on every field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
