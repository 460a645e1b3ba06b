/*
 * Exposes MomentImageSwipeModule's two @Provides methods to Dagger as bindings keyed by class
 * name. getBindings registers one provider adapter per key, each holding the module instance it
 * was given. Each adapter resolves its three inputs in attach, lists them in getDependencies as
 * get-time dependencies, and in get calls the module method with values freshly pulled from those
 * bindings. Because neither binding is a singleton, every get runs the module method again and
 * returns a new controller.
 */
package kr.co.talvatix.android.couple.feature.moment.swipe;

import dagger.internal.Binding;
import dagger.internal.BindingsGroup;
import dagger.internal.Linker;
import dagger.internal.ModuleAdapter;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import javax.inject.Provider;

import kr.co.talvatix.android.couple.core.ResolverWrapper;
import kr.co.talvatix.android.couple.feature.home.MemoryController;
import kr.co.talvatix.android.couple.feature.home.MemoryResolver;
import kr.co.talvatix.android.couple.feature.moment.MomentController;
import kr.co.talvatix.android.libs.state.StateCtx;

import retrofit.RestAdapter;

@SuppressWarnings("ALL")
public final class MomentImageSwipeFragment$MomentImageSwipeModule$$ModuleAdapter extends ModuleAdapter<MomentImageSwipeFragment.MomentImageSwipeModule> {
  /**
   * The only injectable entry is the fragment's members key, matching injects =
   * MomentImageSwipeFragment.class on the module annotation.
   */
  private static final String[] INJECTS = { "members/kr.co.talvatix.android.couple.feature.moment.swipe.MomentImageSwipeFragment", };
  private static final Class<?>[] STATIC_INJECTIONS = {  };
  private static final Class<?>[] INCLUDES = {  };

  public MomentImageSwipeFragment$MomentImageSwipeModule$$ModuleAdapter() {
    // The arguments after the arrays are overrides false, complete true and library true, the last
    // matching library = true on the @Module.
    super(MomentImageSwipeFragment.MomentImageSwipeModule.class, INJECTS, STATIC_INJECTIONS, false, INCLUDES, true, true);
  }

  @Override
  public MomentImageSwipeFragment.MomentImageSwipeModule newModule() {
    return new MomentImageSwipeFragment.MomentImageSwipeModule();
  }

  @Override
  public void getBindings(BindingsGroup map, MomentImageSwipeFragment.MomentImageSwipeModule module) {
    // These keys are the same strings that the fragment's InjectAdapter requests in attach, so its
    // two controller fields resolve to these providers when the module is part of the graph.
    map.contributeProvidesBinding("kr.co.talvatix.android.couple.feature.moment.MomentController", new ProvideMomentControllerProvidesAdapter(module));
    map.contributeProvidesBinding("kr.co.talvatix.android.couple.feature.home.MemoryController", new ProvideMemoryController2ProvidesAdapter(module));
  }

  /**
   * Supplies MomentController by forwarding a RestAdapter, StateCtx and ResolverWrapper to
   * provideMomentController.
   */
  public static final class ProvideMomentControllerProvidesAdapter extends ProvidesBinding<MomentController> implements Provider<MomentController> {
    private final MomentImageSwipeFragment.MomentImageSwipeModule module;
    private Binding<RestAdapter> restAdapter;
    private Binding<StateCtx> stateCtx;
    private Binding<ResolverWrapper> resolverWrapper;

    public ProvideMomentControllerProvidesAdapter(MomentImageSwipeFragment.MomentImageSwipeModule module) {
      // Besides the key, super receives singleton false and the module and method names, which
      // Dagger uses to name this binding.
      super("kr.co.talvatix.android.couple.feature.moment.MomentController", false, "kr.co.talvatix.android.couple.feature.moment.swipe.MomentImageSwipeFragment.MomentImageSwipeModule", "provideMomentController");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      restAdapter = (Binding<RestAdapter>)linker.requestBinding("retrofit.RestAdapter", MomentImageSwipeFragment.MomentImageSwipeModule.class, getClass().getClassLoader());
      stateCtx = (Binding<StateCtx>)linker.requestBinding("kr.co.talvatix.android.libs.state.StateCtx", MomentImageSwipeFragment.MomentImageSwipeModule.class, getClass().getClassLoader());
      resolverWrapper = (Binding<ResolverWrapper>)linker.requestBinding("kr.co.talvatix.android.couple.core.ResolverWrapper", MomentImageSwipeFragment.MomentImageSwipeModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(restAdapter);
      getBindings.add(stateCtx);
      getBindings.add(resolverWrapper);
    }

    @Override
    public MomentController get() {
      // Arguments follow the module method's parameter order, and each comes from a binding
      // resolved in attach, so get is valid only after linking.
      return module.provideMomentController(restAdapter.get(), stateCtx.get(), resolverWrapper.get());
    }
  }

  /**
   * Supplies MemoryController through provideMemoryController2, which takes StateCtx, RestAdapter
   * and MemoryResolver.
   */
  public static final class ProvideMemoryController2ProvidesAdapter extends ProvidesBinding<MemoryController> implements Provider<MemoryController> {
    private final MomentImageSwipeFragment.MomentImageSwipeModule module;
    private Binding<StateCtx> stateCtx;
    private Binding<RestAdapter> restAdapter;
    private Binding<MemoryResolver> memoryResolver;

    public ProvideMemoryController2ProvidesAdapter(MomentImageSwipeFragment.MomentImageSwipeModule module) {
      super("kr.co.talvatix.android.couple.feature.home.MemoryController", false, "kr.co.talvatix.android.couple.feature.moment.swipe.MomentImageSwipeFragment.MomentImageSwipeModule", "provideMemoryController2");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      stateCtx = (Binding<StateCtx>)linker.requestBinding("kr.co.talvatix.android.libs.state.StateCtx", MomentImageSwipeFragment.MomentImageSwipeModule.class, getClass().getClassLoader());
      restAdapter = (Binding<RestAdapter>)linker.requestBinding("retrofit.RestAdapter", MomentImageSwipeFragment.MomentImageSwipeModule.class, getClass().getClassLoader());
      memoryResolver = (Binding<MemoryResolver>)linker.requestBinding("kr.co.talvatix.android.couple.feature.home.MemoryResolver", MomentImageSwipeFragment.MomentImageSwipeModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(stateCtx);
      getBindings.add(restAdapter);
      getBindings.add(memoryResolver);
    }

    @Override
    public MemoryController get() {
      // This method takes StateCtx before RestAdapter, the reverse of provideMomentController, so
      // the order here must stay aligned with its signature.
      return module.provideMemoryController2(stateCtx.get(), restAdapter.get(), memoryResolver.get());
    }
  }
}
