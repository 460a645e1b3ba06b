/*
 * Wires the five view fields of AnniversarySharePreviewActivity to views found by id, following
 * ButterKnife's Unbinder contract. The one-argument constructor uses the window's decor view as
 * the search root and delegates to the two-argument one. That constructor looks up each id and
 * assigns the matching field, and unbind later clears every field. Construction must come after
 * the layout holding these ids has been set, or the first lookup throws.
 */
package kr.co.talvatix.android.couple.feature.anniversary.share.preview;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.theme.widget.ThemeFrameLayout;
import kr.co.talvatix.android.couple.theme.widget.ThemeToolbar;
import kr.co.talvatix.android.couple.widget.CoupleDraweeView;

public class AnniversarySharePreviewActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind, which nulls it so that a second unbind call throws instead of clearing the
   * fields again.
   */
  private AnniversarySharePreviewActivity target;

  public AnniversarySharePreviewActivity_ViewBinding(AnniversarySharePreviewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AnniversarySharePreviewActivity_ViewBinding(AnniversarySharePreviewActivity target,
      View source) {
    this.target = target;

    target.imageView = Utils.findRequiredViewAsType(source, R.id.anniversary_share_view, "field 'imageView'", CoupleDraweeView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", ThemeToolbar.class);
    target.scrollContainer = Utils.findRequiredViewAsType(source, R.id.scroll_container, "field 'scrollContainer'", LinearLayout.class);
    // rootView is found with findRequiredView rather than findRequiredViewAsType, so it stays a
    // plain View and no class check runs.
    target.rootView = Utils.findRequiredView(source, R.id.root_view, "field 'rootView'");
    target.shareContainerView = Utils.findRequiredViewAsType(source, R.id.anniversary_share_preview_container, "field 'shareContainerView'", ThemeFrameLayout.class);
  }

  @Override
  public void unbind() {
    AnniversarySharePreviewActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageView = null;
    target.toolbar = null;
    target.scrollContainer = null;
    target.rootView = null;
    target.shareContainerView = null;
  }
}
