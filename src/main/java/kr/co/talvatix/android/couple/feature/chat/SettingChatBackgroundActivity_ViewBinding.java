/*
 * Looks up the pattern and color lists, their two tab views, the toolbar and its themed content in
 * a SettingChatBackgroundActivity's view tree, stores them in the activity's fields, and clears
 * them again on unbind. Every lookup is required, so the activity's layout must already be set
 * when the constructor runs. ButterKnife's Utils throws IllegalStateException naming the field if
 * an id is missing or has the wrong view type.
 */
package kr.co.talvatix.android.couple.feature.chat;

import android.view.View;

import android.support.v7.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.theme.widget.ThemeToolbarContent;

public class SettingChatBackgroundActivity_ViewBinding implements Unbinder {
  private SettingChatBackgroundActivity target;

  public SettingChatBackgroundActivity_ViewBinding(SettingChatBackgroundActivity target) {
    // Searches the whole window through the decor view, so views anywhere in the activity's
    // content are found.
    this(target, target.getWindow().getDecorView());
  }

  public SettingChatBackgroundActivity_ViewBinding(SettingChatBackgroundActivity target,
      View source) {
    this.target = target;

    target.patternRecyclerView = Utils.findRequiredViewAsType(source, R.id.pattern_select_pattern_recyclerview, "field 'patternRecyclerView'", RecyclerView.class);
    target.colorRecyclerView = Utils.findRequiredViewAsType(source, R.id.pattern_select_color_recyclerview, "field 'colorRecyclerView'", RecyclerView.class);
    target.colorTab = Utils.findRequiredView(source, R.id.pattern_select_tab_color, "field 'colorTab'");
    target.patternTab = Utils.findRequiredView(source, R.id.pattern_select_tab_pattern, "field 'patternTab'");
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.chatActionBar = Utils.findRequiredViewAsType(source, R.id.ab_common_toolbar, "field 'chatActionBar'", ThemeToolbarContent.class);
  }

  @Override
  public void unbind() {
    SettingChatBackgroundActivity target = this.target;
    // A second unbind fails here, because target is nulled before the fields are cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.patternRecyclerView = null;
    target.colorRecyclerView = null;
    target.colorTab = null;
    target.patternTab = null;
    target.toolbar = null;
    target.chatActionBar = null;
  }
}
