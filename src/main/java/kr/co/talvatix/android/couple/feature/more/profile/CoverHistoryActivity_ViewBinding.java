/*
 * Binds the cover history screen's views to CoverHistoryActivity fields and clears them again. The
 * constructor looks up each view by resource id under a source view and assigns it to the
 * activity. unbind nulls those same fields and works only once per binding object.
 */
package kr.co.talvatix.android.couple.feature.more.profile;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import kr.co.talvatix.android.couple.R;

public class CoverHistoryActivity_ViewBinding implements Unbinder {
  private CoverHistoryActivity target;

  public CoverHistoryActivity_ViewBinding(CoverHistoryActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CoverHistoryActivity_ViewBinding(CoverHistoryActivity target, View source) {
    this.target = target;

    target.rootView = Utils.findRequiredView(source, R.id.root_view, "field 'rootView'");
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.cover_story_view_pager, "field 'viewPager'", ViewPager.class);
    target.viewPagerIndicator = Utils.findRequiredViewAsType(source, R.id.cover_story_view_pager_indicator, "field 'viewPagerIndicator'", TextView.class);
  }

  @Override
  public void unbind() {
    CoverHistoryActivity target = this.target;
    // A second unbind call finds target already null and throws, so the fields are never cleared
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rootView = null;
    target.viewPager = null;
    target.viewPagerIndicator = null;
  }
}
