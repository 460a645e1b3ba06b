/*
 * Binds the letter box screen's toolbar, tab bar and view pager onto that view by looking them up
 * among its own children, and releases them in unbind.
 */
package kr.co.talvatix.android.couple.feature.letter;

import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.theme.widget.ThemeToolbar;

public class LetterBoxView_ViewBinding implements Unbinder {
  private LetterBoxView target;

  public LetterBoxView_ViewBinding(LetterBoxView target) {
    // Must run once the view's layout is inflated; otherwise findRequiredViewAsType throws at the
    // first missing ID.
    this(target, target);
  }

  public LetterBoxView_ViewBinding(LetterBoxView target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", ThemeToolbar.class);
    // The tab bar is itself a LetterBoxTabBarView, which has its own binding for its buttons and
    // badges.
    target.tabBar = Utils.findRequiredViewAsType(source, R.id.letter_box_tab_bar, "field 'tabBar'", LetterBoxTabBarView.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.letter_box_view_pager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    LetterBoxView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.tabBar = null;
    target.viewPager = null;
  }
}
