/*
 * Supplies the MomentContract.View from MomentModule.provideView() through Dagger's Factory
 * interface. create wraps a module, and each get call asks the module again, throwing
 * NullPointerException if it returns null.
 */
package kr.co.talvatix.android.couple.feature.moment.main;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MomentModule_ProvideViewFactory implements Factory<MomentContract.View> {
  private final MomentModule module;

  public MomentModule_ProvideViewFactory(MomentModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public MomentContract.View get() {  
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MomentContract.View> create(MomentModule module) {  
    return new MomentModule_ProvideViewFactory(module);
  }
}
