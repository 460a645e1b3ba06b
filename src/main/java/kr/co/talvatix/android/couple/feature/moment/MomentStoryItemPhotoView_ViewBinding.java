/*
 * Binds a photo story item view to seven children: the main photo, an edit button, the space view,
 * the title, date and location texts, and the fakeActionBar view. The constructor fills them from
 * the given root, and unbind() nulls all seven after dropping its target reference.
 */
package kr.co.talvatix.android.couple.feature.moment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.theme.widget.ThemeView;
import kr.co.talvatix.android.couple.widget.CoupleDraweeView;

public class MomentStoryItemPhotoView_ViewBinding implements Unbinder {
  private MomentStoryItemPhotoView target;

  public MomentStoryItemPhotoView_ViewBinding(MomentStoryItemPhotoView target) {
    this(target, target);
  }

  public MomentStoryItemPhotoView_ViewBinding(MomentStoryItemPhotoView target, View source) {
    this.target = target;

    target.mainPhoto = Utils.findRequiredViewAsType(source, R.id.moment_photo, "field 'mainPhoto'", CoupleDraweeView.class);
    // editButton and space are kept as plain View, so only a missing id can make these two lookups
    // throw.
    target.editButton = Utils.findRequiredView(source, R.id.moment_story_edit_button, "field 'editButton'");
    target.space = Utils.findRequiredView(source, R.id.space, "field 'space'");
    // description is read from the moment_story_title id and location from
    // item_moment_story_date_location, so field names and ids do not match one to one.
    target.description = Utils.findRequiredViewAsType(source, R.id.moment_story_title, "field 'description'", TextView.class);
    target.date = Utils.findRequiredViewAsType(source, R.id.item_moment_story_date, "field 'date'", TextView.class);
    target.location = Utils.findRequiredViewAsType(source, R.id.item_moment_story_date_location, "field 'location'", TextView.class);
    target.fakeActionBar = Utils.findRequiredViewAsType(source, R.id.fake_action_bar, "field 'fakeActionBar'", ThemeView.class);
  }

  @Override
  public void unbind() {
    MomentStoryItemPhotoView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mainPhoto = null;
    target.editButton = null;
    target.space = null;
    target.description = null;
    target.date = null;
    target.location = null;
    target.fakeActionBar = null;
  }
}
