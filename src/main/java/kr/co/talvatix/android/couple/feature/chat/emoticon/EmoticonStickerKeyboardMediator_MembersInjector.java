/*
 * Fills the two injected fields of an EmoticonStickerKeyboardMediator, the presenter and the theme
 * manager, from Dagger Providers. injectMembers sets both fields in one call and rejects a null
 * instance; the static inject methods each set one field from a given Provider. Each call asks its
 * Provider again, so what the mediator receives depends on how that Provider is scoped.
 */
package kr.co.talvatix.android.couple.feature.chat.emoticon;

import dagger.MembersInjector;

import javax.inject.Provider;

import kr.co.talvatix.android.couple.theme.CoupleThemeManager;

public final class EmoticonStickerKeyboardMediator_MembersInjector implements MembersInjector<EmoticonStickerKeyboardMediator> {
  private final Provider<EmoticonStickerKeyboardContract.Presenter> presenterProvider;

  private final Provider<CoupleThemeManager> themeManagerProvider;

  public EmoticonStickerKeyboardMediator_MembersInjector(
      Provider<EmoticonStickerKeyboardContract.Presenter> presenterProvider,
      Provider<CoupleThemeManager> themeManagerProvider) {
    // These checks are Java assert statements, so they only run when assertions are enabled.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert themeManagerProvider != null;
    this.themeManagerProvider = themeManagerProvider;
  }

  public static MembersInjector<EmoticonStickerKeyboardMediator> create(
      Provider<EmoticonStickerKeyboardContract.Presenter> presenterProvider,
      Provider<CoupleThemeManager> themeManagerProvider) {
    return new EmoticonStickerKeyboardMediator_MembersInjector(presenterProvider, themeManagerProvider);
  }

  @Override
  public void injectMembers(EmoticonStickerKeyboardMediator instance) {
    // A null instance is rejected before either Provider is queried.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
    instance.themeManager = themeManagerProvider.get();
  }

  public static void injectPresenter(EmoticonStickerKeyboardMediator instance,
      Provider<EmoticonStickerKeyboardContract.Presenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }

  public static void injectThemeManager(EmoticonStickerKeyboardMediator instance,
      Provider<CoupleThemeManager> themeManagerProvider) {
    instance.themeManager = themeManagerProvider.get();
  }
}
