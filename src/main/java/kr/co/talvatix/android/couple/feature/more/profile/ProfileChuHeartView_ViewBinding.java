/*
 * Fills the imageViews list of ProfileChuHeartView with its ten heart views, looked up by id under
 * the view itself, and clears the list on unbind. ButterKnife.bind in that view's setUp uses this
 * class to build the list that seeds the heart pool.
 */
package kr.co.talvatix.android.couple.feature.more.profile;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import kr.co.talvatix.android.couple.R;

public class ProfileChuHeartView_ViewBinding implements Unbinder {
  private ProfileChuHeartView target;

  public ProfileChuHeartView_ViewBinding(ProfileChuHeartView target) {
    this(target, target);
  }

  public ProfileChuHeartView_ViewBinding(ProfileChuHeartView target, View source) {
    this.target = target;

    // The list follows ids 0 through 9, which is also the order in which the hearts enter the
    // pool. Each lookup throws, naming the field imageViews, if its id is missing or is not an
    // ImageView.
    target.imageViews = Utils.listOf(
        Utils.findRequiredViewAsType(source, R.id.profile_chu_heart_0, "field 'imageViews'", ImageView.class),
        Utils.findRequiredViewAsType(source, R.id.profile_chu_heart_1, "field 'imageViews'", ImageView.class),
        Utils.findRequiredViewAsType(source, R.id.profile_chu_heart_2, "field 'imageViews'", ImageView.class),
        Utils.findRequiredViewAsType(source, R.id.profile_chu_heart_3, "field 'imageViews'", ImageView.class),
        Utils.findRequiredViewAsType(source, R.id.profile_chu_heart_4, "field 'imageViews'", ImageView.class),
        Utils.findRequiredViewAsType(source, R.id.profile_chu_heart_5, "field 'imageViews'", ImageView.class),
        Utils.findRequiredViewAsType(source, R.id.profile_chu_heart_6, "field 'imageViews'", ImageView.class),
        Utils.findRequiredViewAsType(source, R.id.profile_chu_heart_7, "field 'imageViews'", ImageView.class),
        Utils.findRequiredViewAsType(source, R.id.profile_chu_heart_8, "field 'imageViews'", ImageView.class),
        Utils.findRequiredViewAsType(source, R.id.profile_chu_heart_9, "field 'imageViews'", ImageView.class));
  }

  @Override
  public void unbind() {
    ProfileChuHeartView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the list reference is cleared. The pool in the target view keeps whatever hearts it
    // holds.
    target.imageViews = null;
  }
}
