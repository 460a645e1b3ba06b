/*
 * Creates LetterController instances for dependency injection, asking both providers at each get
 * and passing the results to the constructor.
 */
package kr.co.talvatix.android.couple.feature.letter;

import dagger.internal.Factory;
import javax.inject.Provider;
import kr.co.talvatix.android.libs.state.StateCtx;
import retrofit.RestAdapter;

/**
 * Builds a new LetterController on every get, from the adapter and state the providers hand out.
 */
public final class LetterController_Factory implements Factory<LetterController> {
  private final Provider<RestAdapter> restAdapterProvider;
  private final Provider<StateCtx> stateCtxProvider;

  public LetterController_Factory(Provider<RestAdapter> restAdapterProvider, Provider<StateCtx> stateCtxProvider) {
    this.restAdapterProvider = restAdapterProvider;
    this.stateCtxProvider = stateCtxProvider;
  }

  @Override
  public LetterController get() {
    // Nothing is cached: two gets give two controllers, each with its own service created from the
    // adapter.
    return new LetterController(restAdapterProvider.get(), stateCtxProvider.get());
  }

  /**
   * Only wraps the providers; nothing is built until get.
   */
  public static Factory<LetterController> create(Provider<RestAdapter> restAdapterProvider, Provider<StateCtx> stateCtxProvider) {
    return new LetterController_Factory(restAdapterProvider, stateCtxProvider);
  }
}
