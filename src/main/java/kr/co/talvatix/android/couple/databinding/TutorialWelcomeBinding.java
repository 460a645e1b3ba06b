/*
 * Wraps the welcome tutorial layout, exposing its FrameLayout root and five child views as typed
 * fields, among them a next button frame and its text. Inflation goes through bind, which looks up
 * each child by id in a fixed order, casts the root to FrameLayout and builds the holder. bind
 * also accepts a view that is already inflated. The first child that cannot be found ends binding
 * with a NullPointerException carrying that id's resource name.
 */
package kr.co.talvatix.android.couple.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.theme.widget.ThemeImageView;
import kr.co.talvatix.android.couple.theme.widget.ThemeLinearLayout;
import kr.co.talvatix.android.couple.theme.widget.ThemeTextView;

public final class TutorialWelcomeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ThemeLinearLayout tutorialContainer;

  @NonNull
  public final ThemeImageView tutorialImage;

  @NonNull
  public final FrameLayout tutorialNextButton;

  @NonNull
  public final TextView tutorialTextNextButton;

  @NonNull
  public final ThemeTextView tutorialTitle;

  private TutorialWelcomeBinding(@NonNull FrameLayout rootView,
      @NonNull ThemeLinearLayout tutorialContainer, @NonNull ThemeImageView tutorialImage,
      @NonNull FrameLayout tutorialNextButton, @NonNull TextView tutorialTextNextButton,
      @NonNull ThemeTextView tutorialTitle) {
    this.rootView = rootView;
    this.tutorialContainer = tutorialContainer;
    this.tutorialImage = tutorialImage;
    this.tutorialNextButton = tutorialNextButton;
    this.tutorialTextNextButton = tutorialTextNextButton;
    this.tutorialTitle = tutorialTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TutorialWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root is created detached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TutorialWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is honored by the addView call below rather than by the inflater, so a null
    // parent is acceptable only when it is false.
    View root = inflater.inflate(R.layout.tutorial_welcome, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TutorialWelcomeBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be named in the error.
    int id;
    // Five lookups run in declaration order, and each overwrites id before searching, so a break
    // leaves id on the view that failed. For example, if tutorial_container, tutorial_image and
    // tutorial_next_button resolve but tutorial_text_next_button does not, the error names
    // tutorial_text_next_button and tutorial_title is never searched.
    missingId: {
      id = R.id.tutorial_container;
      ThemeLinearLayout tutorialContainer = ViewBindings.findChildViewById(rootView, id);
      if (tutorialContainer == null) {
        break missingId;
      }

      id = R.id.tutorial_image;
      ThemeImageView tutorialImage = ViewBindings.findChildViewById(rootView, id);
      if (tutorialImage == null) {
        break missingId;
      }

      id = R.id.tutorial_next_button;
      FrameLayout tutorialNextButton = ViewBindings.findChildViewById(rootView, id);
      if (tutorialNextButton == null) {
        break missingId;
      }

      id = R.id.tutorial_text_next_button;
      TextView tutorialTextNextButton = ViewBindings.findChildViewById(rootView, id);
      if (tutorialTextNextButton == null) {
        break missingId;
      }

      id = R.id.tutorial_title;
      ThemeTextView tutorialTitle = ViewBindings.findChildViewById(rootView, id);
      if (tutorialTitle == null) {
        break missingId;
      }

      // The root must be a FrameLayout. Only children were checked above, so a different root type
      // fails here with ClassCastException.
      return new TutorialWelcomeBinding((FrameLayout) rootView, tutorialContainer, tutorialImage,
          tutorialNextButton, tutorialTextNextButton, tutorialTitle);
    }
    // Reached only through a break, with id holding the missing view's id; getResourceName turns
    // it into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
