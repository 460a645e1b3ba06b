/*
 * Binds the views of the appwidget_shortcuts_old layout into final typed fields: a background, a
 * settings image, and five images each paired with a FrameLayout container (calendar, call, chat,
 * moment, partner). Instances come only from bind, which callers reach directly or through
 * inflate, which builds the layout first. bind looks up all twelve children by id in a fixed order
 * and throws with the resource name of the first absent one. As a result, no binding exists with a
 * null field.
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
public final class AppwidgetShortcutsOldBinding implements ViewBinding {
  /**
   * Root of the bound tree. bind casts its argument to FrameLayout, so a different top view type
   * fails with ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView appwidgetShortcutsOldBackground;

  @NonNull
  public final ImageView appwidgetShortcutsOldCalendar;

  /**
   * Each container is looked up by its own id, separately from its image. Each container must
   * therefore exist even if a caller uses only the image.
   */
  @NonNull
  public final FrameLayout appwidgetShortcutsOldCalendarContainer;

  @NonNull
  public final ImageView appwidgetShortcutsOldCall;

  @NonNull
  public final FrameLayout appwidgetShortcutsOldCallContainer;

  @NonNull
  public final ImageView appwidgetShortcutsOldChat;

  @NonNull
  public final FrameLayout appwidgetShortcutsOldChatContainer;

  @NonNull
  public final ImageView appwidgetShortcutsOldMoment;

  @NonNull
  public final FrameLayout appwidgetShortcutsOldMomentContainer;

  @NonNull
  public final ImageView appwidgetShortcutsOldPartner;

  @NonNull
  public final FrameLayout appwidgetShortcutsOldPartnerContainer;

  @NonNull
  public final ImageView appwidgetShortcutsOldSettings;

  /**
   * Private; bind is the only caller and passes views it has already checked for null.
   */
  private AppwidgetShortcutsOldBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView appwidgetShortcutsOldBackground,
      @NonNull ImageView appwidgetShortcutsOldCalendar,
      @NonNull FrameLayout appwidgetShortcutsOldCalendarContainer,
      @NonNull ImageView appwidgetShortcutsOldCall,
      @NonNull FrameLayout appwidgetShortcutsOldCallContainer,
      @NonNull ImageView appwidgetShortcutsOldChat,
      @NonNull FrameLayout appwidgetShortcutsOldChatContainer,
      @NonNull ImageView appwidgetShortcutsOldMoment,
      @NonNull FrameLayout appwidgetShortcutsOldMomentContainer,
      @NonNull ImageView appwidgetShortcutsOldPartner,
      @NonNull FrameLayout appwidgetShortcutsOldPartnerContainer,
      @NonNull ImageView appwidgetShortcutsOldSettings) {
    this.rootView = rootView;
    this.appwidgetShortcutsOldBackground = appwidgetShortcutsOldBackground;
    this.appwidgetShortcutsOldCalendar = appwidgetShortcutsOldCalendar;
    this.appwidgetShortcutsOldCalendarContainer = appwidgetShortcutsOldCalendarContainer;
    this.appwidgetShortcutsOldCall = appwidgetShortcutsOldCall;
    this.appwidgetShortcutsOldCallContainer = appwidgetShortcutsOldCallContainer;
    this.appwidgetShortcutsOldChat = appwidgetShortcutsOldChat;
    this.appwidgetShortcutsOldChatContainer = appwidgetShortcutsOldChatContainer;
    this.appwidgetShortcutsOldMoment = appwidgetShortcutsOldMoment;
    this.appwidgetShortcutsOldMomentContainer = appwidgetShortcutsOldMomentContainer;
    this.appwidgetShortcutsOldPartner = appwidgetShortcutsOldPartner;
    this.appwidgetShortcutsOldPartnerContainer = appwidgetShortcutsOldPartnerContainer;
    this.appwidgetShortcutsOldSettings = appwidgetShortcutsOldSettings;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so no layout params are made for the root from a parent.
   */
  @NonNull
  public static AppwidgetShortcutsOldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must be non-null because addView is called on it.
   */
  @NonNull
  public static AppwidgetShortcutsOldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the layout's own root, which bind needs to
    // cast to FrameLayout. Attaching is done afterwards, only on request.
    View root = inflater.inflate(R.layout.appwidget_shortcuts_old, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppwidgetShortcutsOldBinding bind(@NonNull View rootView) {
    // Updated before every lookup so that, after an early break, it names the view that was
    // missing.
    int id;
    // Breaking out of this labeled block skips the return and leads to the throw below.
    missingId: {
      // Order matters only for the error. For example, with the calendar image and its container
      // both absent, the image's id is reported because it is checked first.
      id = R.id.appwidget_shortcuts_old_background;
      ImageView appwidgetShortcutsOldBackground = ViewBindings.findChildViewById(rootView, id);
      if (appwidgetShortcutsOldBackground == null) {
        break missingId;
      }

      id = R.id.appwidget_shortcuts_old_calendar;
      ImageView appwidgetShortcutsOldCalendar = ViewBindings.findChildViewById(rootView, id);
      if (appwidgetShortcutsOldCalendar == null) {
        break missingId;
      }

      // Looked up as FrameLayout. A view with this id of another type fails with
      // ClassCastException rather than with the missing-view message.
      id = R.id.appwidget_shortcuts_old_calendar_container;
      FrameLayout appwidgetShortcutsOldCalendarContainer = ViewBindings.findChildViewById(rootView, id);
      if (appwidgetShortcutsOldCalendarContainer == null) {
        break missingId;
      }

      id = R.id.appwidget_shortcuts_old_call;
      ImageView appwidgetShortcutsOldCall = ViewBindings.findChildViewById(rootView, id);
      if (appwidgetShortcutsOldCall == null) {
        break missingId;
      }

      id = R.id.appwidget_shortcuts_old_call_container;
      FrameLayout appwidgetShortcutsOldCallContainer = ViewBindings.findChildViewById(rootView, id);
      if (appwidgetShortcutsOldCallContainer == null) {
        break missingId;
      }

      id = R.id.appwidget_shortcuts_old_chat;
      ImageView appwidgetShortcutsOldChat = ViewBindings.findChildViewById(rootView, id);
      if (appwidgetShortcutsOldChat == null) {
        break missingId;
      }

      id = R.id.appwidget_shortcuts_old_chat_container;
      FrameLayout appwidgetShortcutsOldChatContainer = ViewBindings.findChildViewById(rootView, id);
      if (appwidgetShortcutsOldChatContainer == null) {
        break missingId;
      }

      id = R.id.appwidget_shortcuts_old_moment;
      ImageView appwidgetShortcutsOldMoment = ViewBindings.findChildViewById(rootView, id);
      if (appwidgetShortcutsOldMoment == null) {
        break missingId;
      }

      id = R.id.appwidget_shortcuts_old_moment_container;
      FrameLayout appwidgetShortcutsOldMomentContainer = ViewBindings.findChildViewById(rootView, id);
      if (appwidgetShortcutsOldMomentContainer == null) {
        break missingId;
      }

      id = R.id.appwidget_shortcuts_old_partner;
      ImageView appwidgetShortcutsOldPartner = ViewBindings.findChildViewById(rootView, id);
      if (appwidgetShortcutsOldPartner == null) {
        break missingId;
      }

      id = R.id.appwidget_shortcuts_old_partner_container;
      FrameLayout appwidgetShortcutsOldPartnerContainer = ViewBindings.findChildViewById(rootView, id);
      if (appwidgetShortcutsOldPartnerContainer == null) {
        break missingId;
      }

      id = R.id.appwidget_shortcuts_old_settings;
      ImageView appwidgetShortcutsOldSettings = ViewBindings.findChildViewById(rootView, id);
      if (appwidgetShortcutsOldSettings == null) {
        break missingId;
      }

      // Reached only after all twelve lookups found a view.
      return new AppwidgetShortcutsOldBinding((FrameLayout) rootView,
          appwidgetShortcutsOldBackground, appwidgetShortcutsOldCalendar,
          appwidgetShortcutsOldCalendarContainer, appwidgetShortcutsOldCall,
          appwidgetShortcutsOldCallContainer, appwidgetShortcutsOldChat,
          appwidgetShortcutsOldChatContainer, appwidgetShortcutsOldMoment,
          appwidgetShortcutsOldMomentContainer, appwidgetShortcutsOldPartner,
          appwidgetShortcutsOldPartnerContainer, appwidgetShortcutsOldSettings);
    }
    // The message carries the full resource name, package:id/entry. For example, it ends in
    // id/appwidget_shortcuts_old_partner_container if that was the first gap.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
