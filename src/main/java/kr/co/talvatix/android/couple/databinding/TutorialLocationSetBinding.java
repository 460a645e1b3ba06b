/*
 * Binds the tutorial_location_set layout to typed fields. inflate builds the tree and hands its
 * root to bind, which finds a close button, a container, a sticker view and a next button under
 * the FrameLayout root. The root is kept twice, as rootView for getRoot and as the public root
 * field, and both are the same object. bind returns an instance only when all four lookups
 * succeed. Otherwise it throws with the name of the first absent view.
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
import kr.co.talvatix.android.couple.feature.sticker.player.StickerView;
import kr.co.talvatix.android.couple.theme.widget.ThemeFrameLayout;

public final class TutorialLocationSetBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The same object as rootView, exposed publicly. Changes through either field affect one view.
   */
  @NonNull
  public final FrameLayout root;

  @NonNull
  public final ImageView tutorialCloseButton;

  @NonNull
  public final ThemeFrameLayout tutorialContainer;

  @NonNull
  public final StickerView tutorialLocationSetSticker;

  @NonNull
  public final ThemeFrameLayout tutorialNextButton;

  private TutorialLocationSetBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout root,
      @NonNull ImageView tutorialCloseButton, @NonNull ThemeFrameLayout tutorialContainer,
      @NonNull StickerView tutorialLocationSetSticker,
      @NonNull ThemeFrameLayout tutorialNextButton) {
    this.rootView = rootView;
    this.root = root;
    this.tutorialCloseButton = tutorialCloseButton;
    this.tutorialContainer = tutorialContainer;
    this.tutorialLocationSetSticker = tutorialLocationSetSticker;
    this.tutorialNextButton = tutorialNextButton;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TutorialLocationSetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TutorialLocationSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation. Attaching is done separately and
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.tutorial_location_set, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TutorialLocationSetBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Lookups run as close button, container, sticker, then next button. id keeps the last
    // attempted lookup, so if the sticker and the next button are both absent, the message names
    // tutorial_location_set_sticker.
    missingId: {
      // Casting first means a root that is not a FrameLayout throws ClassCastException before any
      // child is searched.
      FrameLayout root = (FrameLayout) rootView;

      id = R.id.tutorial_close_button;
      // findChildViewById searches below rootView, not the root itself.
      ImageView tutorialCloseButton = ViewBindings.findChildViewById(rootView, id);
      if (tutorialCloseButton == null) {
        break missingId;
      }

      id = R.id.tutorial_container;
      ThemeFrameLayout tutorialContainer = ViewBindings.findChildViewById(rootView, id);
      if (tutorialContainer == null) {
        break missingId;
      }

      id = R.id.tutorial_location_set_sticker;
      StickerView tutorialLocationSetSticker = ViewBindings.findChildViewById(rootView, id);
      if (tutorialLocationSetSticker == null) {
        break missingId;
      }

      id = R.id.tutorial_next_button;
      ThemeFrameLayout tutorialNextButton = ViewBindings.findChildViewById(rootView, id);
      if (tutorialNextButton == null) {
        break missingId;
      }

      // Every local is non-null here, because each failed lookup has already broken out of the
      // block.
      return new TutorialLocationSetBinding((FrameLayout) rootView, root, tutorialCloseButton,
          tutorialContainer, tutorialLocationSetSticker, tutorialNextButton);
    }
    // Only reached through a break. The failing id becomes its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
