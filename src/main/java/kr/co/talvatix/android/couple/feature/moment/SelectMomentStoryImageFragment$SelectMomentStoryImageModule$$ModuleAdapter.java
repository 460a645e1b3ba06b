/*
 * Registers with Dagger the one binding that SelectMomentStoryImageModule contributes: a
 * MomentController built by the module's provideMomentController method. The module adapter
 * creates the module, and getBindings adds ProvideMomentControllerProvidesAdapter under the
 * MomentController key. That binding's attach looks up RestAdapter, StateCtx and ResolverWrapper
 * bindings. Each get call asks those three for instances and passes them to the module method in
 * that order. Because get reads the fields that attach sets, linking must finish before any
 * MomentController is requested.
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

/**
 * A manifest of {@code @Provides} methods for {@link SelectMomentStoryImageFragment.SelectMomentStoryImageModule}.
 */
public final class SelectMomentStoryImageFragment$SelectMomentStoryImageModule$$ModuleAdapter extends ModuleAdapter<SelectMomentStoryImageFragment.SelectMomentStoryImageModule> {
  /**
   * Only the fragment's members key is listed, so the fragment is the one class this module
   * declares it injects.
   */
  private static final String[] INJECTS = { "members/kr.co.talvatix.android.couple.feature.moment.SelectMomentStoryImageFragment", };
  private static final Class<?>[] STATIC_INJECTIONS = {  };
  private static final Class<?>[] INCLUDES = {  };

  public SelectMomentStoryImageFragment$SelectMomentStoryImageModule$$ModuleAdapter() {
    // The false flag says the module overrides no bindings, and the two true flags declare it
    // complete and a library module, matching library = true on the module annotation.
    super(SelectMomentStoryImageFragment.SelectMomentStoryImageModule.class, INJECTS, STATIC_INJECTIONS, false /* overrides */, INCLUDES, true /* complete */, true /* library */);
  }

  @Override
  public SelectMomentStoryImageFragment.SelectMomentStoryImageModule newModule() {
    return new SelectMomentStoryImageFragment.SelectMomentStoryImageModule();
  }

  @Override
  public void getBindings(BindingsGroup map, SelectMomentStoryImageFragment.SelectMomentStoryImageModule module) {
    map.contributeProvidesBinding("kr.co.talvatix.android.couple.feature.moment.MomentController", new ProvideMomentControllerProvidesAdapter(module));
  }

  /**
   * A {@code Provides} Binding for {@link SelectMomentStoryImageFragment.SelectMomentStoryImageModule#provideMomentController}.
   */
  public static final class ProvideMomentControllerProvidesAdapter extends ProvidesBinding<MomentController> implements Provider<MomentController> {
    private final SelectMomentStoryImageFragment.SelectMomentStoryImageModule module;
    private Binding<RestAdapter> restAdapterBinding;
    private Binding<StateCtx> stateCtxBinding;
    private Binding<ResolverWrapper> resolverWrapperBinding;

    public ProvideMomentControllerProvidesAdapter(SelectMomentStoryImageFragment.SelectMomentStoryImageModule module) {
      // The false argument makes the binding non-singleton, so every get calls
      // provideMomentController again and returns a new controller; the last two strings name the
      // providing module and method.
      super("kr.co.talvatix.android.couple.feature.moment.MomentController", false, "kr.co.talvatix.android.couple.feature.moment.SelectMomentStoryImageFragment.SelectMomentStoryImageModule", "provideMomentController");
      this.module = module;
      setLibrary(true);
    }

    @SuppressWarnings("unchecked")
    @Override public void attach(Linker linker) {
      restAdapterBinding = (Binding<RestAdapter>) linker.requestBinding("retrofit.RestAdapter", SelectMomentStoryImageFragment.SelectMomentStoryImageModule.class, getClass().getClassLoader());
      stateCtxBinding = (Binding<StateCtx>) linker.requestBinding("kr.co.talvatix.android.libs.state.StateCtx", SelectMomentStoryImageFragment.SelectMomentStoryImageModule.class, getClass().getClassLoader());
      resolverWrapperBinding = (Binding<ResolverWrapper>) linker.requestBinding("kr.co.talvatix.android.couple.core.ResolverWrapper", SelectMomentStoryImageFragment.SelectMomentStoryImageModule.class, getClass().getClassLoader());
    }

    /**
     * Only getBindings is filled because the three values are arguments of the provides method,
     * not injected fields, so injectMembersBindings stays empty.
     */
    @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(restAdapterBinding);
      getBindings.add(stateCtxBinding);
      getBindings.add(resolverWrapperBinding);
    }

    @Override
    public MomentController get() {
      return module.provideMomentController(restAdapterBinding.get(), stateCtxBinding.get(), resolverWrapperBinding.get());
    }
  }
}
