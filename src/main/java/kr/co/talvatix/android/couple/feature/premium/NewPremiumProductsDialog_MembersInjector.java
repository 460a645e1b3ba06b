/*
 * Sets the single themeColors field of NewPremiumProductsDialog from a CoupleThemeManager
 * provider, either through an instance or through the static helper.
 */
package kr.co.talvatix.android.couple.feature.premium;

import dagger.MembersInjector;

import javax.inject.Provider;

import kr.co.talvatix.android.couple.theme.CoupleThemeManager;

public final class NewPremiumProductsDialog_MembersInjector implements MembersInjector<NewPremiumProductsDialog> {
  private final Provider<CoupleThemeManager> themeColorsProvider;

  public NewPremiumProductsDialog_MembersInjector(Provider<CoupleThemeManager> themeColorsProvider) {
    // A Java assert, checked only when assertions are enabled; otherwise a null provider is stored
    // and fails at injection.
    assert themeColorsProvider != null;
    this.themeColorsProvider = themeColorsProvider;
  }

  public static MembersInjector<NewPremiumProductsDialog> create(Provider<CoupleThemeManager> themeColorsProvider) {
    return new NewPremiumProductsDialog_MembersInjector(themeColorsProvider);
  }

  @Override
  public void injectMembers(NewPremiumProductsDialog instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.themeColors = themeColorsProvider.get();
  }

  /**
   * Same assignment as injectMembers but with no null check on the instance, so a null instance
   * throws from the field access.
   */
  public static void injectThemeColors(NewPremiumProductsDialog instance, Provider<CoupleThemeManager> themeColorsProvider) {
    instance.themeColors = themeColorsProvider.get();
  }
}
