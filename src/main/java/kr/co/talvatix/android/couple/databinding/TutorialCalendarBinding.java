/*
 * Binds the tutorial_calendar layout, rooted in a CalendarTutorialLayout and holding two
 * ImageViews and two ThemeTextViews. inflate builds the tree and calls bind, which looks up the
 * four children in order. bind constructs the binding only if each child is found; otherwise it
 * throws with the resource name of the first one missing. The private constructor just stores the
 * references in final fields.
 */
package kr.co.talvatix.android.couple.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.feature.tutorial.CalendarTutorialLayout;
import kr.co.talvatix.android.couple.theme.widget.ThemeTextView;

public final class TutorialCalendarBinding implements ViewBinding {
  @NonNull
  private final CalendarTutorialLayout root;

  @NonNull
  public final ImageView exitButton;

  @NonNull
  public final ImageView tutorialImage;

  @NonNull
  public final ThemeTextView tutorialMoveButton;

  @NonNull
  public final ThemeTextView tutorialTitle;

  @NonNull
  public static TutorialCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TutorialCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach, so it returns the root view that bind expects. parent only
    // supplies layout params, and attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.tutorial_calendar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public CalendarTutorialLayout getRoot() {
    return root;
  }

  private TutorialCalendarBinding(@NonNull CalendarTutorialLayout rootView,
      @NonNull ImageView exitButton, @NonNull ImageView tutorialImage,
      @NonNull ThemeTextView tutorialMoveButton, @NonNull ThemeTextView tutorialTitle) {
    this.root = rootView;
    this.exitButton = exitButton;
    this.tutorialImage = tutorialImage;
    this.tutorialMoveButton = tutorialMoveButton;
    this.tutorialTitle = tutorialTitle;
  }

  @NonNull
  public static TutorialCalendarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups stop at the first null. For example, if exit_button and tutorial_image exist but
      // tutorial_move_button does not, id is left at tutorial_move_button and tutorial_title is
      // never searched.
      id = R.id.exit_button;
      ImageView exitButton = ViewBindings.findChildViewById(rootView, id);
      if (exitButton == null) {
        break missingId;
      }

      id = R.id.tutorial_image;
      ImageView tutorialImage = ViewBindings.findChildViewById(rootView, id);
      if (tutorialImage == null) {
        break missingId;
      }

      id = R.id.tutorial_move_button;
      ThemeTextView tutorialMoveButton = ViewBindings.findChildViewById(rootView, id);
      if (tutorialMoveButton == null) {
        break missingId;
      }

      id = R.id.tutorial_title;
      ThemeTextView tutorialTitle = ViewBindings.findChildViewById(rootView, id);
      if (tutorialTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a CalendarTutorialLayout.
      return new TutorialCalendarBinding((CalendarTutorialLayout) rootView, exitButton, tutorialImage,
          tutorialMoveButton, tutorialTitle);
    }
    // Reached only after a break, with id still holding the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
