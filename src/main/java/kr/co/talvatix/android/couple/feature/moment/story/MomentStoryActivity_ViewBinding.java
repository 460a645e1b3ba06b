/*
 * Binds the views of a MomentStoryActivity's window, such as the two main moment views, the common
 * toolbar controls, the app bar, refresh layout and list, to the activity's fields. The
 * constructor looks up ten ids under the source view and casts each to the field's type. unbind
 * nulls the same fields after checking that the binding has not already been cleared.
 */
package kr.co.talvatix.android.couple.feature.moment.story;

import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.feature.moment.MomentStoryItemMemoView;
import kr.co.talvatix.android.couple.feature.moment.MomentStoryItemPhotoView;
import kr.co.talvatix.android.couple.theme.widget.ThemeImageView;
import kr.co.talvatix.android.couple.theme.widget.ThemeSwipeRefreshLayout;
import kr.co.talvatix.android.couple.theme.widget.ThemeTextView;
import kr.co.talvatix.android.couple.theme.widget.ThemeToolbar;

public class MomentStoryActivity_ViewBinding implements Unbinder {
  private MomentStoryActivity target;

  public MomentStoryActivity_ViewBinding(MomentStoryActivity target) {
    // Searching the decor view means setContentView must have run first. Otherwise no id is found
    // and the first lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  public MomentStoryActivity_ViewBinding(MomentStoryActivity target, View source) {
    this.target = target;

    // The photo and memo main views are both required. The layout must contain both ids, because
    // binding does not choose between them.
    target.mainPhotoMoment = Utils.findRequiredViewAsType(source, R.id.moment_story_photo_main_moment, "field 'mainPhotoMoment'", MomentStoryItemPhotoView.class);
    target.mainMemoMoment = Utils.findRequiredViewAsType(source, R.id.moment_story_memo_main_moment, "field 'mainMemoMoment'", MomentStoryItemMemoView.class);
    // The title, up and right controls come from shared ab_common ids. The right button is stored
    // as plusButton, so code in the activity refers to it by that field name.
    target.toolbarTitleText = Utils.findRequiredViewAsType(source, R.id.ab_common_title, "field 'toolbarTitleText'", ThemeTextView.class);
    target.upButton = Utils.findRequiredViewAsType(source, R.id.btn_ab_common_up, "field 'upButton'", ThemeImageView.class);
    target.plusButton = Utils.findRequiredViewAsType(source, R.id.btn_ab_common_right, "field 'plusButton'", ThemeImageView.class);
    // The app bar and collapsing toolbar layout must be these exact design library classes or
    // subclasses, or binding throws IllegalStateException.
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.app_bar_layout, "field 'appBarLayout'", AppBarLayout.class);
    target.collapsingToolbarLayout = Utils.findRequiredViewAsType(source, R.id.collapsing_toolbar_layout, "field 'collapsingToolbarLayout'", CollapsingToolbarLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", ThemeToolbar.class);
    // The refresh container must be a ThemeSwipeRefreshLayout, not merely a SwipeRefreshLayout.
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'swipeRefreshLayout'", ThemeSwipeRefreshLayout.class);
    // recyclerView is bound as a plain RecyclerView.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    MomentStoryActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // After this line a second unbind call fails the null check above.
    this.target = null;

    target.mainPhotoMoment = null;
    target.mainMemoMoment = null;
    target.toolbarTitleText = null;
    target.upButton = null;
    target.plusButton = null;
    target.appBarLayout = null;
    target.collapsingToolbarLayout = null;
    target.toolbar = null;
    target.swipeRefreshLayout = null;
    target.recyclerView = null;
  }
}
