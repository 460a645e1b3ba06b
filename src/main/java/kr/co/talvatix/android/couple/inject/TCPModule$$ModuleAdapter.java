/*
 * Registers TCPModule's provider of CoupleTcpHandlerMessage with the Dagger 1 object graph. The
 * constructor marks the module as incomplete and a library, so the Context and CoupleStateShared
 * it needs are resolved from other modules. getBindings adds one ProvidesBinding keyed by the
 * handler's class name. The linker calls attach and getDependencies on it, and get then calls the
 * module's provider method with the resolved values.
 */
package kr.co.talvatix.android.couple.inject;

import android.content.Context;

import dagger.internal.Binding;
import dagger.internal.BindingsGroup;
import dagger.internal.Linker;
import dagger.internal.ModuleAdapter;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import javax.inject.Provider;

import kr.co.talvatix.android.couple.core.CoupleStateShared;
import kr.co.talvatix.android.couple.core.handler.CoupleTcpHandlerMessage;

/**
 * A manifest of {@code @Provides} methods for the {@code TCPModule} module.
 */
public final class TCPModule$$ModuleAdapter extends ModuleAdapter<TCPModule> {
  /**
   * Lists the handler for member injection, matching the injects entry on the module.
   */
  private static final String[] INJECTS = { "members/kr.co.talvatix.android.couple.core.handler.CoupleTcpHandlerMessage", };
  private static final Class<?>[] STATIC_INJECTIONS = { };
  private static final Class<?>[] INCLUDES = { };

  public TCPModule$$ModuleAdapter() {
    super(TCPModule.class, INJECTS, STATIC_INJECTIONS, false /*overrides*/, INCLUDES, false /*complete*/, true /*library*/);
  }

  @Override public void getBindings(BindingsGroup map, TCPModule module) {
    map.contributeProvidesBinding("kr.co.talvatix.android.couple.core.handler.CoupleTcpHandlerMessage", new ProvideCoupleTcpHandlerMessageProvidesAdapter(module));
  }

  @Override public TCPModule newModule() {
    return new TCPModule();
  }

  /**
   * A {@code @Provides}-annotated method.
   */
  public static final class ProvideCoupleTcpHandlerMessageProvidesAdapter extends ProvidesBinding<CoupleTcpHandlerMessage> implements Provider<CoupleTcpHandlerMessage> {
    private final TCPModule module;
    private Binding<Context> contextBinding;
    private Binding<CoupleStateShared> stateSharedBinding;

    public ProvideCoupleTcpHandlerMessageProvidesAdapter(TCPModule module) {
      // This key must equal the one used in getBindings so that requests for the handler reach
      // this binding.
      super("kr.co.talvatix.android.couple.core.handler.CoupleTcpHandlerMessage", false, "kr.co.talvatix.android.couple.inject.TCPModule", "provideCoupleTcpHandlerMessage");
      this.module = module;
      setLibrary(true);
    }

    @SuppressWarnings("unchecked")
    @Override public void attach(Linker linker) {
      // The key carries the ForApplication qualifier, so only the application-level Context
      // binding satisfies it.
      contextBinding = (Binding<Context>) linker.requestBinding("@kr.co.talvatix.android.libs.module.ForApplication()/android.content.Context", TCPModule.class, getClass().getClassLoader());
      stateSharedBinding = (Binding<CoupleStateShared>) linker.requestBinding("kr.co.talvatix.android.couple.core.CoupleStateShared", TCPModule.class, getClass().getClassLoader());
    }

    /**
     * Declaring the bindings lets the linker check and order them before get runs.
     */
    @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(contextBinding);
      getBindings.add(stateSharedBinding);
    }

    @Override public CoupleTcpHandlerMessage get() {
      // Works only after attach has filled both bindings; each call invokes the provider method
      // again, which builds a new handler.
      return module.provideCoupleTcpHandlerMessage(contextBinding.get(), stateSharedBinding.get());
    }
  }
}
