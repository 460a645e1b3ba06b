/*
 * Binds the up, icon, title and right-button views of a ThemeToolbarContent, with each one allowed
 * to be absent from the layout, and clears them on unbind.
 */
package kr.co.talvatix.android.couple.theme.widget;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import kr.co.talvatix.android.couple.R;

public class ThemeToolbarContent_ViewBinding implements Unbinder {
  private ThemeToolbarContent target;

  public ThemeToolbarContent_ViewBinding(ThemeToolbarContent target) {
    // The toolbar content is its own lookup root.
    this(target, target);
  }

  public ThemeToolbarContent_ViewBinding(ThemeToolbarContent target, View source) {
    this.target = target;

    // Optional lookups leave a field null when its id is not in the tree instead of throwing, so
    // code that uses these fields must allow for null. A view found under the id but of another
    // class still fails.
    target.upButton = Utils.findOptionalViewAsType(source, R.id.btn_ab_common_up, "field 'upButton'", ThemeImageView.class);
    target.iconView = Utils.findOptionalViewAsType(source, R.id.btn_ab_common_icon, "field 'iconView'", ThemeImageView.class);
    target.titleView = Utils.findOptionalViewAsType(source, R.id.ab_common_title, "field 'titleView'", ThemeTextView.class);
    target.rightButton = Utils.findOptionalViewAsType(source, R.id.btn_ab_common_right, "field 'rightButton'", ThemeImageView.class);
  }

  @Override
  public void unbind() {
    ThemeToolbarContent target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the target before nulling the fields makes a repeated unbind throw.
    this.target = null;

    target.upButton = null;
    target.iconView = null;
    target.titleView = null;
    target.rightButton = null;
  }
}
