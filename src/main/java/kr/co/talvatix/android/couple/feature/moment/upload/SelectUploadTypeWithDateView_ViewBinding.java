/*
 * Finds the exit button, the date box with its text, and the camera, photo, video and memo boxes
 * inside a SelectUploadTypeWithDateView and assigns them to its fields. unbind nulls every one of
 * those fields, and a repeated call throws. Every lookup is required, so an id that is missing or
 * of the wrong type stops the constructor with an IllegalStateException.
 */
package kr.co.talvatix.android.couple.feature.moment.upload;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import kr.co.talvatix.android.couple.R;

public class SelectUploadTypeWithDateView_ViewBinding implements Unbinder {
  private SelectUploadTypeWithDateView target;

  public SelectUploadTypeWithDateView_ViewBinding(SelectUploadTypeWithDateView target) {
    // The view is its own search root, so its children must already exist when this runs.
    this(target, target);
  }

  public SelectUploadTypeWithDateView_ViewBinding(SelectUploadTypeWithDateView target,
      View source) {
    this.target = target;

    // The view with id background must itself be a SelectUploadTypeWithDateView, or the lookup
    // throws.
    target.background = Utils.findRequiredViewAsType(source, R.id.background, "field 'background'", SelectUploadTypeWithDateView.class);
    // Kept as a plain View, so any widget type with this id is accepted.
    target.centerLayout = Utils.findRequiredView(source, R.id.center_layout, "field 'centerLayout'");
    target.buttonExit = Utils.findRequiredViewAsType(source, R.id.button_exit, "field 'buttonExit'", ImageView.class);
    target.boxDate = Utils.findRequiredViewAsType(source, R.id.box_date, "field 'boxDate'", LinearLayout.class);
    // Must be a TextView.
    target.date = Utils.findRequiredViewAsType(source, R.id.date, "field 'date'", TextView.class);
    target.boxCamera = Utils.findRequiredViewAsType(source, R.id.box_camera, "field 'boxCamera'", LinearLayout.class);
    target.boxPhoto = Utils.findRequiredViewAsType(source, R.id.box_photo, "field 'boxPhoto'", LinearLayout.class);
    target.boxVideo = Utils.findRequiredViewAsType(source, R.id.box_video, "field 'boxVideo'", LinearLayout.class);
    target.boxMemo = Utils.findRequiredViewAsType(source, R.id.box_memo, "field 'boxMemo'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    SelectUploadTypeWithDateView target = this.target;
    // The first unbind nulls the target, so a repeated call fails here before any field is
    // touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.background = null;
    target.centerLayout = null;
    target.buttonExit = null;
    target.boxDate = null;
    target.date = null;
    target.boxCamera = null;
    target.boxPhoto = null;
    target.boxVideo = null;
    target.boxMemo = null;
  }
}
