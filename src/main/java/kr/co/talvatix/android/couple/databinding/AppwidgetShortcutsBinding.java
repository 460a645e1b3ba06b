/*
 * Binds the views of the appwidget_shortcuts layout into typed final fields so callers can reach
 * them without repeated lookups. Instances are made only through bind. Callers reach bind either
 * directly, on a view that already holds the layout, or through inflate, which builds the layout
 * first. bind fetches each of the twenty child views by id in a fixed order and stops at the first
 * one that is absent, throwing with that view's resource name. Only when every view is present
 * does it build the binding. The fields are set once, so a binding keeps the views it was built
 * from.
 */
package kr.co.talvatix.android.couple.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kr.co.talvatix.android.couple.R;

@SuppressWarnings("ALL")
public final class AppwidgetShortcutsBinding implements ViewBinding {
  /**
   * Top of the bound tree. bind casts the view it is given to FrameLayout, so a layout whose top
   * view is another type fails there with a ClassCastException rather than with the missing-view
   * error.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Each public view field is found by its own id under the root. Each is non-null in any built
   * binding, because bind throws before construction if even one lookup returns null.
   */
  @NonNull
  public final ImageView appwidgetShortcutsBackground;

  @NonNull
  public final ImageView appwidgetShortcutsCalendar;

  @NonNull
  public final ImageView appwidgetShortcutsCall;

  @NonNull
  public final ImageView appwidgetShortcutsChat;

  @NonNull
  public final ImageView appwidgetShortcutsMoment;

  @NonNull
  public final ImageView appwidgetShortcutsProfile;

  @NonNull
  public final FrameLayout appwidgetShortcutsProfileHolder;

  @NonNull
  public final ImageView appwidgetShortcutsSettings;

  @NonNull
  public final ImageView appwidgetShortcutsSpace11;

  @NonNull
  public final ImageView appwidgetShortcutsSpace12;

  @NonNull
  public final ImageView appwidgetShortcutsSpace13;

  @NonNull
  public final ImageView appwidgetShortcutsSpace21;

  @NonNull
  public final ImageView appwidgetShortcutsSpace22;

  @NonNull
  public final ImageView appwidgetShortcutsSpace23;

  @NonNull
  public final ImageView appwidgetShortcutsSpace31;

  @NonNull
  public final ImageView appwidgetShortcutsSpace32;

  @NonNull
  public final ImageView appwidgetShortcutsSpace33;

  @NonNull
  public final ImageView appwidgetShortcutsSpace41;

  @NonNull
  public final ImageView appwidgetShortcutsSpace42;

  @NonNull
  public final ImageView appwidgetShortcutsSpace43;

