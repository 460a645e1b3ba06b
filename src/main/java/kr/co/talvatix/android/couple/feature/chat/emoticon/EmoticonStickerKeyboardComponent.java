package kr.co.talvatix.android.couple.feature.chat.emoticon;

import dagger.Subcomponent;

import kr.co.talvatix.android.couple.inject.ActivityScope;

/**
 * One component per keyboard mediator; it lives as long as the screen that made the mediator.
 */
@ActivityScope
@Subcomponent(
  modules = EmoticonStickerKeyboardModule.class
)
public interface EmoticonStickerKeyboardComponent {

    void inject(EmoticonStickerKeyboardMediator mediator);
}
