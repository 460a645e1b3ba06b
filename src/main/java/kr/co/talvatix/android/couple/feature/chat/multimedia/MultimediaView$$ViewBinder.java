/*
 * Binds the tab bar, image list and audio list fields of a MultimediaView to views looked up by id
 * in the source, and clears them again. bind creates an InnerUnbinder whose constructor does the
 * three required lookups, so a missing or mistyped view fails at bind time. unbind nulls all three
 * fields and the stored target.
 */
package kr.co.talvatix.android.couple.feature.chat.multimedia;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import kr.co.talvatix.android.couple.R;

public class MultimediaView$$ViewBinder<T extends MultimediaView> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends MultimediaView> implements Unbinder {
    protected T target;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // The string names the field in the error that a failed lookup reports.
      target.multimediaTabBar = finder.findRequiredViewAsType(source, R.id.multimedia_tab_bar, "field 'multimediaTabBar'", MultimediaTabBarView.class);
      target.multimediaImageView = finder.findRequiredViewAsType(source, R.id.multimedia_image_view, "field 'multimediaImageView'", MultimediaImageView.class);
      target.multimediaAudioView = finder.findRequiredViewAsType(source, R.id.multimedia_audio_view, "field 'multimediaAudioView'", MultimediaAudioView.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // Guards against a second unbind, since the target is cleared at the end of the first.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.multimediaTabBar = null;
      target.multimediaImageView = null;
      target.multimediaAudioView = null;

      this.target = null;
    }
  }
}
