/*
 * Finds the toolbar and story list inside a MomentUploadDateView and stores them in its fields.
 * unbind nulls both fields and accepts only one call. The view is its own search root, so both ids
 * must appear in its subtree.
 */
package kr.co.talvatix.android.couple.feature.moment.upload;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.theme.widget.ThemeToolbar;

public class MomentUploadDateView_ViewBinding implements Unbinder {
  private MomentUploadDateView target;

  public MomentUploadDateView_ViewBinding(MomentUploadDateView target) {
    // Passing the view as both target and source limits the lookups to its own children.
    this(target, target);
  }

  public MomentUploadDateView_ViewBinding(MomentUploadDateView target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", ThemeToolbar.class);
    // Throws IllegalStateException naming the quoted field if the id is missing or the view is not
    // a RecyclerView.
    target.storyList = Utils.findRequiredViewAsType(source, R.id.story_list, "field 'storyList'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    MomentUploadDateView target = this.target;
    // The target was nulled by the first unbind, so a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.storyList = null;
  }
}
