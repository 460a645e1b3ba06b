/*
 * Declares a Dagger subcomponent built with MultimediaImageSwipeModule that can inject either the
 * swipe activity or its overlay view.
 */
package kr.co.talvatix.android.couple.feature.chat.multimedia;

import dagger.Subcomponent;

@Subcomponent(
            modules = { MultimediaImageSwipeModule.class }
      )
public interface MultimediaImageSwipeComponent {

    void inject(MultimediaImageSwipeActivity activity);

    void inject(MultimediaImageSwipeOverlayView view);
}
