/*
 * Binds the single MemoryBoxSlideView in a MemoryBoxSlideActivity's window to the activity's view
 * field, and nulls it again on unbind.
 */
package kr.co.talvatix.android.couple.feature.moment.memory;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import kr.co.talvatix.android.couple.R;

public class MemoryBoxSlideActivity_ViewBinding implements Unbinder {
  private MemoryBoxSlideActivity target;

  public MemoryBoxSlideActivity_ViewBinding(MemoryBoxSlideActivity target) {
    // The decor view is searched, so the activity's content must be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  public MemoryBoxSlideActivity_ViewBinding(MemoryBoxSlideActivity target, View source) {
    this.target = target;

    // Throws IllegalStateException if the id is missing or the view there is not a
    // MemoryBoxSlideView.
    target.view = Utils.findRequiredViewAsType(source, R.id.moment_memory_box_slide_view, "field 'view'", MemoryBoxSlideView.class);
  }

  @Override
  public void unbind() {
    MemoryBoxSlideActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.view = null;
  }
}
