/*
 * Registers the two @Provides methods of PhotoUploadServiceModule with Dagger's object graph.
 * getBindings contributes one ProvidesBinding per provided type, keyed by the type's fully
 * qualified name. Each adapter follows the same sequence: attach asks the Linker for the bindings
 * of the provider method's parameters, getDependencies reports them so the graph can link them,
 * and get resolves each parameter binding and calls the module method with the results. Both
 * adapters hold the module instance passed to getBindings and are not singletons, so every get
 * call invokes the module method again.
 */
package kr.co.talvatix.android.couple.service;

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
import kr.co.talvatix.between.api.service.moment.MomentStoryService;

import retrofit.RestAdapter;

/**
 * A manifest of {@code @Provides} methods.  For each direct binding and non-empty multibinding,
 * there is a {@code ProvidesBinding<T>} implementation which satisfies Dagger's requirements
 * around instantiating and injecting instances.  Bindings are linked during initialization,
 * after the full set of Bindings are created.  {@link Linker#requestBinding} returns the linked
 * binding, which gives complete and final binding graph.
 */
public final class PhotoUploadService$PhotoUploadServiceModule$$ModuleAdapter extends ModuleAdapter<PhotoUploadService.PhotoUploadServiceModule> {
  /**
   * The only injection target is the members key of PhotoUploadService, matching the module's
   * injects attribute; the members/ prefix keys member injection apart from providing the type
   * itself.
   */
  private static final String[] INJECTS = { "members/kr.co.talvatix.android.couple.service.PhotoUploadService", };
  private static final Class<?>[] STATIC_INJECTIONS = { };
  private static final Class<?>[] INCLUDES = { };

  public PhotoUploadService$PhotoUploadServiceModule$$ModuleAdapter() {
    // No overrides and no included modules; complete and library are both true, the latter as in
    // the module's annotation.
    super(PhotoUploadService.PhotoUploadServiceModule.class, INJECTS, STATIC_INJECTIONS, false /*overrides*/, INCLUDES, true /*complete*/, true /*library*/);
  }

  @Override public PhotoUploadService.PhotoUploadServiceModule newModule() {
    return new PhotoUploadService.PhotoUploadServiceModule();
  }

  /**
   * Keys are plain fully qualified type names with no qualifier, so these bindings answer the
   * MomentStoryService and MomentController requests made when PhotoUploadService is injected.
   */
  @Override public void getBindings(BindingsGroup map, PhotoUploadService.PhotoUploadServiceModule module) {
    map.contributeProvidesBinding("kr.co.talvatix.between.api.service.moment.MomentStoryService", new ProvideMomentStoryServiceProvidesAdapter(module));
    map.contributeProvidesBinding("kr.co.talvatix.android.couple.feature.moment.MomentController", new ProvideMomentControllerProvidesAdapter(module));
  }

  /**
   * A {@code ProvidesBinding<T>} for {@link kr.co.talvatix.android.couple.service.PhotoUploadService.PhotoUploadServiceModule#provideMomentController}
   */
  public static final class ProvideMomentControllerProvidesAdapter extends ProvidesBinding<MomentController> implements Provider<MomentController> {
    /**
     * The module instance shared with the sibling adapter; get delegates to its
     * provideMomentController method.
     */
    private final PhotoUploadService.PhotoUploadServiceModule module;
    /**
     * These parameter bindings stay null until attach runs, so getDependencies and get need attach
     * to have been called first.
     */
    private Binding<RestAdapter> restAdapterBinding;
    private Binding<StateCtx> stateCtxBinding;
    private Binding<ResolverWrapper> resolverWrapperBinding;

    public ProvideMomentControllerProvidesAdapter(PhotoUploadService.PhotoUploadServiceModule module) {
      // Arguments are the provided key, no singleton scope, and the module class and method names
      // that identify the providing method.
      super("kr.co.talvatix.android.couple.feature.moment.MomentController", NOT_SINGLETON, "kr.co.talvatix.android.couple.service.PhotoUploadService.PhotoUploadServiceModule", "provideMomentController");
      this.module = module;
      // Marks the binding as library, matching library = true on the module.
      setLibrary(true);
    }

    @SuppressWarnings("unchecked")
    @Override public void attach(Linker linker) {
      // Each request names the module as the requester and uses this adapter's class loader.
      restAdapterBinding = (Binding<RestAdapter>) linker.requestBinding("retrofit.RestAdapter", PhotoUploadService.PhotoUploadServiceModule.class, getClass().getClassLoader());
      stateCtxBinding = (Binding<StateCtx>) linker.requestBinding("kr.co.talvatix.android.libs.state.StateCtx", PhotoUploadService.PhotoUploadServiceModule.class, getClass().getClassLoader());
      resolverWrapperBinding = (Binding<ResolverWrapper>) linker.requestBinding("kr.co.talvatix.android.couple.core.ResolverWrapper", PhotoUploadService.PhotoUploadServiceModule.class, getClass().getClassLoader());
    }

    /**
     * All three go to getBindings because they feed a provider method's arguments; nothing is
     * added to injectMembersBindings.
     */
    @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(restAdapterBinding);
      getBindings.add(stateCtxBinding);
      getBindings.add(resolverWrapperBinding);
    }

    @Override public MomentController get() {
      // Arguments are resolved in the parameter order of provideMomentController, and all three
      // bindings are resolved on every call.
      return module.provideMomentController(restAdapterBinding.get(), stateCtxBinding.get(), resolverWrapperBinding.get());
    }
  }

  /**
   * A {@code ProvidesBinding<T>} for {@link kr.co.talvatix.android.couple.service.PhotoUploadService.PhotoUploadServiceModule#provideMomentStoryService}
   */
  public static final class ProvideMomentStoryServiceProvidesAdapter extends ProvidesBinding<MomentStoryService> implements Provider<MomentStoryService> {
    private final PhotoUploadService.PhotoUploadServiceModule module;
    private Binding<RestAdapter> restAdapterBinding;

    public ProvideMomentStoryServiceProvidesAdapter(PhotoUploadService.PhotoUploadServiceModule module) {
      // Same shape as the other adapter: the MomentStoryService key, no singleton scope, and the
      // providing method's module and name.
      super("kr.co.talvatix.between.api.service.moment.MomentStoryService", NOT_SINGLETON, "kr.co.talvatix.android.couple.service.PhotoUploadService.PhotoUploadServiceModule", "provideMomentStoryService");
      this.module = module;
      setLibrary(true);
    }

    @SuppressWarnings("unchecked")
    @Override public void attach(Linker linker) {
      // The single dependency is the RestAdapter.
      restAdapterBinding = (Binding<RestAdapter>) linker.requestBinding("retrofit.RestAdapter", PhotoUploadService.PhotoUploadServiceModule.class, getClass().getClassLoader());
    }

    @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(restAdapterBinding);
    }

    @Override public MomentStoryService get() {
      // Every call hands the current RestAdapter to the module, which creates a new
      // MomentStoryService from it.
      return module.provideMomentStoryService(restAdapterBinding.get());
    }
  }
}
