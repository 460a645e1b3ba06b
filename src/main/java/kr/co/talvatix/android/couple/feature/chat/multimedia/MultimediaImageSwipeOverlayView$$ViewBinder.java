/*
 * Binds the six overlay view fields to children found in a source view, and later clears them.
 * bind creates an InnerUnbinder, whose constructor looks up each view by resource id and requires
 * it to exist with the stated type. unbind nulls the same six fields and the stored target, so
 * each binding can be undone only once.
 */
package kr.co.talvatix.android.couple.feature.chat.multimedia;

import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import kr.co.talvatix.android.couple.R;

public class MultimediaImageSwipeOverlayView$$ViewBinder<T extends kr.co.talvatix.android.couple.feature.chat.multimedia.MultimediaImageSwipeOverlayView> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends kr.co.talvatix.android.couple.feature.chat.multimedia.MultimediaImageSwipeOverlayView> implements Unbinder {
    protected T target;

    /**
     * Each lookup throws if the id is missing or the view has a different type, and the quoted
     * field name is used in that error message.
     */
    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      target.tutorialContainer = finder.findRequiredViewAsType(source, R.id.tutorial_container, "field 'tutorialContainer'", ViewGroup.class);
      target.gridButton = finder.findRequiredViewAsType(source, R.id.multimedia_image_swipe_multimedia_grid_button, "field 'gridButton'", ImageView.class);
      target.sender = finder.findRequiredViewAsType(source, R.id.multimedia_image_swipe_sender, "field 'sender'", TextView.class);
      target.createdTime = finder.findRequiredViewAsType(source, R.id.multimedia_image_swipe_created_datetime, "field 'createdTime'", TextView.class);
      target.momentButton = finder.findRequiredViewAsType(source, R.id.multimedia_image_swipe_create_moment_button, "field 'momentButton'", ImageView.class);
      target.moreButton = finder.findRequiredViewAsType(source, R.id.multimedia_image_swipe_more, "field 'moreButton'", ImageView.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A second unbind finds target already null and throws, so each bind must be paired with
      // exactly one unbind.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.tutorialContainer = null;
      target.gridButton = null;
      target.sender = null;
      target.createdTime = null;
      target.momentButton = null;
      target.moreButton = null;

      // Clearing the reference means this unbinder no longer keeps the overlay reachable.
      this.target = null;
    }
  }
}
