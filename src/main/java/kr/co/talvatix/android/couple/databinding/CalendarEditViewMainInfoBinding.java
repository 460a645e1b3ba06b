/*
 * Binds calendar_edit_view_main_info: a LinearLayout root with ten required children, including a
 * CustomSpinner, a ColorFilterImageView, two ThemeEditText fields, a Switch and four FrameLayout
 * panels. inflate produces the view tree and calls bind. bind resolves the ten ids one by one,
 * keeps each typed reference and passes them all to the private constructor, or throws
 * NullPointerException with the resource name of the first missing id. All fields are final, so a
 * binding always points at the tree it was built from.
 */
package kr.co.talvatix.android.couple.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.theme.widget.ThemeEditText;
import kr.co.talvatix.android.libs.ui.widget.ColorFilterImageView;
import kr.co.talvatix.android.libs.ui.widget.CustomSpinner;

public final class CalendarEditViewMainInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * findChildViewById is generic, so the cast to the field's type happens at the assignment in
   * bind. If the layout declares another class for one of these ids, the failure is a
   * ClassCastException there, not the missing-view error.
   */
  @NonNull
  public final CustomSpinner calendarCategory;

  @NonNull
  public final ColorFilterImageView calendarCategoryIcon;

  @NonNull
  public final FrameLayout calendarCategoryPanel;

  @NonNull
  public final Switch calendarDisplayHome;

  @NonNull
  public final FrameLayout calendarDisplayHomePanel;

  @NonNull
  public final ThemeEditText calendarLocation;

  @NonNull
  public final FrameLayout calendarLocationPanel;

  @NonNull
  public final ThemeEditText calendarTitle;

  /**
   * Typed as plain View, so only View methods are available without a cast. It is still required,
   * and bind fails if it is absent.
   */
  @NonNull
  public final View calendarTitleIcon;

  @NonNull
  public final FrameLayout calendarTitlePanel;

  private CalendarEditViewMainInfoBinding(@NonNull LinearLayout rootView,
      @NonNull CustomSpinner calendarCategory, @NonNull ColorFilterImageView calendarCategoryIcon,
      @NonNull FrameLayout calendarCategoryPanel, @NonNull Switch calendarDisplayHome,
      @NonNull FrameLayout calendarDisplayHomePanel, @NonNull ThemeEditText calendarLocation,
      @NonNull FrameLayout calendarLocationPanel, @NonNull ThemeEditText calendarTitle,
      @NonNull View calendarTitleIcon, @NonNull FrameLayout calendarTitlePanel) {
    this.rootView = rootView;
    this.calendarCategory = calendarCategory;
    this.calendarCategoryIcon = calendarCategoryIcon;
    this.calendarCategoryPanel = calendarCategoryPanel;
    this.calendarDisplayHome = calendarDisplayHome;
    this.calendarDisplayHomePanel = calendarDisplayHomePanel;
    this.calendarLocation = calendarLocation;
    this.calendarLocationPanel = calendarLocationPanel;
    this.calendarTitle = calendarTitle;
    this.calendarTitleIcon = calendarTitleIcon;
    this.calendarTitlePanel = calendarTitlePanel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CalendarEditViewMainInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CalendarEditViewMainInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root; with attachToParent true, the
    // parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.calendar_edit_view_main_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CalendarEditViewMainInfoBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Lookups follow field order. For example, if calendar_location is missing, the first five
    // views are found, the sixth lookup returns null, and the remaining four ids are never
    // searched.
    missingId: {
      id = R.id.calendar_category;
      CustomSpinner calendarCategory = ViewBindings.findChildViewById(rootView, id);
      if (calendarCategory == null) {
        break missingId;
      }

      id = R.id.calendar_category_icon;
      ColorFilterImageView calendarCategoryIcon = ViewBindings.findChildViewById(rootView, id);
      if (calendarCategoryIcon == null) {
        break missingId;
      }

      id = R.id.calendar_category_panel;
      FrameLayout calendarCategoryPanel = ViewBindings.findChildViewById(rootView, id);
      if (calendarCategoryPanel == null) {
        break missingId;
      }

      id = R.id.calendar_display_home;
      Switch calendarDisplayHome = ViewBindings.findChildViewById(rootView, id);
      if (calendarDisplayHome == null) {
        break missingId;
      }

      id = R.id.calendar_display_home_panel;
      FrameLayout calendarDisplayHomePanel = ViewBindings.findChildViewById(rootView, id);
      if (calendarDisplayHomePanel == null) {
        break missingId;
      }

      id = R.id.calendar_location;
      ThemeEditText calendarLocation = ViewBindings.findChildViewById(rootView, id);
      if (calendarLocation == null) {
        break missingId;
      }

      id = R.id.calendar_location_panel;
      FrameLayout calendarLocationPanel = ViewBindings.findChildViewById(rootView, id);
      if (calendarLocationPanel == null) {
        break missingId;
      }

      id = R.id.calendar_title;
      ThemeEditText calendarTitle = ViewBindings.findChildViewById(rootView, id);
      if (calendarTitle == null) {
        break missingId;
      }

      id = R.id.calendar_title_icon;
      View calendarTitleIcon = ViewBindings.findChildViewById(rootView, id);
      if (calendarTitleIcon == null) {
        break missingId;
      }

      id = R.id.calendar_title_panel;
      FrameLayout calendarTitlePanel = ViewBindings.findChildViewById(rootView, id);
      if (calendarTitlePanel == null) {
        break missingId;
      }

      // The ten views must follow the constructor's parameter order. The two ThemeEditText and
      // four FrameLayout arguments share types, so swapping them would still compile.
      return new CalendarEditViewMainInfoBinding((LinearLayout) rootView, calendarCategory,
          calendarCategoryIcon, calendarCategoryPanel, calendarDisplayHome, calendarDisplayHomePanel,
          calendarLocation, calendarLocationPanel, calendarTitle, calendarTitleIcon,
          calendarTitlePanel);
    }
    // Reached only through a break, with id still holding the id of the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
