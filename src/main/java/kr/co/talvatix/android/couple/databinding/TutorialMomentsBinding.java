/*
 * Wraps the moments tutorial layout so callers get its root and four child views as typed fields,
 * with no repeated lookups. Both inflate overloads create the layout and hand its root to bind.
 * bind finds each child by id, casts the root to MomentTutorialLayout and builds the holder
 * through the private constructor. bind can also be called directly on a view that is already
 * inflated. A missing child stops binding with an exception that names that id.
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
import kr.co.talvatix.android.couple.feature.tutorial.MomentTutorialLayout;
import kr.co.talvatix.android.couple.theme.widget.ThemeTextView;

public final class TutorialMomentsBinding implements ViewBinding {
  @NonNull
  private final MomentTutorialLayout rootView;

  @NonNull
  public final ImageView exitButton;

  @NonNull
  public final ImageView tutorialImage;

  @NonNull
  public final ThemeTextView tutorialMoveButton;

  @NonNull
  public final ThemeTextView tutorialTitle;

  private TutorialMomentsBinding(@NonNull MomentTutorialLayout rootView,
      @NonNull ImageView exitButton, @NonNull ImageView tutorialImage,
      @NonNull ThemeTextView tutorialMoveButton, @NonNull ThemeTextView tutorialTitle) {
    this.rootView = rootView;
    this.exitButton = exitButton;
    this.tutorialImage = tutorialImage;
    this.tutorialMoveButton = tutorialMoveButton;
    this.tutorialTitle = tutorialTitle;
  }

  @Override
  @NonNull
  public MomentTutorialLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TutorialMomentsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with no parent leaves the root detached, and it gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TutorialMomentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params from it. Attaching is done by hand
    // below, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.tutorial_moments, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TutorialMomentsBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be named in the error.
    int id;
    // Checks run in a fixed order and the first null breaks out. For example, if exit_button and
    // tutorial_image are found but tutorial_move_button is not, id still holds
    // R.id.tutorial_move_button and the message names that view.
    missingId: {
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

      // The cast requires the layout root to be a MomentTutorialLayout; any other root type throws
      // ClassCastException here.
      return new TutorialMomentsBinding((MomentTutorialLayout) rootView, exitButton, tutorialImage,
          tutorialMoveButton, tutorialTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
