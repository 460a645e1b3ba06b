/*
 * Dagger factory that returns MoreModule's MoreContract.View through provideView on every get(),
 * throwing a NullPointerException with the given message if the module returns null.
 */
package kr.co.talvatix.android.couple.feature.more;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MoreModule_ProvideViewFactory implements Factory<MoreContract.View> {
  private final MoreModule module;

  public MoreModule_ProvideViewFactory(MoreModule module) {  
    assert module != null;
    this.module = module;
  }

  @Override
  public MoreContract.View get() {  
    return Preconditions.checkNotNull(
        module.provideView(), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MoreContract.View> create(MoreModule module) {  
    return new MoreModule_ProvideViewFactory(module);
  }
}