  /**
   * Private, so bind is the only way to get an instance. It stores the arguments as given and
   * relies on bind's null checks.
   */
  private AppwidgetShortcutsBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView appwidgetShortcutsBackground,
      @NonNull ImageView appwidgetShortcutsCalendar, @NonNull ImageView appwidgetShortcutsCall,
      @NonNull ImageView appwidgetShortcutsChat, @NonNull ImageView appwidgetShortcutsMoment,
      @NonNull ImageView appwidgetShortcutsProfile,
      @NonNull FrameLayout appwidgetShortcutsProfileHolder,
      @NonNull ImageView appwidgetShortcutsSettings, @NonNull ImageView appwidgetShortcutsSpace11,
      @NonNull ImageView appwidgetShortcutsSpace12, @NonNull ImageView appwidgetShortcutsSpace13,
      @NonNull ImageView appwidgetShortcutsSpace21, @NonNull ImageView appwidgetShortcutsSpace22,
      @NonNull ImageView appwidgetShortcutsSpace23, @NonNull ImageView appwidgetShortcutsSpace31,
      @NonNull ImageView appwidgetShortcutsSpace32, @NonNull ImageView appwidgetShortcutsSpace33,
      @NonNull ImageView appwidgetShortcutsSpace41, @NonNull ImageView appwidgetShortcutsSpace42,
      @NonNull ImageView appwidgetShortcutsSpace43) {
    this.rootView = rootView;
    this.appwidgetShortcutsBackground = appwidgetShortcutsBackground;
    this.appwidgetShortcutsCalendar = appwidgetShortcutsCalendar;
    this.appwidgetShortcutsCall = appwidgetShortcutsCall;
    this.appwidgetShortcutsChat = appwidgetShortcutsChat;
    this.appwidgetShortcutsMoment = appwidgetShortcutsMoment;
    this.appwidgetShortcutsProfile = appwidgetShortcutsProfile;
    this.appwidgetShortcutsProfileHolder = appwidgetShortcutsProfileHolder;
    this.appwidgetShortcutsSettings = appwidgetShortcutsSettings;
    this.appwidgetShortcutsSpace11 = appwidgetShortcutsSpace11;
    this.appwidgetShortcutsSpace12 = appwidgetShortcutsSpace12;
    this.appwidgetShortcutsSpace13 = appwidgetShortcutsSpace13;
    this.appwidgetShortcutsSpace21 = appwidgetShortcutsSpace21;
    this.appwidgetShortcutsSpace22 = appwidgetShortcutsSpace22;
    this.appwidgetShortcutsSpace23 = appwidgetShortcutsSpace23;
    this.appwidgetShortcutsSpace31 = appwidgetShortcutsSpace31;
    this.appwidgetShortcutsSpace32 = appwidgetShortcutsSpace32;
    this.appwidgetShortcutsSpace33 = appwidgetShortcutsSpace33;
    this.appwidgetShortcutsSpace41 = appwidgetShortcutsSpace41;
    this.appwidgetShortcutsSpace42 = appwidgetShortcutsSpace42;
    this.appwidgetShortcutsSpace43 = appwidgetShortcutsSpace43;
  }

  /**
   * Returns the same FrameLayout passed to bind, which after inflate is the freshly inflated
   * layout root.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so there is no parent to turn the root's layout attributes into
   * layout params.
   */
  @NonNull
  public static AppwidgetShortcutsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, since addView is then called on it.
   */
  @NonNull
  public static AppwidgetShortcutsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when a parent is given, so the parent only supplies layout params
    // and the call returns the layout's own root. That root is the view bind must cast, and
    // attaching happens by hand next, only on request.
    View root = inflater.inflate(R.layout.appwidget_shortcuts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException naming the first absent view. Throws ClassCastException if
   * rootView is not a FrameLayout or a found view is not of its field's type.
   */
  @NonNull
  public static AppwidgetShortcutsBinding bind(@NonNull View rootView) {
    // Set before each lookup so that, when the labeled block is left early, it still names the
    // view that was not found.
    int id;
    // Any break out of this block skips the return and falls through to the throw below; the
    // return at its end is the only normal exit.
    missingId: {
      // Only the first absent view in this order is reported. For example, with both calendar and
      // call absent, the message names appwidget_shortcuts_calendar.
      id = R.id.appwidget_shortcuts_background;
      ImageView appwidgetShortcutsBackground = ViewBindings.findChildViewById(rootView, id);
      if (appwidgetShortcutsBackground == null) {
        break missingId;
      }

      id = R.id.appwidget_shortcuts_calendar;
      ImageView appwidgetShortcutsCalendar = ViewBindings.findChildViewById(rootView, id);
      if (appwidgetShortcutsCalendar == null) {
        break missingId;
      }

      id = R.id.appwidget_shortcuts_call;
      ImageView appwidgetShortcutsCall = ViewBindings.findChildViewById(rootView, id);
      if (appwidgetShortcutsCall == null) {
        break missingId;
      }

      id = R.id.appwidget_shortcuts_chat;
      ImageView appwidgetShortcutsChat = ViewBindings.findChildViewById(rootView, id);
      if (appwidgetShortcutsChat == null) {
        break missingId;
      }

      id = R.id.appwidget_shortcuts_moment;
      ImageView appwidgetShortcutsMoment = ViewBindings.findChildViewById(rootView, id);
      if (appwidgetShortcutsMoment == null) {
        break missingId;
      }

      id = R.id.appwidget_shortcuts_profile;
      ImageView appwidgetShortcutsProfile = ViewBindings.findChildViewById(rootView, id);
      if (appwidgetShortcutsProfile == null) {
        break missingId;
      }

      // The profile holder is the only child here looked up as a FrameLayout. A view with this id
      // of another type fails with ClassCastException, not the missing-view message.
      id = R.id.appwidget_shortcuts_profile_holder;
      FrameLayout appwidgetShortcutsProfileHolder = ViewBindings.findChildViewById(rootView, id);
      if (appwidgetShortcutsProfileHolder == null) {
        break missingId;
      }

      id = R.id.appwidget_shortcuts_settings;
      ImageView appwidgetShortcutsSettings = ViewBindings.findChildViewById(rootView, id);
      if (appwidgetShortcutsSettings == null) {
        break missingId;
      }

      // The twelve space views follow ordered by the first suffix digit, then the second, from 1_1
      // to 4_3, and each is checked the same way.
      id = R.id.appwidget_shortcuts_space_1_1;
      ImageView appwidgetShortcutsSpace11 = ViewBindings.findChildViewById(rootView, id);
      if (appwidgetShortcutsSpace11 == null) {
        break missingId;
      }

      id = R.id.appwidget_shortcuts_space_1_2;
      ImageView appwidgetShortcutsSpace12 = ViewBindings.findChildViewById(rootView, id);
      if (appwidgetShortcutsSpace12 == null) {
        break missingId;
      }

      id = R.id.appwidget_shortcuts_space_1_3;
      ImageView appwidgetShortcutsSpace13 = ViewBindings.findChildViewById(rootView, id);
      if (appwidgetShortcutsSpace13 == null) {
        break missingId;
      }

      id = R.id.appwidget_shortcuts_space_2_1;
      ImageView appwidgetShortcutsSpace21 = ViewBindings.findChildViewById(rootView, id);
      if (appwidgetShortcutsSpace21 == null) {
        break missingId;
      }

      id = R.id.appwidget_shortcuts_space_2_2;
      ImageView appwidgetShortcutsSpace22 = ViewBindings.findChildViewById(rootView, id);
      if (appwidgetShortcutsSpace22 == null) {
        break missingId;
      }

      id = R.id.appwidget_shortcuts_space_2_3;
      ImageView appwidgetShortcutsSpace23 = ViewBindings.findChildViewById(rootView, id);
      if (appwidgetShortcutsSpace23 == null) {
        break missingId;
      }

      id = R.id.appwidget_shortcuts_space_3_1;
      ImageView appwidgetShortcutsSpace31 = ViewBindings.findChildViewById(rootView, id);
      if (appwidgetShortcutsSpace31 == null) {
        break missingId;
      }

      id = R.id.appwidget_shortcuts_space_3_2;
      ImageView appwidgetShortcutsSpace32 = ViewBindings.findChildViewById(rootView, id);
      if (appwidgetShortcutsSpace32 == null) {
        break missingId;
      }

      id = R.id.appwidget_shortcuts_space_3_3;
      ImageView appwidgetShortcutsSpace33 = ViewBindings.findChildViewById(rootView, id);
      if (appwidgetShortcutsSpace33 == null) {
        break missingId;
      }

      id = R.id.appwidget_shortcuts_space_4_1;
      ImageView appwidgetShortcutsSpace41 = ViewBindings.findChildViewById(rootView, id);
      if (appwidgetShortcutsSpace41 == null) {
        break missingId;
      }

      id = R.id.appwidget_shortcuts_space_4_2;
      ImageView appwidgetShortcutsSpace42 = ViewBindings.findChildViewById(rootView, id);
      if (appwidgetShortcutsSpace42 == null) {
        break missingId;
      }

      id = R.id.appwidget_shortcuts_space_4_3;
      ImageView appwidgetShortcutsSpace43 = ViewBindings.findChildViewById(rootView, id);
      if (appwidgetShortcutsSpace43 == null) {
        break missingId;
      }

      // Reached only when all twenty lookups succeeded, so every argument is non-null.
      return new AppwidgetShortcutsBinding((FrameLayout) rootView, appwidgetShortcutsBackground,
          appwidgetShortcutsCalendar, appwidgetShortcutsCall, appwidgetShortcutsChat,
          appwidgetShortcutsMoment, appwidgetShortcutsProfile, appwidgetShortcutsProfileHolder,
          appwidgetShortcutsSettings, appwidgetShortcutsSpace11, appwidgetShortcutsSpace12,
          appwidgetShortcutsSpace13, appwidgetShortcutsSpace21, appwidgetShortcutsSpace22,
          appwidgetShortcutsSpace23, appwidgetShortcutsSpace31, appwidgetShortcutsSpace32,
          appwidgetShortcutsSpace33, appwidgetShortcutsSpace41, appwidgetShortcutsSpace42,
          appwidgetShortcutsSpace43);
    }
    // getResourceName gives a name of the form package:id/entry. For example, it ends in
    // id/appwidget_shortcuts_chat when the chat view was the first one missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
