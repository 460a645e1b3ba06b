/*
 * Connects the share activity's view fields to views found by id in its source, and clears them
 * again on unbind. bind hands all the work to ActivityUnbinder, whose constructor does every
 * lookup at once. unbind nulls each field and then its own target, so only the first unbind call
 * succeeds.
 */
package kr.co.talvatix.android.couple.feature.home.anniversary.share.edit;

import android.support.v7.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.theme.widget.ThemeToolbar;
import kr.co.talvatix.android.couple.widget.LoadingAnimationLayout;

public class AnniversaryShareActivity$$ViewBinder<T extends kr.co.talvatix.android.couple.feature.home.anniversary.share.edit.AnniversaryShareActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The returned Unbinder is the only handle that can later release these fields, so the caller
    // has to keep it.
    return new ActivityUnbinder<>(target, finder, source);
  }

  /**
   * Holds the only reference to the activity between bind and unbind; a null target means the
   * bindings are already cleared.
   */
  protected static class ActivityUnbinder<T extends kr.co.talvatix.android.couple.feature.home.anniversary.share.edit.AnniversaryShareActivity> implements Unbinder {
    protected T target;

    protected ActivityUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // Each lookup is required: if source lacks an id, the Finder reports it using the quoted
      // field name, and the assignments after that one never run.
      target.rootView = finder.findRequiredView(source, R.id.root_view, "field 'rootView'");
      // The AsType lookups also check the found view against the given class, so a layout that
      // puts another widget under one of these ids fails at bind time rather than on first use.
      target.toolbar = finder.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", ThemeToolbar.class);
      target.photoFrameContainer = finder.findRequiredView(source, R.id.anniversary_share_frame_container, "field 'photoFrameContainer'");
      target.frameView = finder.findRequiredViewAsType(source, R.id.anniversary_share_frame, "field 'frameView'", AnniversaryShareFrameView.class);
      target.localPhotoContainer = finder.findRequiredView(source, R.id.anniversary_share_movable_container, "field 'localPhotoContainer'");
      target.selectPhotoView = finder.findRequiredViewAsType(source, R.id.anniversary_share_select_photo, "field 'selectPhotoView'", RecyclerView.class);
      target.selectFrameView = finder.findRequiredViewAsType(source, R.id.anniversary_share_select_frame, "field 'selectFrameView'", RecyclerView.class);
      target.localBucketsView = finder.findRequiredViewAsType(source, R.id.anniversary_share_local_buckets, "field 'localBucketsView'", RecyclerView.class);
      target.shareTabBarView = finder.findRequiredViewAsType(source, R.id.anniversary_share_tab_bar, "field 'shareTabBarView'", AnniversaryShareTabBarView.class);
      target.localPhotoCollapseHandle = finder.findRequiredView(source, R.id.local_photos_collapse_handle, "field 'localPhotoCollapseHandle'");
      target.dialog = finder.findRequiredViewAsType(source, R.id.loading_dialog, "field 'dialog'", LoadingAnimationLayout.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A second call lands here, because the first call ends by setting target to null.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.rootView = null;
      target.toolbar = null;
      target.photoFrameContainer = null;
      target.frameView = null;
      target.localPhotoContainer = null;
      target.selectPhotoView = null;
      target.selectFrameView = null;
      target.localBucketsView = null;
      target.shareTabBarView = null;
      target.localPhotoCollapseHandle = null;
      target.dialog = null;

      // Dropped last, after every field is cleared, so the activity is no longer reachable from
      // this object and any later unbind call fails the check above.
      this.target = null;
    }
  }
}
