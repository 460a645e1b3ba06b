/*
 * Registers the providers of the moment-detail module with a dependency graph, each under the
 * fully qualified name of the type it supplies. Each provider adapter works in three steps: attach
 * asks the Linker for the bindings it needs, getDependencies reports them so the graph can check
 * and link them, and get reads their values and passes them to the matching module method. attach
 * must run before get, because get reads binding fields that are null until attach sets them. All
 * four adapters share the one module instance passed to getBindings.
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
import kr.co.talvatix.between.api.service.memo.MemoService;
import kr.co.talvatix.between.api.service.photo.PhotoService;
import kr.co.talvatix.between.api.service.video.VideoService;

import retrofit.RestAdapter;

/**
 * A manifest of the {@code @Provides} methods and {@code @Injects} classes of a {@code Module}.
 */
public final class MomentDetailFragment$MomentDetailModule$$ModuleAdapter extends ModuleAdapter<MomentDetailFragment.MomentDetailModule> {
  /**
   * The single "members/" key names MomentDetailFragment as the class whose members this module
   * injects.
   */
  private static final String[] INJECTS = { "members/kr.co.talvatix.android.couple.feature.moment.MomentDetailFragment", };
  /**
   * Empty, so the module makes no static injections and includes no other modules.
   */
  private static final Class<?>[] STATIC_INJECTIONS = { };
  private static final Class<?>[] INCLUDES = { };

  public MomentDetailFragment$MomentDetailModule$$ModuleAdapter() {
    // The flags passed here mean the module's bindings do not override others, its dependencies
    // must all be met within the graph, and bindings nobody uses are not reported as errors.
    super(MomentDetailFragment.MomentDetailModule.class, INJECTS, STATIC_INJECTIONS, false /*overrides*/, INCLUDES, true /*complete*/, true /*library*/);
  }

  /**
   * Each adapter is keyed by the type name it produces, so a lookup for that exact name reaches
   * the matching provide method on this module instance.
   */
  @Override public void getBindings(BindingsGroup map, MomentDetailFragment.MomentDetailModule module) {
    map.contributeProvidesBinding("kr.co.talvatix.android.couple.feature.moment.MomentController", new ProvideMomentControllerProvidesAdapter(module));
    map.contributeProvidesBinding("kr.co.talvatix.between.api.service.photo.PhotoService", new ProvidePhotoServiceProvidesAdapter(module));
    map.contributeProvidesBinding("kr.co.talvatix.between.api.service.memo.MemoService", new ProvideMemoServiceProvidesAdapter(module));
    map.contributeProvidesBinding("kr.co.talvatix.between.api.service.video.VideoService", new ProvideVideoServiceProvidesAdapter(module));
  }

  /**
   * Builds the module through its no-argument constructor when the graph needs an instance it was
   * not handed.
   */
  @Override public MomentDetailFragment.MomentDetailModule newModule() {
    return new MomentDetailFragment.MomentDetailModule();
  }

  /**
   * Provides binding on behalf of {@code kr.co.talvatix.android.couple.feature.moment.MomentDetailFragment.MomentDetailModule.provideVideoService()}.
   */
  public static final class ProvideVideoServiceProvidesAdapter extends ProvidesBinding<VideoService> implements Provider<VideoService> {
    private final MomentDetailFragment.MomentDetailModule module;
    /**
     * Stays null until attach runs.
     */
    private Binding<RestAdapter> restAdapterBinding;

    public ProvideVideoServiceProvidesAdapter(MomentDetailFragment.MomentDetailModule module) {
      // Passing false as the singleton flag means each get call runs provideVideoService again.
      // The module class and method names given here identify the binding in error messages.
      super("kr.co.talvatix.between.api.service.video.VideoService", false, "kr.co.talvatix.android.couple.feature.moment.MomentDetailFragment.MomentDetailModule", "provideVideoService");
      this.module = module;
      // Matches the module's library flag, so an unused binding is not reported as an error.
      setLibrary(true);
    }

    @Override public void attach(Linker linker) {
      // The module class is named as the requester so that a missing RestAdapter is reported
      // against this module. The cast is unchecked and relies on the key naming RestAdapter.
      restAdapterBinding = (Binding<RestAdapter>) linker.requestBinding("retrofit.RestAdapter", MomentDetailFragment.MomentDetailModule.class, getClass().getClassLoader());
    }

    @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      // Declaring RestAdapter here lets the graph link and validate it before get is called.
      getBindings.add(restAdapterBinding);
    }

