/*
 * Binds the child views of a MemoryBoxSlideView to its fields and clears them on unbind. Two
 * MemoryKenBurnsView instances, a pause overlay, close and play images, three text views and one
 * plain view are each looked up by id under the source view. unbind nulls the same nine fields and
 * drops the target, so only the first unbind succeeds.
 */
package kr.co.talvatix.android.couple.feature.moment.memory;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import kr.co.talvatix.android.couple.R;

public class MemoryBoxSlideView_ViewBinding implements Unbinder {
  private MemoryBoxSlideView target;

  public MemoryBoxSlideView_ViewBinding(MemoryBoxSlideView target) {
    // The slide view is its own search root, so its layout must be inflated into it before
    // binding.
    this(target, target);
  }

  public MemoryBoxSlideView_ViewBinding(MemoryBoxSlideView target, View source) {
    this.target = target;

    // kenBurnsView and kenBurnsViewAfter have the same type, so swapping kens_first and
    // kens_second in the layout swaps the fields without any error here.
    target.kenBurnsView = Utils.findRequiredViewAsType(source, R.id.kens_first, "field 'kenBurnsView'", MemoryKenBurnsView.class);
    target.kenBurnsViewAfter = Utils.findRequiredViewAsType(source, R.id.kens_second, "field 'kenBurnsViewAfter'", MemoryKenBurnsView.class);
    target.pauseLayout = Utils.findRequiredViewAsType(source, R.id.moments_memory_slide_pause_layout, "field 'pauseLayout'", FrameLayout.class);
    target.close = Utils.findRequiredViewAsType(source, R.id.memory_slide_close, "field 'close'", ImageView.class);
    // Like close, play must be an ImageView, so replacing it with another widget type in the
    // layout fails at bind time.
    target.play = Utils.findRequiredViewAsType(source, R.id.memory_slide_play, "field 'play'", ImageView.class);
    target.caption = Utils.findRequiredViewAsType(source, R.id.memory_slide_caption, "field 'caption'", TextView.class);
    target.date = Utils.findRequiredViewAsType(source, R.id.memory_slide_date, "field 'date'", TextView.class);
    // momentButton is typed as TextView, so any TextView subclass under this id binds.
    target.momentButton = Utils.findRequiredViewAsType(source, R.id.memory_slide_go_moments, "field 'momentButton'", TextView.class);
    // dummyView is only checked for presence, with no type cast.
    target.dummyView = Utils.findRequiredView(source, R.id.memory_slide_dummy, "field 'dummyView'");
  }

  @Override
  public void unbind() {
    MemoryBoxSlideView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing both Ken Burns fields releases the binding's references to them; any later use of
    // these fields on the target sees null.
    target.kenBurnsView = null;
    target.kenBurnsViewAfter = null;
    target.pauseLayout = null;
    target.close = null;
    target.play = null;
    target.caption = null;
    target.date = null;
    target.momentButton = null;
    target.dummyView = null;
  }
}
