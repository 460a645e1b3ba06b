/*
 * Wraps the select_calendar_type_view layout, whose root is itself a SelectCalendarTypeView, in an
 * object that holds typed references to its required views. Both inflate overloads lead to bind.
 * bind casts the root first, looks up the remaining ids in a fixed order, and throws a
 * NullPointerException naming the first missing one. The private constructor is reached only on
 * success. The root is exposed twice, through getRoot and through the background field.
 */
package kr.co.talvatix.android.couple.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.feature.calendar.SelectCalendarTypeView;

public final class SelectCalendarTypeViewBinding implements ViewBinding {
  @NonNull
  private final SelectCalendarTypeView rootView;

  /**
   * Same object as rootView; bind assigns it from the root rather than from a child lookup.
   */
  @NonNull
  public final SelectCalendarTypeView background;

  @NonNull
  public final LinearLayout boxAnniversary;

  @NonNull
  public final LinearLayout boxEvent;

  @NonNull
  public final ImageView buttonExit;

  @NonNull
  public final ImageButton iconAnniversary;

  @NonNull
  public final ImageButton iconEvent;

  /**
   * Declared as a plain View, so a view of any class with this id is accepted.
   */
  @NonNull
  public final View screenCenter;

  private SelectCalendarTypeViewBinding(@NonNull SelectCalendarTypeView rootView,
      @NonNull SelectCalendarTypeView background, @NonNull LinearLayout boxAnniversary,
      @NonNull LinearLayout boxEvent, @NonNull ImageView buttonExit,
      @NonNull ImageButton iconAnniversary, @NonNull ImageButton iconEvent,
      @NonNull View screenCenter) {
    this.rootView = rootView;
    this.background = background;
    this.boxAnniversary = boxAnniversary;
    this.boxEvent = boxEvent;
    this.buttonExit = buttonExit;
    this.iconAnniversary = iconAnniversary;
    this.iconEvent = iconEvent;
    this.screenCenter = screenCenter;
  }

  @Override
  @NonNull
  public SelectCalendarTypeView getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectCalendarTypeViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectCalendarTypeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params for the root; attaching happens below and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.select_calendar_type_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectCalendarTypeViewBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; its id is reported below.
    int id;
    missingId: {
      // The cast comes before any lookup, so a root of another class throws ClassCastException
      // even when every child is present.
      SelectCalendarTypeView background = (SelectCalendarTypeView) rootView;

      // From here on, id tracks the current lookup; if box_event is absent, the block is left with
      // id at R.id.box_event and the message names it.
      id = R.id.box_anniversary;
      LinearLayout boxAnniversary = ViewBindings.findChildViewById(rootView, id);
      if (boxAnniversary == null) {
        break missingId;
      }

      id = R.id.box_event;
      LinearLayout boxEvent = ViewBindings.findChildViewById(rootView, id);
      if (boxEvent == null) {
        break missingId;
      }

      id = R.id.button_exit;
      ImageView buttonExit = ViewBindings.findChildViewById(rootView, id);
      if (buttonExit == null) {
        break missingId;
      }

      id = R.id.icon_anniversary;
      ImageButton iconAnniversary = ViewBindings.findChildViewById(rootView, id);
      if (iconAnniversary == null) {
        break missingId;
      }

      id = R.id.icon_event;
      ImageButton iconEvent = ViewBindings.findChildViewById(rootView, id);
      if (iconEvent == null) {
        break missingId;
      }

      id = R.id.screen_center;
      View screenCenter = ViewBindings.findChildViewById(rootView, id);
      if (screenCenter == null) {
        break missingId;
      }

      return new SelectCalendarTypeViewBinding((SelectCalendarTypeView) rootView, background,
          boxAnniversary, boxEvent, buttonExit, iconAnniversary, iconEvent, screenCenter);
    }
    // Reached only through a break, so id is always one of the six child ids checked above and
    // never the root's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
