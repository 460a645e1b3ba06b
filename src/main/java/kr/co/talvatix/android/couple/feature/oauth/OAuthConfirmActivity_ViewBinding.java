/*
 * Binds the confirm activity's single toolbar field from its window's decor view and clears it on
 * unbind; a second unbind throws because the target reference is nulled first.
 */
package kr.co.talvatix.android.couple.feature.oauth;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.theme.widget.ThemeToolbar;

public class OAuthConfirmActivity_ViewBinding implements Unbinder {
  private OAuthConfirmActivity target;

  public OAuthConfirmActivity_ViewBinding(OAuthConfirmActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public OAuthConfirmActivity_ViewBinding(OAuthConfirmActivity target, View source) {
    this.target = target;

    // Binding fails if the layout has no R.id.toolbar or that view is not a ThemeToolbar.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", ThemeToolbar.class);
  }

  @Override
  public void unbind() {
    OAuthConfirmActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
  }
}
