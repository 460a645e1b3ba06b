/*
 * Butter Knife binder that fills the package-visible view fields of an IntroView from its inflated
 * layout and later clears them. bind hands off to InnerUnbinder, whose constructor looks up every
 * view by resource id and assigns it to the target, so all eleven fields are set once bind
 * returns. unbind nulls the same fields and drops the target, so it may run only once.
 */
package kr.co.talvatix.android.couple.feature.register.intro;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import kr.co.talvatix.android.couple.R;

public class IntroView$$ViewBinder<T extends kr.co.talvatix.android.couple.feature.register.intro.IntroView> implements ViewBinder<T> {

  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // All lookups happen in the InnerUnbinder constructor; the returned object is the only handle
    // that can later release them.
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends kr.co.talvatix.android.couple.feature.register.intro.IntroView> implements Unbinder {
    protected T target;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // findRequiredView throws, quoting the field description, when the id is absent from source,
      // so a layout missing any of these ids stops binding at that field.
      target.introRootView = finder.findRequiredView(source, R.id.intro_root_view, "field 'introRootView'");
      target.logoContainer = finder.findRequiredView(source, R.id.intro_logo_container, "field 'logoContainer'");
      target.logoStarContainer = finder.findRequiredView(source, R.id.intro_logo_start_container, "field 'logoStarContainer'");
      // The AsType variant also casts the found view to the given class, so the view with this id
      // has to be an ImageView.
      target.copyrightImageView = finder.findRequiredViewAsType(source, R.id.intro_copyright_text, "field 'copyrightImageView'", ImageView.class);
      target.logoImageView = finder.findRequiredViewAsType(source, R.id.intro_logo_image, "field 'logoImageView'", ImageView.class);
      target.glowingLogoImageView = finder.findRequiredViewAsType(source, R.id.intro_logo_image_glow, "field 'glowingLogoImageView'", ImageView.class);
      target.logoTextView = finder.findRequiredViewAsType(source, R.id.intro_logo_text, "field 'logoTextView'", ImageView.class);
      target.startButton = finder.findRequiredViewAsType(source, R.id.intro_start_button, "field 'startButton'", TextView.class);
      target.startButtonContainer = finder.findRequiredView(source, R.id.intro_description_button_container, "field 'startButtonContainer'");
      target.descriptionText = finder.findRequiredView(source, R.id.intro_description_text, "field 'descriptionText'");
      target.moveLayer = finder.findRequiredView(source, R.id.intro_move_up_layer, "field 'moveLayer'");
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A null target means unbind already ran, so a second call throws.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.introRootView = null;
      target.logoContainer = null;
      target.logoStarContainer = null;
      target.copyrightImageView = null;
      target.logoImageView = null;
      target.glowingLogoImageView = null;
      target.logoTextView = null;
      target.startButton = null;
      target.startButtonContainer = null;
      target.descriptionText = null;
      target.moveLayer = null;

      // Clearing the reference is what makes a repeat unbind detectable.
      this.target = null;
    }
  }
}
