/*
 * Wraps AnniversaryShareModule.provideView as a Factory that returns the view stored in the module
 * on every get().
 */
package kr.co.talvatix.android.couple.feature.home.anniversary.share.edit;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AnniversaryShareModule_ProvideViewFactory implements Factory<AnniversaryShareContract.View> {
  private final AnniversaryShareModule module;

  public AnniversaryShareModule_ProvideViewFactory(AnniversaryShareModule module) {  
    assert module != null;
    this.module = module;
  }

  @Override
  public AnniversaryShareContract.View get() {  
    // A module built with a null view makes this throw a NullPointerException with the given
    // message.
    return Preconditions.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AnniversaryShareContract.View> create(AnniversaryShareModule module) {  
    return new AnniversaryShareModule_ProvideViewFactory(module);
  }
}
