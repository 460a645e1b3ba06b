/*
 * Binds the color swatch of a color-picker row to the holder's color field, and clears that field
 * on unbind under ButterKnife's Unbinder contract.
 */
package kr.co.talvatix.android.couple.feature.photo;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.theme.widget.ThemeImageView;

public class PhotoEditColorPickerAdapter$ColorPickHolder_ViewBinding implements Unbinder {
  private PhotoEditColorPickerAdapter.ColorPickHolder target;

  public PhotoEditColorPickerAdapter$ColorPickHolder_ViewBinding(PhotoEditColorPickerAdapter.ColorPickHolder target,
      View source) {
    this.target = target;

    target.color = Utils.findRequiredViewAsType(source, R.id.color, "field 'color'", ThemeImageView.class);
  }

  @Override
  public void unbind() {
    PhotoEditColorPickerAdapter.ColorPickHolder target = this.target;
    // A second unbind finds target already null and throws, because the first call clears it just
    // below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.color = null;
  }
}
