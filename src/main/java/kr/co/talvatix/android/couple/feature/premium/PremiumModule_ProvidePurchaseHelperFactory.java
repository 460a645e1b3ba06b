/*
 * Supplies PremiumPurchaseHelper instances: each get() resolves the BankController provider and
 * calls PremiumModule.providePurchaseHelper, which creates a new helper and billing client every
 * time.
 */
package kr.co.talvatix.android.couple.feature.premium;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kr.co.talvatix.android.couple.core.lifecycle.ActivityLifecycle;
import kr.co.talvatix.android.couple.feature.more.BankController;

public final class PremiumModule_ProvidePurchaseHelperFactory implements Factory<PremiumPurchaseHelper<ActivityLifecycle>> {
  private final PremiumModule module;

  private final Provider<BankController> bankControllerProvider;

  public PremiumModule_ProvidePurchaseHelperFactory(PremiumModule module, Provider<BankController> bankControllerProvider) {
    // These asserts run only when assertions are enabled; otherwise nulls are stored and fail
    // later in get().
    assert module != null;
    this.module = module;
    assert bankControllerProvider != null;
    this.bankControllerProvider = bankControllerProvider;
  }

  @Override
  public PremiumPurchaseHelper<ActivityLifecycle> get() {
    // A null helper from the module is turned into a NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.providePurchaseHelper(bankControllerProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PremiumPurchaseHelper<ActivityLifecycle>> create(PremiumModule module, Provider<BankController> bankControllerProvider) {
    return new PremiumModule_ProvidePurchaseHelperFactory(module, bankControllerProvider);
  }
}
