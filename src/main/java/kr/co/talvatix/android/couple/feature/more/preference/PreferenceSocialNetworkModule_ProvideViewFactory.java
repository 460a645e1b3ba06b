/*
 * A Dagger factory that serves the view stored in PreferenceSocialNetworkModule. get() calls
 * provideView and throws a NullPointerException if the module was built with a null view.
 */
package kr.co.talvatix.android.couple.feature.more.preference;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PreferenceSocialNetworkModule_ProvideViewFactory implements Factory<PreferenceSocialNetworkContract.View> {
  private final PreferenceSocialNetworkModule module;

  public PreferenceSocialNetworkModule_ProvideViewFactory(PreferenceSocialNetworkModule module) {  
    assert module != null;
    this.module = module;
  }

  @Override
  public PreferenceSocialNetworkContract.View get() {  
    return Preconditions.checkNotNull(
            module.provideView(),
            "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * This is the static way to get a new factory. Every factory made for the same module returns
   * the same view.
   */
  public static Factory<PreferenceSocialNetworkContract.View> create(PreferenceSocialNetworkModule module) {  
      return new PreferenceSocialNetworkModule_ProvideViewFactory(module);
  }
}
