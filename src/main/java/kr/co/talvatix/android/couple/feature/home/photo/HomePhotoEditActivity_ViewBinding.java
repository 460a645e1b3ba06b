/*
 * Binds the edit screen's root view and its HomePhotoEditView, found through the activity's
 * window, into HomePhotoEditActivity fields, and clears both on unbind. Construction throws if
 * either view is absent.
 */
package kr.co.talvatix.android.couple.feature.home.photo;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import kr.co.talvatix.android.couple.R;

public class HomePhotoEditActivity_ViewBinding implements Unbinder {
  private HomePhotoEditActivity target;

  public HomePhotoEditActivity_ViewBinding(HomePhotoEditActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public HomePhotoEditActivity_ViewBinding(HomePhotoEditActivity target, View source) {
    this.target = target;

    target.rootView = Utils.findRequiredView(source, R.id.root, "field 'rootView'");
    // photo_edit_view must be a HomePhotoEditView, or the typed lookup fails.
    target.photoEditView = Utils.findRequiredViewAsType(source, R.id.photo_edit_view, "field 'photoEditView'", HomePhotoEditView.class);
  }

  @Override
  public void unbind() {
    HomePhotoEditActivity target = this.target;
    // A second unbind throws, because target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rootView = null;
    target.photoEditView = null;
  }
}
