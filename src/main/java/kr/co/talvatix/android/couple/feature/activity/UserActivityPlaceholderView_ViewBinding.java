/*
 * Binds the view's root ViewGroup field to the child with id user_activity_item_root and clears it
 * on unbind. The one-argument constructor searches inside the view itself. Each binding instance
 * can be unbound only once.
 */
package kr.co.talvatix.android.couple.feature.activity;

import android.view.View;
import android.view.ViewGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import kr.co.talvatix.android.couple.R;

public class UserActivityPlaceholderView_ViewBinding implements Unbinder {
  private UserActivityPlaceholderView target;

  public UserActivityPlaceholderView_ViewBinding(UserActivityPlaceholderView target) {
    this(target, target);
  }

  public UserActivityPlaceholderView_ViewBinding(UserActivityPlaceholderView target, View source) {
    this.target = target;

    // The lookup throws, naming rootView, if the id is absent or the found view is not a
    // ViewGroup.
    target.rootView = Utils.findRequiredViewAsType(source, R.id.user_activity_item_root, "field 'rootView'", ViewGroup.class);
  }

  @Override
  public void unbind() {
    UserActivityPlaceholderView target = this.target;
    // A second unbind sees target as null and throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rootView = null;
  }
}
