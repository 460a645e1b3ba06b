/*
 * Binds the four photo views of EmoticonKeyboardPhotoToolbar on top of the views its parent binder
 * already binds, and clears those same four fields on unbind.
 */
package kr.co.talvatix.android.couple.feature.community;

import butterknife.Unbinder;
import butterknife.internal.Finder;

// Generated code from Butter Knife. Do not modify!
public class EmoticonKeyboardPhotoToolbar$$ViewBinder<T extends kr.co.talvatix.android.couple.feature.community.EmoticonKeyboardPhotoToolbar> extends kr.co.talvatix.android.couple.feature.chat.EmoticonKeyboardToolbar$$ViewBinder<T> {
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends kr.co.talvatix.android.couple.feature.community.EmoticonKeyboardPhotoToolbar> extends kr.co.talvatix.android.couple.feature.chat.EmoticonKeyboardToolbar$$ViewBinder.InnerUnbinder<T> {
    protected InnerUnbinder(final T target, Finder finder, Object source) {
      // The parent binder runs first, so the inherited toolbar views are bound before the photo
      // views.
      super(target, finder, source);

      // findRequiredViewAsType throws if the id is absent or the view has another type. The quoted
      // field name goes into that error message.
      target.photoButton = finder.findRequiredViewAsType(source, kr.co.talvatix.android.couple.R.id.keyboard_photo_button, "field 'photoButton'", kr.co.talvatix.android.couple.theme.widget.ThemeImageView.class);
      target.contentPhoto = finder.findRequiredViewAsType(source, kr.co.talvatix.android.couple.R.id.keyboard_content_photo, "field 'contentPhoto'", kr.co.talvatix.android.couple.theme.widget.ThemeDraweeView.class);
      target.keyboardPhotoBackground = finder.findRequiredViewAsType(source, kr.co.talvatix.android.couple.R.id.keyboard_photo_background, "field 'keyboardPhotoBackground'", kr.co.talvatix.android.couple.theme.widget.ThemeFrameLayout.class);
      target.photoDeleteButton = finder.findRequiredViewAsType(source, kr.co.talvatix.android.couple.R.id.keyboard_photo_delete, "field 'photoDeleteButton'", kr.co.talvatix.android.couple.theme.widget.ThemeImageView.class);
    }

    @Override public void unbind() {
      T target = this.target;

      // The parent's views are released before this class's four fields are set to null.
      super.unbind();
      target.photoButton = null;
      target.contentPhoto = null;
      target.keyboardPhotoBackground = null;
      target.photoDeleteButton = null;
    }
  }
}
