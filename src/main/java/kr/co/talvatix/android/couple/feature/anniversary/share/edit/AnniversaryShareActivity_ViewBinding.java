/*
 * Binds the eleven views the anniversary share screen uses, searching from the window's decor
 * view. They cover a root, a toolbar, the photo-frame area with its frame view and a movable
 * local-photo container, three RecyclerViews for photos, frames and local buckets, a tab bar, a
 * collapse handle and a loading dialog. unbind nulls all eleven. Lookups run in order, and the
 * first missing or mistyped view throws with that field's name.
 */
package kr.co.talvatix.android.couple.feature.anniversary.share.edit;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.theme.widget.ThemeToolbar;
import kr.co.talvatix.android.couple.widget.LoadingAnimationLayout;

public class AnniversaryShareActivity_ViewBinding implements Unbinder {
  private AnniversaryShareActivity target;

  public AnniversaryShareActivity_ViewBinding(AnniversaryShareActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AnniversaryShareActivity_ViewBinding(AnniversaryShareActivity target, View source) {
    this.target = target;

    // rootView, photoFrameContainer, localPhotoContainer and localPhotoCollapseHandle are untyped
    // lookups that only check the view exists.
    target.rootView = Utils.findRequiredView(source, R.id.root_view, "field 'rootView'");
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", ThemeToolbar.class);
    target.photoFrameContainer = Utils.findRequiredView(source, R.id.anniversary_share_frame_container, "field 'photoFrameContainer'");
    // frameView and shareTabBarView must be the custom AnniversaryShareFrameView and
    // AnniversaryShareTabBarView types, which have bindings of their own.
    target.frameView = Utils.findRequiredViewAsType(source, R.id.anniversary_share_frame, "field 'frameView'", AnniversaryShareFrameView.class);
    target.localPhotoContainer = Utils.findRequiredView(source, R.id.anniversary_share_movable_container, "field 'localPhotoContainer'");
    // The three RecyclerView ids are distinct, so each list gets its own view.
    target.selectPhotoView = Utils.findRequiredViewAsType(source, R.id.anniversary_share_select_photo, "field 'selectPhotoView'", RecyclerView.class);
    target.selectFrameView = Utils.findRequiredViewAsType(source, R.id.anniversary_share_select_frame, "field 'selectFrameView'", RecyclerView.class);
    target.localBucketsView = Utils.findRequiredViewAsType(source, R.id.anniversary_share_local_buckets, "field 'localBucketsView'", RecyclerView.class);
    target.shareTabBarView = Utils.findRequiredViewAsType(source, R.id.anniversary_share_tab_bar, "field 'shareTabBarView'", AnniversaryShareTabBarView.class);
    target.localPhotoCollapseHandle = Utils.findRequiredView(source, R.id.local_photos_collapse_handle, "field 'localPhotoCollapseHandle'");
    // dialog must be a LoadingAnimationLayout with id loading_dialog in this layout.
    target.dialog = Utils.findRequiredViewAsType(source, R.id.loading_dialog, "field 'dialog'", LoadingAnimationLayout.class);
  }

  @Override
  public void unbind() {
    AnniversaryShareActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first means a repeat unbind throws before any field is touched.
    this.target = null;

    // Nulls every field assigned in the constructor, in the same order.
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
  }
}
