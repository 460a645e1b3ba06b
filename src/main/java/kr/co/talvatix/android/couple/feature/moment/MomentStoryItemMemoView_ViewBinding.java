/*
 * Binds a memo story item view to its memo text, its date-and-location text and the fakeActionBar
 * view, then clears the three fields in unbind(). The one-argument constructor uses the view as
 * its own root.
 */
package kr.co.talvatix.android.couple.feature.moment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.theme.widget.ThemeView;

public class MomentStoryItemMemoView_ViewBinding implements Unbinder {
  private MomentStoryItemMemoView target;

  public MomentStoryItemMemoView_ViewBinding(MomentStoryItemMemoView target) {
    this(target, target);
  }

  public MomentStoryItemMemoView_ViewBinding(MomentStoryItemMemoView target, View source) {
    this.target = target;

    target.mainMemo = Utils.findRequiredViewAsType(source, R.id.moment_memo, "field 'mainMemo'", TextView.class);
    target.memoDateLocation = Utils.findRequiredViewAsType(source, R.id.item_moment_story_memo_date_location, "field 'memoDateLocation'", TextView.class);
    // fakeActionBar is found under R.id.fake_action_bar, an id the photo story item binding also
    // uses; each binding searches only its own source.
    target.fakeActionBar = Utils.findRequiredViewAsType(source, R.id.fake_action_bar, "field 'fakeActionBar'", ThemeView.class);
  }

  @Override
  public void unbind() {
    MomentStoryItemMemoView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mainMemo = null;
    target.memoDateLocation = null;
    target.fakeActionBar = null;
  }
}
