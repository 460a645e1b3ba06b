/*
 * Binds the tutorial_change_home layout to typed fields. inflate builds the view tree and passes
 * its root to bind, which looks up a close button, a container and a next button. bind stores them
 * with the FrameLayout root in an immutable instance. Callers either inflate a fresh tree or bind
 * a tree they already hold. Every field is non-null once an instance exists, because bind throws
 * rather than return a partial binding.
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
import kr.co.talvatix.android.couple.theme.widget.ThemeFrameLayout;

public final class TutorialChangeHomeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView tutorialCloseButton;

  @NonNull
  public final ThemeFrameLayout tutorialContainer;

  @NonNull
  public final ThemeFrameLayout tutorialNextButton;

  private TutorialChangeHomeBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView tutorialCloseButton, @NonNull ThemeFrameLayout tutorialContainer,
      @NonNull ThemeFrameLayout tutorialNextButton) {
    this.rootView = rootView;
    this.tutorialCloseButton = tutorialCloseButton;
    this.tutorialContainer = tutorialContainer;
    this.tutorialNextButton = tutorialNextButton;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TutorialChangeHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TutorialChangeHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, even when a parent is given, so the parent only
    // supplies layout params. Attaching is done by hand below, which needs a non-null parent
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.tutorial_change_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TutorialChangeHomeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Lookups run as close button, container, then next button. Each break leaves id at the lookup
    // that failed, so if both the container and the next button are absent, the message names
    // tutorial_container.
    missingId: {
      id = R.id.tutorial_close_button;
      ImageView tutorialCloseButton = ViewBindings.findChildViewById(rootView, id);
      if (tutorialCloseButton == null) {
        break missingId;
      }

      id = R.id.tutorial_container;
      ThemeFrameLayout tutorialContainer = ViewBindings.findChildViewById(rootView, id);
      if (tutorialContainer == null) {
        break missingId;
      }

      id = R.id.tutorial_next_button;
      ThemeFrameLayout tutorialNextButton = ViewBindings.findChildViewById(rootView, id);
      if (tutorialNextButton == null) {
        break missingId;
      }

      // The cast expects the layout root to be a FrameLayout. Any other root type fails here with
      // a ClassCastException instead of the missing-view error.
      return new TutorialChangeHomeBinding((FrameLayout) rootView, tutorialCloseButton,
          tutorialContainer, tutorialNextButton);
    }
    // The numeric id is turned into its full resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
