/*
 * Supplies CoupleTcpHandlerPush instances for dependency injection. Each get() builds a new
 * handler from the provided context and then runs the members injector on it, so the handler's
 * injected fields are set before it is returned.
 */
package kr.co.talvatix.android.couple.core.handler;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class CoupleTcpHandlerPush_Factory implements Factory<CoupleTcpHandlerPush> {
  private final MembersInjector<CoupleTcpHandlerPush> membersInjector;
  private final Provider<Context> contextProvider;

  public CoupleTcpHandlerPush_Factory(MembersInjector<CoupleTcpHandlerPush> membersInjector, Provider<Context> contextProvider) {  
    // These asserts run only when the VM has assertions enabled; otherwise a null provider fails
    // later, in get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public CoupleTcpHandlerPush get() {  
    return MembersInjectors.injectMembers(membersInjector, new CoupleTcpHandlerPush(contextProvider.get()));
  }

  public static Factory<CoupleTcpHandlerPush> create(MembersInjector<CoupleTcpHandlerPush> membersInjector, Provider<Context> contextProvider) {  
    return new CoupleTcpHandlerPush_Factory(membersInjector, contextProvider);
  }
}
