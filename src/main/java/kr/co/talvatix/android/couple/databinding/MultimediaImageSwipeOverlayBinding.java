/*
 * Binds the multimedia_image_swipe_overlay layout to typed fields: a FrameLayout root holding two
 * text views, three ColorFilterImageView controls, a background view and a tutorial container.
 * inflate creates the views and hands the root to bind. bind looks up each child by id in a fixed
 * order and stops at the first one absent. A successful bind returns a holder of final fields
 * pointing at views inside that same tree, and keeps no other state.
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
import kr.co.talvatix.android.libs.ui.widget.ColorFilterImageView;

public final class MultimediaImageSwipeOverlayBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Same object as rootView: bind assigns the root itself here, so content and getRoot() return
   * one FrameLayout.
   */
  @NonNull
  public final FrameLayout content;

  @NonNull
  public final ColorFilterImageView multimediaImageSwipeCreateMomentButton;

  @NonNull
  public final TextView multimediaImageSwipeCreatedDatetime;

  @NonNull
  public final View multimediaImageSwipeGradientBackground;

  @NonNull
  public final ColorFilterImageView multimediaImageSwipeMore;

  @NonNull
  public final ColorFilterImageView multimediaImageSwipeMultimediaGridButton;

  @NonNull
  public final TextView multimediaImageSwipeSender;

  @NonNull
  public final FrameLayout tutorialContainer;

  private MultimediaImageSwipeOverlayBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout content,
      @NonNull ColorFilterImageView multimediaImageSwipeCreateMomentButton,
      @NonNull TextView multimediaImageSwipeCreatedDatetime,
      @NonNull View multimediaImageSwipeGradientBackground,
      @NonNull ColorFilterImageView multimediaImageSwipeMore,
      @NonNull ColorFilterImageView multimediaImageSwipeMultimediaGridButton,
      @NonNull TextView multimediaImageSwipeSender, @NonNull FrameLayout tutorialContainer) {
    this.rootView = rootView;
    this.content = content;
    this.multimediaImageSwipeCreateMomentButton = multimediaImageSwipeCreateMomentButton;
    this.multimediaImageSwipeCreatedDatetime = multimediaImageSwipeCreatedDatetime;
    this.multimediaImageSwipeGradientBackground = multimediaImageSwipeGradientBackground;
    this.multimediaImageSwipeMore = multimediaImageSwipeMore;
    this.multimediaImageSwipeMultimediaGridButton = multimediaImageSwipeMultimediaGridButton;
    this.multimediaImageSwipeSender = multimediaImageSwipeSender;
    this.tutorialContainer = tutorialContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MultimediaImageSwipeOverlayBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating without a parent, so the root gets no layout params from a container
    // and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MultimediaImageSwipeOverlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets parent generate the root's layout params while
    // inflate still returns the inflated root, which bind needs. Attaching is then done by hand,
    // so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.multimedia_image_swipe_overlay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MultimediaImageSwipeOverlayBinding bind(@NonNull View rootView) {
    // id holds the last id looked up, so after a break out of the labeled block it names the view
    // that was not found.
    int id;
    missingId: {
      // A root that is not a FrameLayout fails here with ClassCastException before any child
      // lookup.
      FrameLayout content = (FrameLayout) rootView;

      id = R.id.multimedia_image_swipe_create_moment_button;
      // findChildViewById takes its return type from the variable, so a view with this id but
      // another class throws ClassCastException rather than returning null.
      ColorFilterImageView multimediaImageSwipeCreateMomentButton = ViewBindings.findChildViewById(rootView, id);
      if (multimediaImageSwipeCreateMomentButton == null) {
        break missingId;
      }

      id = R.id.multimedia_image_swipe_created_datetime;
      TextView multimediaImageSwipeCreatedDatetime = ViewBindings.findChildViewById(rootView, id);
      if (multimediaImageSwipeCreatedDatetime == null) {
        break missingId;
      }

      id = R.id.multimedia_image_swipe_gradient_background;
      View multimediaImageSwipeGradientBackground = ViewBindings.findChildViewById(rootView, id);
      if (multimediaImageSwipeGradientBackground == null) {
        break missingId;
      }

      id = R.id.multimedia_image_swipe_more;
      ColorFilterImageView multimediaImageSwipeMore = ViewBindings.findChildViewById(rootView, id);
      if (multimediaImageSwipeMore == null) {
        break missingId;
      }

      id = R.id.multimedia_image_swipe_multimedia_grid_button;
      ColorFilterImageView multimediaImageSwipeMultimediaGridButton = ViewBindings.findChildViewById(rootView, id);
      if (multimediaImageSwipeMultimediaGridButton == null) {
        break missingId;
      }

      id = R.id.multimedia_image_swipe_sender;
      TextView multimediaImageSwipeSender = ViewBindings.findChildViewById(rootView, id);
      if (multimediaImageSwipeSender == null) {
        break missingId;
      }

      id = R.id.tutorial_container;
      FrameLayout tutorialContainer = ViewBindings.findChildViewById(rootView, id);
      if (tutorialContainer == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned non-null views.
      return new MultimediaImageSwipeOverlayBinding((FrameLayout) rootView, content,
          multimediaImageSwipeCreateMomentButton, multimediaImageSwipeCreatedDatetime,
          multimediaImageSwipeGradientBackground, multimediaImageSwipeMore,
          multimediaImageSwipeMultimediaGridButton, multimediaImageSwipeSender,
          tutorialContainer);
    }
    // Example: if every view is present except the sender, the lookups pass until id is
    // R.id.multimedia_image_swipe_sender. The break lands here, and getResourceName turns that id
    // into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
