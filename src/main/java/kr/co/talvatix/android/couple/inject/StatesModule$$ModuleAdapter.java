/*
 * Exposes StatesModule's single provider to a Dagger 1 graph as one singleton binding for
 * StateCtx, keyed by its type name. Once linking has attached the ForApplication Context, the
 * first request calls provideStateCtx, and later requests reuse that result.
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

import kr.co.talvatix.android.libs.state.StateCtx;

/**
 * Contributes the provider methods of {@link StatesModule} to the object graph.
 */
public final class StatesModule$$ModuleAdapter extends ModuleAdapter<StatesModule> {
  /**
   * StateCtx is an interface, so its key has no members/ prefix: get(StateCtx.class) hands out the
   * provided instance.
   */
  private static final String[] INJECTS = { "kr.co.talvatix.android.libs.state.StateCtx", };
  /**
   * Nothing is included here, and the Context dependency is left to another module, which is why
   * complete is false below.
   */
  private static final Class<?>[] STATIC_INJECTIONS = { };
  private static final Class<?>[] INCLUDES = { };

  public StatesModule$$ModuleAdapter() {
    // Setting complete to false lets validation accept that this module alone cannot satisfy its
    // Context dependency.
    super(StatesModule.class, INJECTS, STATIC_INJECTIONS, false /*overrides*/, INCLUDES, false /*complete*/, true /*library*/);
  }

  @Override
  public StatesModule newModule() {
    return new StatesModule();
  }

  @Override
  public void getBindings(BindingsGroup map, StatesModule module) {
    map.contributeProvidesBinding("kr.co.talvatix.android.libs.state.StateCtx", new ProvideStateCtxProvidesAdapter(module));
  }

  /**
   * Singleton binding backed by {@link StatesModule#provideStateCtx}.
   */
  public static final class ProvideStateCtxProvidesAdapter extends ProvidesBinding<StateCtx>
      implements Provider<StateCtx> {
    private final StatesModule module;
    private Binding<Context> contextBinding;

    public ProvideStateCtxProvidesAdapter(StatesModule module) {
      // Passing true for singleton makes the graph cache the first result, so later requests
      // return the same PreferenceStateCtx instead of calling provideStateCtx again.
      super("kr.co.talvatix.android.libs.state.StateCtx", true, "kr.co.talvatix.android.couple.inject.StatesModule", "provideStateCtx");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      // This uses the same qualified key as the resolver bindings, so they all draw on one
      // application Context binding.
      contextBinding = (Binding<Context>) linker.requestBinding("@kr.co.talvatix.android.libs.module.ForApplication()/android.content.Context", StatesModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(contextBinding);
    }

    @Override
    public StateCtx get() {
      // Because of the singleton wrapper, this runs only on the first request, and contextBinding
      // must already be attached.
      return module.provideStateCtx(contextBinding.get());
    }
  }
}
