/*
 * Finds the exit button, the option boxes, the divider and the folder controls inside a
 * SelectUploadTypeView and stores each one in its own field. unbind nulls every one of those
 * fields, so the view no longer holds the children, and it allows only one call. All ten lookups
 * are required. If any id is missing or has an unexpected widget type, the constructor throws and
 * the fields assigned before it stay set.
 */
package kr.co.talvatix.android.couple.feature.moment.upload;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import kr.co.talvatix.android.couple.R;

public class SelectUploadTypeView_ViewBinding implements Unbinder {
  private SelectUploadTypeView target;

  public SelectUploadTypeView_ViewBinding(SelectUploadTypeView target) {
    // The view acts as its own search root, so every id must lie in its own subtree.
    this(target, target);
  }

  public SelectUploadTypeView_ViewBinding(SelectUploadTypeView target, View source) {
    this.target = target;

    // The view with id background must itself be a SelectUploadTypeView, or the cast check throws
    // IllegalStateException.
    target.background = Utils.findRequiredViewAsType(source, R.id.background, "field 'background'", SelectUploadTypeView.class);
    target.buttonExit = Utils.findRequiredViewAsType(source, R.id.button_exit, "field 'buttonExit'", ImageView.class);
    target.boxCamera = Utils.findRequiredViewAsType(source, R.id.box_camera, "field 'boxCamera'", LinearLayout.class);
    target.boxPhoto = Utils.findRequiredViewAsType(source, R.id.box_photo, "field 'boxPhoto'", LinearLayout.class);
    target.boxVideo = Utils.findRequiredViewAsType(source, R.id.box_video, "field 'boxVideo'", LinearLayout.class);
    target.boxMemo = Utils.findRequiredViewAsType(source, R.id.box_memo, "field 'boxMemo'", LinearLayout.class);
    // elseDivider is required to be a LinearLayout, the same type as the boxes.
    target.elseDivider = Utils.findRequiredViewAsType(source, R.id.else_divider, "field 'elseDivider'", LinearLayout.class);
    target.boxFolder = Utils.findRequiredViewAsType(source, R.id.box_folder, "field 'boxFolder'", LinearLayout.class);
    // The folder option is bound through three fields of different types: the box layout, an
    // ImageButton icon and a Button.
    target.iconFolder = Utils.findRequiredViewAsType(source, R.id.icon_folder, "field 'iconFolder'", ImageButton.class);
    target.buttonFolder = Utils.findRequiredViewAsType(source, R.id.button_folder, "field 'buttonFolder'", Button.class);
  }

  @Override
  public void unbind() {
    SelectUploadTypeView target = this.target;
    // A second unbind call throws here because the target was already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.background = null;
    target.buttonExit = null;
    target.boxCamera = null;
    target.boxPhoto = null;
    target.boxVideo = null;
    target.boxMemo = null;
    target.elseDivider = null;
    target.boxFolder = null;
    target.iconFolder = null;
    target.buttonFolder = null;
  }
}