    @Override public VideoService get() {
      // Reads the RestAdapter each time and hands it to the module, so this works only after
      // attach.
      return module.provideVideoService(restAdapterBinding.get());
    }
  }

  /**
   * Provides binding on behalf of {@code kr.co.talvatix.android.couple.feature.moment.MomentDetailFragment.MomentDetailModule.provideMemoService()}.
   */
  public static final class ProvideMemoServiceProvidesAdapter extends ProvidesBinding<MemoService> implements Provider<MemoService> {
    /**
     * Shares the module instance with the other adapters built in getBindings.
     */
    private final MomentDetailFragment.MomentDetailModule module;
    private Binding<RestAdapter> restAdapterBinding;

    public ProvideMemoServiceProvidesAdapter(MomentDetailFragment.MomentDetailModule module) {
      // Same pattern as the video provider: not a singleton, so each get calls provideMemoService
      // again.
      super("kr.co.talvatix.between.api.service.memo.MemoService", false, "kr.co.talvatix.android.couple.feature.moment.MomentDetailFragment.MomentDetailModule", "provideMemoService");
      this.module = module;
      setLibrary(true);
    }

    @Override public void attach(Linker linker) {
      // Resolves the same RestAdapter key that the other service adapters request.
      restAdapterBinding = (Binding<RestAdapter>) linker.requestBinding("retrofit.RestAdapter", MomentDetailFragment.MomentDetailModule.class, getClass().getClassLoader());
    }

    @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(restAdapterBinding);
    }

    @Override public MemoService get() {
      // The memo service is built from the linked RestAdapter at call time.
      return module.provideMemoService(restAdapterBinding.get());
    }
  }

  /**
   * Provides binding on behalf of {@code kr.co.talvatix.android.couple.feature.moment.MomentDetailFragment.MomentDetailModule.providePhotoService()}.
   */
  public static final class ProvidePhotoServiceProvidesAdapter extends ProvidesBinding<PhotoService> implements Provider<PhotoService> {
    private final MomentDetailFragment.MomentDetailModule module;
    private Binding<RestAdapter> restAdapterBinding;

    public ProvidePhotoServiceProvidesAdapter(MomentDetailFragment.MomentDetailModule module) {
      // Not a singleton: each get call builds the photo service again through the module.
      super("kr.co.talvatix.between.api.service.photo.PhotoService", false, "kr.co.talvatix.android.couple.feature.moment.MomentDetailFragment.MomentDetailModule", "providePhotoService");
      this.module = module;
      setLibrary(true);
    }

    @Override public void attach(Linker linker) {
      // Must run before get, which reads this field.
      restAdapterBinding = (Binding<RestAdapter>) linker.requestBinding("retrofit.RestAdapter", MomentDetailFragment.MomentDetailModule.class, getClass().getClassLoader());
    }

    @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(restAdapterBinding);
    }

    @Override public PhotoService get() {
      // Passes the current RestAdapter value to providePhotoService.
      return module.providePhotoService(restAdapterBinding.get());
    }
  }

  /**
   * Provides binding on behalf of {@code kr.co.talvatix.android.couple.feature.moment.MomentDetailFragment.MomentDetailModule.provideMomentController()}.
   */
  public static final class ProvideMomentControllerProvidesAdapter extends ProvidesBinding<MomentController> implements Provider<MomentController> {
    private final MomentDetailFragment.MomentDetailModule module;
    /**
     * The three bindings below are set together in attach and read together in get.
     */
    private Binding<RestAdapter> restAdapterBinding;
    private Binding<StateCtx> stateCtxBinding;
    private Binding<ResolverWrapper> resolverWrapperBinding;

    public ProvideMomentControllerProvidesAdapter(MomentDetailFragment.MomentDetailModule module) {
      // Not a singleton, so every injection gets the result of a new provideMomentController call.
      super("kr.co.talvatix.android.couple.feature.moment.MomentController", false, "kr.co.talvatix.android.couple.feature.moment.MomentDetailFragment.MomentDetailModule", "provideMomentController");
      this.module = module;
      setLibrary(true);
    }

    @Override public void attach(Linker linker) {
      restAdapterBinding = (Binding<RestAdapter>) linker.requestBinding("retrofit.RestAdapter", MomentDetailFragment.MomentDetailModule.class, getClass().getClassLoader());
      stateCtxBinding = (Binding<StateCtx>) linker.requestBinding("kr.co.talvatix.android.libs.state.StateCtx", MomentDetailFragment.MomentDetailModule.class, getClass().getClassLoader());
      // Each request uses the module class as requester, so a missing dependency is reported
      // against this module.
      resolverWrapperBinding = (Binding<ResolverWrapper>) linker.requestBinding("kr.co.talvatix.android.couple.core.ResolverWrapper", MomentDetailFragment.MomentDetailModule.class, getClass().getClassLoader());
    }

    @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(restAdapterBinding);
      getBindings.add(stateCtxBinding);
      // All three dependencies are reported, so the graph links each of them before get runs.
      getBindings.add(resolverWrapperBinding);
    }

    @Override public MomentController get() {
      // Argument order must match the provideMomentController parameters: RestAdapter, then
      // StateCtx, then ResolverWrapper.
      return module.provideMomentController(restAdapterBinding.get(), stateCtxBinding.get(), resolverWrapperBinding.get());
    }
  }
}
