/*
 * Lets Dagger build ChattingFragment.ChattingModule and add its MomentController provision to a
 * binding graph. getBindings registers one nested provider under the MomentController key. That
 * provider's attach resolves the RestAdapter, StateCtx and ResolverWrapper bindings, and its get
 * passes their values to provideMomentController on the module instance it was given. Linking
 * through attach has to happen before get.
 */
package kr.co.talvatix.android.couple.feature.chat;

import dagger.internal.Binding;
import dagger.internal.BindingsGroup;
import dagger.internal.Linker;
import dagger.internal.ModuleAdapter;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import javax.inject.Provider;

import kr.co.talvatix.android.couple.core.ResolverWrapper;
import kr.co.talvatix.android.couple.feature.moment.MomentController;
import kr.co.talvatix.android.libs.state.StateCtx;

import retrofit.RestAdapter;

/**
 * Module adapter that creates {@link ChattingFragment.ChattingModule} instances
 * and contributes the bindings they provide.
 */
public final class ChattingFragment$ChattingModule$$ModuleAdapter extends ModuleAdapter<ChattingFragment.ChattingModule> {
  /**
   * The module names ChattingFragment's members key as the one type it injects, and has no static
   * injections or included modules.
   */
  private static final String[] INJECTS = { "members/kr.co.talvatix.android.couple.feature.chat.ChattingFragment", };
  private static final Class<?>[] STATIC_INJECTIONS = { };
  private static final Class<?>[] INCLUDES = { };

  public ChattingFragment$ChattingModule$$ModuleAdapter() {
    // Beyond the arrays, the flags say the module does not override other bindings and is both
    // complete and a library module.
    super(ChattingFragment.ChattingModule.class, INJECTS, STATIC_INJECTIONS, false, INCLUDES, true, true);
  }

  @Override
  public ChattingFragment.ChattingModule newModule() {
    return new ChattingFragment.ChattingModule();
  }

  @Override
  public void getBindings(BindingsGroup bindings, ChattingFragment.ChattingModule module) {
    // Only one binding is contributed, keyed by the MomentController class name that other
    // bindings request.
    bindings.contributeProvidesBinding("kr.co.talvatix.android.couple.feature.moment.MomentController", new ProvideMomentControllerProvidesAdapter(module));
  }

  /**
   * A {@link ProvidesBinding @Provides} method for {@link ChattingFragment.ChattingModule#provideMomentController}.
   */
  public static final class ProvideMomentControllerProvidesAdapter extends ProvidesBinding<MomentController> implements Provider<MomentController> {
    private final ChattingFragment.ChattingModule module;
    private Binding<RestAdapter> restAdapter;
    private Binding<StateCtx> stateCtx;
    private Binding<ResolverWrapper> resolverWrapper;

    public ProvideMomentControllerProvidesAdapter(ChattingFragment.ChattingModule module) {
      // Arguments give the provided key, false for not singleton, and the module class and method
      // this binding calls, so each get calls the module method again.
      super("kr.co.talvatix.android.couple.feature.moment.MomentController", false, "kr.co.talvatix.android.couple.feature.chat.ChattingFragment.ChattingModule", "provideMomentController");
      this.module = module;
      // Marks the binding as library, so the graph does not report it when nothing uses it.
      setLibrary(true);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void attach(Linker linker) {
      restAdapter = (Binding<RestAdapter>) linker.requestBinding("retrofit.RestAdapter", ChattingFragment.ChattingModule.class, getClass().getClassLoader());
      stateCtx = (Binding<StateCtx>) linker.requestBinding("kr.co.talvatix.android.libs.state.StateCtx", ChattingFragment.ChattingModule.class, getClass().getClassLoader());
      resolverWrapper = (Binding<ResolverWrapper>) linker.requestBinding("kr.co.talvatix.android.couple.core.ResolverWrapper", ChattingFragment.ChattingModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      // All three are needed to call the provider method, so they go in the first set; there is no
      // member injection.
      getBindings.add(restAdapter);
      getBindings.add(stateCtx);
      getBindings.add(resolverWrapper);
    }

    @Override
    public MomentController get() {
      // Each call resolves the three dependencies through their bindings and hands them to the
      // module in the order RestAdapter, StateCtx, ResolverWrapper.
      return module.provideMomentController(restAdapter.get(), stateCtx.get(), resolverWrapper.get());
    }
  }
}
