/*
 * Sets the five dagger-injected fields of a ProfileEditController from stored providers. create or
 * the constructor keeps the providers; injectMembers rejects a null controller and then writes
 * every field from a fresh get() call. The static methods each set one field by itself.
 */
package kr.co.talvatix.android.couple.feature.more;

import android.content.Context;

import dagger.MembersInjector;

import javax.inject.Provider;

import kr.co.talvatix.android.couple.feature.connection.ConnectionManager;
import kr.co.talvatix.android.libs.crypto.Crypter;
import kr.co.talvatix.android.libs.state.StateCtx;

public final class ProfileEditController_MembersInjector implements MembersInjector<ProfileEditController> {
  private final Provider<Context> contextProvider;
  private final Provider<StateCtx> stateCtxProvider;
  private final Provider<Crypter> crypterProvider;
  private final Provider<ConnectionManager> messageConnectionProvider;
  private final Provider<ConnectionManager> pushConnectionProvider;

  /**
   * Both connection providers have type ConnectionManager, so only argument order decides which
   * one becomes messageConnection and which becomes pushConnection; swapping them swaps the
   * connections with no type error.
   */
  public ProfileEditController_MembersInjector(Provider<Context> contextProvider, Provider<StateCtx> stateCtxProvider, Provider<Crypter> crypterProvider, Provider<ConnectionManager> messageConnectionProvider, Provider<ConnectionManager> pushConnectionProvider) {  
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert stateCtxProvider != null;
    this.stateCtxProvider = stateCtxProvider;
    assert crypterProvider != null;
    this.crypterProvider = crypterProvider;
    assert messageConnectionProvider != null;
    this.messageConnectionProvider = messageConnectionProvider;
    assert pushConnectionProvider != null;
    this.pushConnectionProvider = pushConnectionProvider;
  }

  public static MembersInjector<ProfileEditController> create(Provider<Context> contextProvider, Provider<StateCtx> stateCtxProvider, Provider<Crypter> crypterProvider, Provider<ConnectionManager> messageConnectionProvider, Provider<ConnectionManager> pushConnectionProvider) {  
      return new ProfileEditController_MembersInjector(contextProvider, stateCtxProvider, crypterProvider, messageConnectionProvider, pushConnectionProvider);
  }

  @Override
  public void injectMembers(ProfileEditController instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Providers are asked again on every call, so injecting one controller twice may give it new
    // objects, depending on how each type is bound.
    instance.context = contextProvider.get();
    instance.stateCtx = stateCtxProvider.get();
    instance.crypter = crypterProvider.get();
    instance.messageConnection = messageConnectionProvider.get();
    instance.pushConnection = pushConnectionProvider.get();
  }

  /**
   * Unlike injectMembers, these helpers have no null check, so a null instance throws
   * NullPointerException on the field write.
   */
  public static void injectContext(ProfileEditController instance, Provider<Context> contextProvider) {
    instance.context = contextProvider.get();
  }

  public static void injectStateCtx(ProfileEditController instance, Provider<StateCtx> stateCtxProvider) {
    instance.stateCtx = stateCtxProvider.get();
  }

  public static void injectCrypter(ProfileEditController instance, Provider<Crypter> crypterProvider) {
    instance.crypter = crypterProvider.get();
  }

  public static void injectMessageConnectionManager(ProfileEditController instance, Provider<ConnectionManager> messageConnectionProvider) {
    instance.messageConnection = messageConnectionProvider.get();
  }

  public static void injectPushConnectionManager(ProfileEditController instance, Provider<ConnectionManager> pushConnectionProvider) {
    instance.pushConnection = pushConnectionProvider.get();
  }
}
