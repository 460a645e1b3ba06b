/*
 * Binds the two tab buttons and their two badge views onto the letter box tab bar itself,
 * searching within the bar's own children.
 */
package kr.co.talvatix.android.couple.feature.letter;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.theme.widget.ThemeTextView;

public class LetterBoxTabBarView_ViewBinding implements Unbinder {
  private LetterBoxTabBarView target;

  public LetterBoxTabBarView_ViewBinding(LetterBoxTabBarView target) {
    // The view is both target and source, so this constructor must run after the bar's children
    // are inflated, or the first lookup throws.
    this(target, target);
  }

  public LetterBoxTabBarView_ViewBinding(LetterBoxTabBarView target, View source) {
    this.target = target;

    target.button0 = Utils.findRequiredViewAsType(source, R.id.letter_box_tab_button_0, "field 'button0'", ThemeTextView.class);
    target.button1 = Utils.findRequiredViewAsType(source, R.id.letter_box_tab_button_1, "field 'button1'", ThemeTextView.class);
    // The badges get no type check and stay plain View.
    target.badge0 = Utils.findRequiredView(source, R.id.letter_box_tab_badge_0, "field 'badge0'");
    target.badge1 = Utils.findRequiredView(source, R.id.letter_box_tab_badge_1, "field 'badge1'");
  }

  @Override
  public void unbind() {
    LetterBoxTabBarView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.button0 = null;
    target.button1 = null;
    target.badge0 = null;
    target.badge1 = null;
  }
}
