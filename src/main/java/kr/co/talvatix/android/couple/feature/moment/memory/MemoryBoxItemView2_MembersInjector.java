/*
 * Fills the themeManager field of a MemoryBoxItemView2 from a Provider<CoupleThemeManager>. create
 * and the constructor both keep the provider, and injectMembers calls its get once for each view
 * injected. The static injectCoupleThemeManager performs the same assignment with a
 * caller-supplied provider. Unlike injectMembers, it does not check the instance for null first.
 */
package kr.co.talvatix.android.couple.feature.moment.memory;

import dagger.MembersInjector;

import javax.inject.Provider;

import kr.co.talvatix.android.couple.theme.CoupleThemeManager;

public final class MemoryBoxItemView2_MembersInjector implements MembersInjector<MemoryBoxItemView2> {
  private final Provider<CoupleThemeManager> coupleThemeManagerProvider;

  public MemoryBoxItemView2_MembersInjector(Provider<CoupleThemeManager> coupleThemeManagerProvider) {  
    assert coupleThemeManagerProvider != null;
    this.coupleThemeManagerProvider = coupleThemeManagerProvider;
  }

  public static MembersInjector<MemoryBoxItemView2> create(Provider<CoupleThemeManager> coupleThemeManagerProvider) {  
      return new MemoryBoxItemView2_MembersInjector(coupleThemeManagerProvider);
  }

  @Override
  public void injectMembers(MemoryBoxItemView2 instance) {  
    // A null instance is rejected with NullPointerException before the provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.themeManager = coupleThemeManagerProvider.get();
  }

  public static void injectCoupleThemeManager(MemoryBoxItemView2 instance, Provider<CoupleThemeManager> coupleThemeManagerProvider) {
    instance.themeManager = coupleThemeManagerProvider.get();
  }
}
