/*
 * Wires a PhotoEditView's view fields to the child views of its layout and releases them again, as
 * a ButterKnife Unbinder. Construction looks up each field by resource ID under a source view and
 * assigns it directly on the target, so the fields must be accessible from this package and the
 * layout must contain every ID. unbind() later nulls the same fields and may be called only once
 * per binding.
 */
package kr.co.talvatix.android.couple.feature.photo;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioGroup;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.theme.widget.ThemeImageView;
import kr.co.talvatix.android.couple.theme.widget.ThemeRadioButton;
import kr.co.talvatix.android.couple.widget.CoupleDraweeView;
import kr.co.talvatix.android.couple.widget.CoupleEditText;
import kr.co.talvatix.android.couple.widget.FocusEaterView;

public class PhotoEditView_ViewBinding implements Unbinder {
  /**
   * Null after unbind(); that null state is what makes a second unbind() fail.
   */
  private PhotoEditView target;

  /**
   * Uses the target itself as the root to search, so every ID must be found inside the
   * PhotoEditView's own view hierarchy.
   */
  public PhotoEditView_ViewBinding(PhotoEditView target) {
    this(target, target);
  }

  /**
   * Each required lookup throws an IllegalStateException naming the quoted field when the ID is
   * absent under source. The AsType variant also fails when the view found is not of the given
   * class. A layout change that drops or retypes a view therefore fails here at bind time, not
   * later where the field is used.
   */
  public PhotoEditView_ViewBinding(PhotoEditView target, View source) {
    this.target = target;

    target.basePhoto = Utils.findRequiredViewAsType(source, R.id.base_photo, "field 'basePhoto'", ImageView.class);
    target.prevEditedLayer = Utils.findRequiredViewAsType(source, R.id.prev_edited_layer, "field 'prevEditedLayer'", CoupleDraweeView.class);
    target.editedLayer = Utils.findRequiredViewAsType(source, R.id.edited_layer, "field 'editedLayer'", FrameLayout.class);
    target.overlayContainer = Utils.findRequiredViewAsType(source, R.id.overlay_container, "field 'overlayContainer'", FrameLayout.class);
    // Fields bound with plain findRequiredView, such as these buttons, are only known as View;
    // fields that need a subclass API use the AsType form instead.
    target.closeButton = Utils.findRequiredView(source, R.id.close, "field 'closeButton'");
    target.clearAllButton = Utils.findRequiredView(source, R.id.clear_all, "field 'clearAllButton'");
    target.cancelButton = Utils.findRequiredView(source, R.id.cancel, "field 'cancelButton'");
    target.doneButton = Utils.findRequiredView(source, R.id.done, "field 'doneButton'");
    target.uploadButton = Utils.findRequiredView(source, R.id.upload, "field 'uploadButton'");
    target.removeButton = Utils.findRequiredViewAsType(source, R.id.remove, "field 'removeButton'", ImageView.class);
    target.downloadButton = Utils.findRequiredView(source, R.id.download, "field 'downloadButton'");
    target.drawingView = Utils.findRequiredViewAsType(source, R.id.drawing_view, "field 'drawingView'", DrawingView.class);
    target.drawModeButton = Utils.findRequiredViewAsType(source, R.id.mode_draw, "field 'drawModeButton'", ThemeImageView.class);
    target.brushSizeContainer = Utils.findRequiredView(source, R.id.brush_size_container, "field 'brushSizeContainer'");
    target.brushSizeBackground = Utils.findRequiredView(source, R.id.brush_size_background, "field 'brushSizeBackground'");
    target.brushSizeRadioGroup = Utils.findRequiredViewAsType(source, R.id.brush_size_group, "field 'brushSizeRadioGroup'", RadioGroup.class);
    target.brushColorPickerContainer = Utils.findRequiredView(source, R.id.brush_color_picker_container, "field 'brushColorPickerContainer'");
    target.brushColorPicker = Utils.findRequiredViewAsType(source, R.id.brush_color_picker, "field 'brushColorPicker'", RecyclerView.class);
    target.brushButton = Utils.findRequiredViewAsType(source, R.id.brush, "field 'brushButton'", ThemeImageView.class);
    target.focusEater = Utils.findRequiredViewAsType(source, R.id.focus_eater, "field 'focusEater'", FocusEaterView.class);
    target.textGestureView = Utils.findRequiredViewAsType(source, R.id.text_gesture_view, "field 'textGestureView'", TextGestureView.class);
    target.editTextBackgroundDim = Utils.findRequiredView(source, R.id.edit_text_background_dim, "field 'editTextBackgroundDim'");
    target.editText = Utils.findRequiredViewAsType(source, R.id.edit_text, "field 'editText'", CoupleEditText.class);
    target.editTextFocusDummy = Utils.findRequiredViewAsType(source, R.id.edit_text_focus_dummy, "field 'editTextFocusDummy'", CoupleEditText.class);
    target.editTextAnimationDummy = Utils.findRequiredViewAsType(source, R.id.edit_text_animation_dummy, "field 'editTextAnimationDummy'", CoupleEditText.class);
    target.textModeButton = Utils.findRequiredViewAsType(source, R.id.mode_text, "field 'textModeButton'", ThemeImageView.class);
    target.textColorPickerContainer = Utils.findRequiredView(source, R.id.text_color_picker_container, "field 'textColorPickerContainer'");
    target.textColorPicker = Utils.findRequiredViewAsType(source, R.id.text_color_picker, "field 'textColorPicker'", RecyclerView.class);
    target.stickerGestureView = Utils.findRequiredViewAsType(source, R.id.sticker_gesture_view, "field 'stickerGestureView'", StickerGestureView.class);
    target.stickerPicker = Utils.findRequiredView(source, R.id.sticker_picker, "field 'stickerPicker'");
    target.stickerIndicator = Utils.findRequiredViewAsType(source, R.id.sticker_indicator, "field 'stickerIndicator'", RecyclerView.class);
    target.stickerRecyclerView = Utils.findRequiredViewAsType(source, R.id.sticker_recycler_view, "field 'stickerRecyclerView'", RecyclerView.class);
    target.stickerScrolledShadow = Utils.findRequiredView(source, R.id.sticker_scrolled_shadow, "field 'stickerScrolledShadow'");
    target.stickerModeButton = Utils.findRequiredView(source, R.id.mode_sticker, "field 'stickerModeButton'");
    target.stickerModeButtonNewBadge = Utils.findRequiredView(source, R.id.sticker_new_badge, "field 'stickerModeButtonNewBadge'");
    target.stickerCloseButton = Utils.findRequiredView(source, R.id.sticker_close, "field 'stickerCloseButton'");
    target.stickerCloseImage = Utils.findRequiredViewAsType(source, R.id.sticker_close_image, "field 'stickerCloseImage'", ThemeImageView.class);
    // The four brush-size radio buttons become one list in ID order 1 to 4, so index 0 is
    // brush_size_1. Each lookup still fails on its own if its ID is missing, and every such
    // failure reports the shared list field name.
    target.brushSizeButtons = Utils.listOf(
        Utils.findRequiredViewAsType(source, R.id.brush_size_1, "field 'brushSizeButtons'", ThemeRadioButton.class), 
        Utils.findRequiredViewAsType(source, R.id.brush_size_2, "field 'brushSizeButtons'", ThemeRadioButton.class), 
        Utils.findRequiredViewAsType(source, R.id.brush_size_3, "field 'brushSizeButtons'", ThemeRadioButton.class), 
        Utils.findRequiredViewAsType(source, R.id.brush_size_4, "field 'brushSizeButtons'", ThemeRadioButton.class));
  }

