/*
 * Binds the tutorial_chat layout to typed fields. inflate builds the tree and hands its root to
 * bind, which resolves six children: the container, description, sticker, step image, text next
 * button and title. bind keeps them alongside the FrameLayout root. tutorialChatRoot and the value
 * returned by getRoot are the same root object, cast once for each field. An instance is produced
 * only when all six lookups succeed; otherwise bind throws and nothing is returned.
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
import kr.co.talvatix.android.couple.theme.widget.ThemeLinearLayout;
import kr.co.talvatix.android.couple.theme.widget.ThemeTextView;

public final class TutorialChatBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Holds the same object as rootView, so a change made through either field affects the single
   * root view.
   */
  @NonNull
  public final FrameLayout tutorialChatRoot;

  @NonNull
  public final ThemeLinearLayout tutorialContainer;

  @NonNull
  public final ThemeTextView tutorialDescription;

  @NonNull
  public final StickerView tutorialSelectSticker;

  @NonNull
  public final ImageView tutorialStepImage;

  @NonNull
  public final ThemeTextView tutorialTextNextButton;

  @NonNull
  public final ThemeTextView tutorialTitle;

  private TutorialChatBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout tutorialChatRoot,
      @NonNull ThemeLinearLayout tutorialContainer, @NonNull ThemeTextView tutorialDescription,
      @NonNull StickerView tutorialSelectSticker, @NonNull ImageView tutorialStepImage,
      @NonNull ThemeTextView tutorialTextNextButton, @NonNull ThemeTextView tutorialTitle) {
    this.rootView = rootView;
    this.tutorialChatRoot = tutorialChatRoot;
    this.tutorialContainer = tutorialContainer;
    this.tutorialDescription = tutorialDescription;
    this.tutorialSelectSticker = tutorialSelectSticker;
    this.tutorialStepImage = tutorialStepImage;
    this.tutorialTextNextButton = tutorialTextNextButton;
    this.tutorialTitle = tutorialTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TutorialChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TutorialChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is forced to false here so that the parent contributes only layout params.
    // The optional attach happens next.
    View root = inflater.inflate(R.layout.tutorial_chat, parent, false);
    if (attachToParent) {
      // This runs only when attachToParent is true, and then parent must be non-null or addView
      // fails.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TutorialChatBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // The six lookups run in field order, from container to title. id always holds the lookup last
    // attempted, so the thrown message names the first absent view in that order.
    missingId: {
      // The root cast runs before any child lookup, so a root that is not a FrameLayout throws
      // ClassCastException before missing children are checked.
      FrameLayout tutorialChatRoot = (FrameLayout) rootView;

      id = R.id.tutorial_container;
      // findChildViewById searches below rootView, so a match on the root itself would not count.
      ThemeLinearLayout tutorialContainer = ViewBindings.findChildViewById(rootView, id);
      if (tutorialContainer == null) {
        break missingId;
      }

      id = R.id.tutorial_description;
      ThemeTextView tutorialDescription = ViewBindings.findChildViewById(rootView, id);
      if (tutorialDescription == null) {
        break missingId;
      }

      id = R.id.tutorial_select_sticker;
      StickerView tutorialSelectSticker = ViewBindings.findChildViewById(rootView, id);
      if (tutorialSelectSticker == null) {
        break missingId;
      }

      id = R.id.tutorial_step_image;
      ImageView tutorialStepImage = ViewBindings.findChildViewById(rootView, id);
      if (tutorialStepImage == null) {
        break missingId;
      }

      id = R.id.tutorial_text_next_button;
      ThemeTextView tutorialTextNextButton = ViewBindings.findChildViewById(rootView, id);
      if (tutorialTextNextButton == null) {
        break missingId;
      }

      id = R.id.tutorial_title;
      ThemeTextView tutorialTitle = ViewBindings.findChildViewById(rootView, id);
      if (tutorialTitle == null) {
        break missingId;
      }

      // Every local is non-null at this point, because each failed lookup has already left the
      // block.
      return new TutorialChatBinding((FrameLayout) rootView, tutorialChatRoot, tutorialContainer,
          tutorialDescription, tutorialSelectSticker, tutorialStepImage, tutorialTextNextButton,
          tutorialTitle);
    }
    // Reached only through a break, with id set to the failing lookup. It is converted to a
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
