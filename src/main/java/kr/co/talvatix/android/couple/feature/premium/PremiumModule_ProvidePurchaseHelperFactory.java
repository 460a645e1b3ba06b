package kr.co.talvatix.android.couple.feature.premium;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kr.co.talvatix.android.couple.core.lifecycle.ActivityLifecycle;

public final class PremiumModule_ProvidePurchaseHelperFactory implements Factory<PremiumPurchaseHelper<ActivityLifecycle>> {
  private final PremiumModule module;

  public PremiumModule_ProvidePurchaseHelperFactory(PremiumModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public PremiumPurchaseHelper<ActivityLifecycle> get() {
    return Preconditions.checkNotNull(
        module.providePurchaseHelper(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PremiumPurchaseHelper<ActivityLifecycle>> create(PremiumModule module) {
    return new PremiumModule_ProvidePurchaseHelperFactory(module);
  }
}