  @Override
  public void unbind() {
    // Copies the target into a local before clearing the field, so the nulling below still reaches
    // the view while the binding is already marked as cleared.
    PhotoEditView target = this.target;
    // A second call finds the field already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every reference is dropped, including the brush-size list. Any code that reads these fields
    // after unbind() sees null.
    target.basePhoto = null;
    target.prevEditedLayer = null;
    target.editedLayer = null;
    target.overlayContainer = null;
    target.closeButton = null;
    target.clearAllButton = null;
    target.cancelButton = null;
    target.doneButton = null;
    target.uploadButton = null;
    target.removeButton = null;
    target.downloadButton = null;
    target.drawingView = null;
    target.drawModeButton = null;
    target.brushSizeContainer = null;
    target.brushSizeBackground = null;
    target.brushSizeRadioGroup = null;
    target.brushColorPickerContainer = null;
    target.brushColorPicker = null;
    target.brushButton = null;
    target.focusEater = null;
    target.textGestureView = null;
    target.editTextBackgroundDim = null;
    target.editText = null;
    target.editTextFocusDummy = null;
    target.editTextAnimationDummy = null;
    target.textModeButton = null;
    target.textColorPickerContainer = null;
    target.textColorPicker = null;
    target.stickerGestureView = null;
    target.stickerPicker = null;
    target.stickerIndicator = null;
    target.stickerRecyclerView = null;
    target.stickerScrolledShadow = null;
    target.stickerModeButton = null;
    target.stickerModeButtonNewBadge = null;
    target.stickerCloseButton = null;
    target.stickerCloseImage = null;
    target.brushSizeButtons = null;
  }
}
