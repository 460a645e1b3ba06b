/*
 * Butter Knife binder for the grid's item holder. The unbinder's constructor looks up five views
 * by id in the source and assigns them to the holder's fields, and unbind nulls all five. The
 * image and text views are fetched with a type check against the theme widget classes, while the
 * background and both indicators stay plain views.
 */
package kr.co.talvatix.android.couple.feature.chat.attachment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.theme.widget.ThemeImageView;
import kr.co.talvatix.android.couple.theme.widget.ThemeTextView;

public class AttachmentKeyboardGridView$AttachmentHolder$$ViewBinder<T extends AttachmentKeyboardGridView.AttachmentHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends AttachmentKeyboardGridView.AttachmentHolder> implements Unbinder {
    protected T target;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // These are the required lookups, so a layout lacking any of these ids makes binding fail
      // instead of leaving a field null.
      target.backgroundView = finder.findRequiredView(source, R.id.attachment_keyboard_item_background, "field 'backgroundView'");
      target.imageView = finder.findRequiredViewAsType(source, R.id.attachment_keyboard_item_image, "field 'imageView'", ThemeImageView.class);
      target.textView = finder.findRequiredViewAsType(source, R.id.attachment_keyboard_item_text, "field 'textView'", ThemeTextView.class);
      target.indicatorPremium = finder.findRequiredView(source, R.id.indicator_premium, "field 'indicatorPremium'");
      target.indicatorAttention = finder.findRequiredView(source, R.id.indicator_attention, "field 'indicatorAttention'");
    }

    @Override
    public void unbind() {
      T target = this.target;
      // Target is nulled at the end of unbind, so a second call throws here.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.backgroundView = null;
      target.imageView = null;
      target.textView = null;
      target.indicatorPremium = null;
      target.indicatorAttention = null;

      this.target = null;
    }
  }
}
