/*
 * Dagger factory that returns the view the module holds; every get() gives back that same object.
 */
package kr.co.talvatix.android.couple.feature.home.anniversary.edit;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AnniversaryEditModule_ProvideViewFactory implements Factory<AnniversaryEditContract.View> {
  private final AnniversaryEditModule module;

  public AnniversaryEditModule_ProvideViewFactory(AnniversaryEditModule module) {  
    assert module != null;
    this.module = module;
  }

  @Override 
  public AnniversaryEditContract.View get() {  
    // A null view held by the module is reported here as a NullPointerException rather than being
    // passed on to the presenter.
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AnniversaryEditContract.View> create(AnniversaryEditModule module) {  
    return new AnniversaryEditModule_ProvideViewFactory(module);
  }
}
