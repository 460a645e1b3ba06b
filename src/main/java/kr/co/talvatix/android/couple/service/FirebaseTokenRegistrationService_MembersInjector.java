/*
 * Dagger members injector that fills five fields of a FirebaseTokenRegistrationService, each from
 * its own provider held since construction. injectMembers sets all five in declaration order after
 * a null check; the static injectX methods each set one field and skip that check, so a null
 * instance fails there with the plain NullPointerException from the field write.
 */
package kr.co.talvatix.android.couple.service;

import dagger.MembersInjector;

import javax.inject.Provider;

import kr.co.talvatix.android.couple.feature.more.sessions.SessionsController;
import kr.co.talvatix.android.couple.utils.CoupleLogAggregator2;
import kr.co.talvatix.android.couple.utils.FabricLogger;
import kr.co.talvatix.android.libs.crypto.Crypter;
import kr.co.talvatix.android.libs.state.StateCtx;

public final class FirebaseTokenRegistrationService_MembersInjector implements MembersInjector<FirebaseTokenRegistrationService> {
  private final Provider<StateCtx> stateCtxProvider;

  private final Provider<Crypter> crypterProvider;

  private final Provider<SessionsController> sessionsControllerProvider;

  private final Provider<FabricLogger> fabricLoggerProvider;

  private final Provider<CoupleLogAggregator2> logAggregatorProvider;

  /**
   * Every assert runs only with assertions enabled; without them a null provider is stored and
   * fails only when injectMembers calls its get().
   */
  public FirebaseTokenRegistrationService_MembersInjector(Provider<StateCtx> stateCtxProvider, Provider<Crypter> crypterProvider, Provider<SessionsController> sessionsControllerProvider, Provider<FabricLogger> fabricLoggerProvider, Provider<CoupleLogAggregator2> logAggregatorProvider) {  
    assert stateCtxProvider != null;
    this.stateCtxProvider = stateCtxProvider;
    assert crypterProvider != null;
    this.crypterProvider = crypterProvider;
    assert sessionsControllerProvider != null;
    this.sessionsControllerProvider = sessionsControllerProvider;
    assert fabricLoggerProvider != null;
    this.fabricLoggerProvider = fabricLoggerProvider;
    assert logAggregatorProvider != null;
    this.logAggregatorProvider = logAggregatorProvider;
  }

  /**
   * Static factory taking the providers in the constructor's order; since each provider has a
   * distinct type parameter, a swapped argument fails at compile time.
   */
  public static MembersInjector<FirebaseTokenRegistrationService> create(Provider<StateCtx> stateCtxProvider, Provider<Crypter> crypterProvider, Provider<SessionsController> sessionsControllerProvider, Provider<FabricLogger> fabricLoggerProvider, Provider<CoupleLogAggregator2> logAggregatorProvider) {  
      return new FirebaseTokenRegistrationService_MembersInjector(stateCtxProvider, crypterProvider, sessionsControllerProvider, fabricLoggerProvider, logAggregatorProvider);
  }

  @Override
  public void injectMembers(FirebaseTokenRegistrationService instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // If any get() throws, the fields assigned above it stay set and the later ones are left
    // untouched, so the instance is partly injected.
    instance.stateCtx = stateCtxProvider.get();
    instance.crypter = crypterProvider.get();
    instance.sessionsController = sessionsControllerProvider.get();
    instance.fabricLogger = fabricLoggerProvider.get();
    instance.logAggregator = logAggregatorProvider.get();
  }

  /**
   * Takes the provider rather than a value and calls get() itself, so each call may yield a new or
   * a shared value depending on the provider.
   */
  public static void injectStateCtx(FirebaseTokenRegistrationService instance, Provider<StateCtx> stateCtxProvider) {
    instance.stateCtx = stateCtxProvider.get();
  }

  public static void injectCrypter(FirebaseTokenRegistrationService instance, Provider<Crypter> crypterProvider) {
    instance.crypter = crypterProvider.get();
  }

  public static void injectSessionsController(FirebaseTokenRegistrationService instance, Provider<SessionsController> sessionsControllerProvider) {
    instance.sessionsController = sessionsControllerProvider.get();
  }

  public static void injectFabricLogger(FirebaseTokenRegistrationService instance, Provider<FabricLogger> fabricLoggerProvider) {
    instance.fabricLogger = fabricLoggerProvider.get();
  }

  public static void injectLogAggregator(FirebaseTokenRegistrationService instance, Provider<CoupleLogAggregator2> logAggregatorProvider) {
    instance.logAggregator = logAggregatorProvider.get();
  }
}
