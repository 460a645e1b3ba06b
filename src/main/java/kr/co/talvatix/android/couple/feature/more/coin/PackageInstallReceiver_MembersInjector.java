/*
 * Sets the receiver's single injected field from a provider asked anew on each injectMembers call;
 * the receiver triggers this itself inside onReceive.
 */
package kr.co.talvatix.android.couple.feature.more.coin;

import dagger.MembersInjector;
import javax.inject.Provider;
import kr.co.talvatix.android.libs.state.StateCtx;

/**
 * Fills a PackageInstallReceiver with the state context.
 */
public final class PackageInstallReceiver_MembersInjector implements MembersInjector<PackageInstallReceiver> {
  private final Provider<StateCtx> stateCtxProvider;

  public PackageInstallReceiver_MembersInjector(Provider<StateCtx> stateCtxProvider) {
    this.stateCtxProvider = stateCtxProvider;
  }

  public static MembersInjector<PackageInstallReceiver> create(Provider<StateCtx> stateCtxProvider) {
    return new PackageInstallReceiver_MembersInjector(stateCtxProvider);
  }

  @Override
  public void injectMembers(PackageInstallReceiver instance) {
    // Checked before the provider is asked, so a null instance never causes a lookup.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Direct write that needs stateCtx to stay package-private.
    instance.stateCtx = stateCtxProvider.get();
  }
}
