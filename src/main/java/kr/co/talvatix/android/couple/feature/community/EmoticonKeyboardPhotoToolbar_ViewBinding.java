/*
 * Connects the photo toolbar's view fields to views in its layout and disconnects them again. The
 * parent binding handles the keyboard toolbar's own fields first. This one adds the photo button,
 * the picked photo, its background and its delete button. unbind clears these four fields before
 * the parent clears its own.
 */
package kr.co.talvatix.android.couple.feature.community;

import android.view.View;

import butterknife.internal.Utils;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.feature.chat.EmoticonKeyboardToolbar_ViewBinding;
import kr.co.talvatix.android.couple.theme.widget.ThemeDraweeView;
import kr.co.talvatix.android.couple.theme.widget.ThemeFrameLayout;
import kr.co.talvatix.android.couple.theme.widget.ThemeImageView;

/**
 * Binds the keyboard toolbar's views, then the photo button, the picked photo, its background and
 * its delete button.
 */
public class EmoticonKeyboardPhotoToolbar_ViewBinding extends EmoticonKeyboardToolbar_ViewBinding {
  private EmoticonKeyboardPhotoToolbar target;

  public EmoticonKeyboardPhotoToolbar_ViewBinding(EmoticonKeyboardPhotoToolbar target) {
    // The toolbar itself is the view that is searched for its children.
    this(target, target);
  }

  public EmoticonKeyboardPhotoToolbar_ViewBinding(EmoticonKeyboardPhotoToolbar target, View source) {
    super(target, source);

    this.target = target;

    // Each lookup throws if the id is missing or the view has another type, and it names the field
    // in the message.
    target.photoButton = Utils.findRequiredViewAsType(source, R.id.keyboard_photo_button, "field 'photoButton'", ThemeImageView.class);
    target.contentPhoto = Utils.findRequiredViewAsType(source, R.id.keyboard_content_photo, "field 'contentPhoto'", ThemeDraweeView.class);
    target.keyboardPhotoBackground = Utils.findRequiredViewAsType(source, R.id.keyboard_photo_background, "field 'keyboardPhotoBackground'", ThemeFrameLayout.class);
    target.photoDeleteButton = Utils.findRequiredViewAsType(source, R.id.keyboard_photo_delete, "field 'photoDeleteButton'", ThemeImageView.class);
  }

  @Override
  public void unbind() {
    EmoticonKeyboardPhotoToolbar target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.photoButton = null;
    target.contentPhoto = null;
    target.keyboardPhotoBackground = null;
    target.photoDeleteButton = null;

    super.unbind();
  }
}
