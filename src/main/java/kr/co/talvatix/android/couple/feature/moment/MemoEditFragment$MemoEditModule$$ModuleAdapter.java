/*
 * Registers MemoEditFragment.MemoEditModule with the dependency graph and supplies its single
 * provider. INJECTS names the members key of MemoEditFragment, and there are no static injections
 * or included modules. getBindings contributes a binding under the MomentController key, backed by
 * the nested adapter. That adapter resolves RestAdapter, StateCtx and ResolverWrapper in attach
 * and passes them to the module method on each get.
 */
package kr.co.talvatix.android.couple.feature.moment;

import dagger.internal.Binding;
import dagger.internal.BindingsGroup;
import dagger.internal.Linker;
import dagger.internal.ModuleAdapter;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import javax.inject.Provider;

import kr.co.talvatix.android.couple.core.ResolverWrapper;
import kr.co.talvatix.android.libs.state.StateCtx;

import retrofit.RestAdapter;

public final class MemoEditFragment$MemoEditModule$$ModuleAdapter extends ModuleAdapter<MemoEditFragment.MemoEditModule> {
  private static final String[] INJECTS = { "members/kr.co.talvatix.android.couple.feature.moment.MemoEditFragment", };
  private static final Class<?>[] STATIC_INJECTIONS = {  };
  private static final Class<?>[] INCLUDES = {  };

  public MemoEditFragment$MemoEditModule$$ModuleAdapter() {
    super(MemoEditFragment.MemoEditModule.class, INJECTS, STATIC_INJECTIONS, false, INCLUDES, true, true);
  }

  @Override
  public MemoEditFragment.MemoEditModule newModule() {
    // Instantiated with the no-argument constructor, which MemoEditModule has since it declares
    // none.
    return new MemoEditFragment.MemoEditModule();
  }

  @Override
  public void getBindings(BindingsGroup map, MemoEditFragment.MemoEditModule module) {
    // Each module instance gets its own adapter, which keeps that instance and calls its
    // provideMomentController.
    map.contributeProvidesBinding("kr.co.talvatix.android.couple.feature.moment.MomentController", new ProvideMomentControllerProvidesAdapter(module));
  }
  /**
   * Binds MomentController by calling the module's provider method with the three bindings it
   * resolves.
   */
  public static final class ProvideMomentControllerProvidesAdapter extends ProvidesBinding<MomentController> implements Provider<MomentController> {
    private final MemoEditFragment.MemoEditModule module;
    /**
     * These stay null until attach runs, so get must not be called before linking.
     */
    private Binding<RestAdapter> module_RestAdapterProvider;
    private Binding<StateCtx> module_StateCtxProvider;
    private Binding<ResolverWrapper> module_ResolverWrapperProvider;

    public ProvideMomentControllerProvidesAdapter(MemoEditFragment.MemoEditModule module) {
      super("kr.co.talvatix.android.couple.feature.moment.MomentController", false, "kr.co.talvatix.android.couple.feature.moment.MemoEditFragment.MemoEditModule", "provideMomentController");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      // Each key is requested on behalf of the module class; the module supplies none of these
      // types itself, so they have to come from the graph it is added to.
      module_RestAdapterProvider = (Binding<RestAdapter>) linker.requestBinding("retrofit.RestAdapter", MemoEditFragment.MemoEditModule.class, getClass().getClassLoader());
      module_StateCtxProvider = (Binding<StateCtx>) linker.requestBinding("kr.co.talvatix.android.libs.state.StateCtx", MemoEditFragment.MemoEditModule.class, getClass().getClassLoader());
      module_ResolverWrapperProvider = (Binding<ResolverWrapper>) linker.requestBinding("kr.co.talvatix.android.couple.core.ResolverWrapper", MemoEditFragment.MemoEditModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      // They go into getBindings because get reads their values as arguments, not as field
      // injection.
      getBindings.add(module_RestAdapterProvider);
      getBindings.add(module_StateCtxProvider);
      getBindings.add(module_ResolverWrapperProvider);
    }

    @Override
    public MomentController get() {
      // The argument order must follow provideMomentController's parameter order: RestAdapter,
      // StateCtx, ResolverWrapper. get caches nothing, and the module method constructs a new
      // MomentController on every call.
      return module.provideMomentController(module_RestAdapterProvider.get(), module_StateCtxProvider.get(), module_ResolverWrapperProvider.get());
    }
  }
}
