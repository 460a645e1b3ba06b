/*
 * Registers the seven provider methods of ResolverModule with a Dagger 1 object graph, one binding
 * per provided type, each keyed by the type's fully qualified name. Each nested binding holds the
 * shared module instance and looks up its dependency bindings when the linker calls attach. It
 * reports those dependencies through getDependencies, and on get it calls the matching module
 * method with their current values. Six bindings depend only on the ForApplication-qualified
 * Context. The ResolverWrapper binding depends on the other six, so linking it pulls them all in.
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

import kr.co.talvatix.android.couple.core.ResolverWrapper;
import kr.co.talvatix.android.couple.feature.home.MemoryResolver;
import kr.co.talvatix.android.couple.feature.moment.CommentResolver;
import kr.co.talvatix.android.couple.feature.moment.MomentMemoResolver;
import kr.co.talvatix.android.couple.feature.moment.MomentResolver;
import kr.co.talvatix.android.couple.feature.moment.MomentStoryResolver;
import kr.co.talvatix.android.couple.feature.moment.PhotoVideoResolver;

/**
 * Contributes the provider methods of {@link ResolverModule} to the object graph.
 */
public final class ResolverModule$$ModuleAdapter extends ModuleAdapter<ResolverModule> {
  /**
   * No entry points are declared, so these bindings are reached only as dependencies of other
   * bindings in the graph, not through a direct lookup of the graph.
   */
  private static final String[] INJECTS = { };
  private static final Class<?>[] STATIC_INJECTIONS = { };
  /**
   * No other modules are included, so the Context every binding here requests must be supplied by
   * another module of the graph.
   */
  private static final Class<?>[] INCLUDES = { };

  public ResolverModule$$ModuleAdapter() {
    // Setting complete to true makes graph validation treat any unsatisfied dependency as an
    // error. Setting library to true stops bindings that no entry point uses from being reported
    // as unused.
    super(ResolverModule.class, INJECTS, STATIC_INJECTIONS, false /*overrides*/, INCLUDES, true /*complete*/, true /*library*/);
  }

  @Override
  public ResolverModule newModule() {
    // ResolverModule has no fields, so a plain new instance is all the graph needs when it must
    // create the module itself.
    return new ResolverModule();
  }

  @Override
  public void getBindings(BindingsGroup map, ResolverModule module) {
    // Each key is the bare type name with no qualifier, and it matches exactly the key the
    // ResolverWrapper binding requests in attach, so a change to one side must be made on the
    // other too.
    map.contributeProvidesBinding("kr.co.talvatix.android.couple.feature.moment.MomentResolver", new ProvideMomentResolverProvidesAdapter(module));
    map.contributeProvidesBinding("kr.co.talvatix.android.couple.feature.moment.MomentStoryResolver", new ProvideMomentStoryResolverProvidesAdapter(module));
    map.contributeProvidesBinding("kr.co.talvatix.android.couple.feature.moment.PhotoVideoResolver", new ProvidePhotoVideoResolverProvidesAdapter(module));
    map.contributeProvidesBinding("kr.co.talvatix.android.couple.feature.moment.MomentMemoResolver", new ProvideMemoResolverProvidesAdapter(module));
    map.contributeProvidesBinding("kr.co.talvatix.android.couple.feature.moment.CommentResolver", new ProvideCommentResolverProvidesAdapter(module));
    map.contributeProvidesBinding("kr.co.talvatix.android.couple.feature.home.MemoryResolver", new ProvideMemoryResolverProvidesAdapter(module));
    // The wrapper is registered after the resolvers it needs, but the order is not significant,
    // because the linker resolves dependencies by key rather than by registration order.
    map.contributeProvidesBinding("kr.co.talvatix.android.couple.core.ResolverWrapper", new ProviderResolverWrapperProvidesAdapter(module));
  }

  /**
   * Binding backed by {@link ResolverModule#providerResolverWrapper}.
   */
  public static final class ProviderResolverWrapperProvidesAdapter extends ProvidesBinding<ResolverWrapper>
      implements Provider<ResolverWrapper> {
    /**
     * The same module object is passed to all seven bindings in getBindings, so every provider
     * call goes through one instance.
     */
    private final ResolverModule module;
    /**
     * These six fields stay null until attach runs, so get only works after the graph has linked
     * this binding.
     */
    private Binding<MomentResolver> momentResolverBinding;
    private Binding<MomentStoryResolver> momentStoryResolverBinding;
    private Binding<PhotoVideoResolver> photoVideoResolverBinding;
    private Binding<MomentMemoResolver> momentMemoResolverBinding;
    private Binding<CommentResolver> commentResolverBinding;
    private Binding<MemoryResolver> memoryResolverBinding;

    public ProviderResolverWrapperProvidesAdapter(ResolverModule module) {
      // Passing false for singleton means nothing is cached, so every get builds a new
      // ResolverWrapper. The module class and method name are kept to describe the binding.
      super("kr.co.talvatix.android.couple.core.ResolverWrapper", false, "kr.co.talvatix.android.couple.inject.ResolverModule", "providerResolverWrapper");
      this.module = module;
      // Marking the binding as library keeps validation quiet when no entry point uses it.
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      // Each requested binding may not be linked yet when it is returned. The linker attaches it
      // before the graph is used, and a key with no provider fails linking. Each unchecked cast
      // holds because the key names exactly the field's type.
      momentResolverBinding = (Binding<MomentResolver>) linker.requestBinding("kr.co.talvatix.android.couple.feature.moment.MomentResolver", ResolverModule.class, getClass().getClassLoader());
      momentStoryResolverBinding = (Binding<MomentStoryResolver>) linker.requestBinding("kr.co.talvatix.android.couple.feature.moment.MomentStoryResolver", ResolverModule.class, getClass().getClassLoader());
      photoVideoResolverBinding = (Binding<PhotoVideoResolver>) linker.requestBinding("kr.co.talvatix.android.couple.feature.moment.PhotoVideoResolver", ResolverModule.class, getClass().getClassLoader());
      momentMemoResolverBinding = (Binding<MomentMemoResolver>) linker.requestBinding("kr.co.talvatix.android.couple.feature.moment.MomentMemoResolver", ResolverModule.class, getClass().getClassLoader());
      commentResolverBinding = (Binding<CommentResolver>) linker.requestBinding("kr.co.talvatix.android.couple.feature.moment.CommentResolver", ResolverModule.class, getClass().getClassLoader());
      memoryResolverBinding = (Binding<MemoryResolver>) linker.requestBinding("kr.co.talvatix.android.couple.feature.home.MemoryResolver", ResolverModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      // All six are listed so that graph validation checks them and can detect cycles. Only the
      // first set is filled, because the wrapper is built from method arguments and no fields are
      // injected.
      getBindings.add(momentResolverBinding);
      getBindings.add(momentStoryResolverBinding);
      getBindings.add(photoVideoResolverBinding);
      getBindings.add(momentMemoResolverBinding);
      getBindings.add(commentResolverBinding);
      getBindings.add(memoryResolverBinding);
    }

    @Override
    public ResolverWrapper get() {
      // The arguments follow the module method's parameter order: moment, story, photoVideo, memo,
      // comment, memory. None of these six bindings is a singleton, so each call builds six new
      // resolvers, each around the application Context, plus a new wrapper.
      return module.providerResolverWrapper(momentResolverBinding.get(), momentStoryResolverBinding.get(), photoVideoResolverBinding.get(), momentMemoResolverBinding.get(), commentResolverBinding.get(), memoryResolverBinding.get());
    }
  }

  /**
   * Binding backed by {@link ResolverModule#provideMemoryResolver}.
   */
  public static final class ProvideMemoryResolverProvidesAdapter extends ProvidesBinding<MemoryResolver>
      implements Provider<MemoryResolver> {
    private final ResolverModule module;
    /**
     * Attach fills this in with the binding for the Context qualified by ForApplication.
     */
    private Binding<Context> contextBinding;

    public ProvideMemoryResolverProvidesAdapter(ResolverModule module) {
      super("kr.co.talvatix.android.couple.feature.home.MemoryResolver", false, "kr.co.talvatix.android.couple.inject.ResolverModule", "provideMemoryResolver");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      // The key joins the qualifier and the type as "@annotation()/type". It must match the key
      // under which the application Context is provided, or linking reports a missing binding.
      contextBinding = (Binding<Context>) linker.requestBinding("@kr.co.talvatix.android.libs.module.ForApplication()/android.content.Context", ResolverModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      // The injectMembersBindings set is left empty because the Context arrives as a method
      // argument, not through field injection.
      getBindings.add(contextBinding);
    }

    @Override
    public MemoryResolver get() {
      // This binding is not a singleton, so each call creates a new MemoryResolver around the same
      // application Context.
      return module.provideMemoryResolver(contextBinding.get());
    }
  }

  /**
   * Binding backed by {@link ResolverModule#provideCommentResolver}.
   */
  public static final class ProvideCommentResolverProvidesAdapter extends ProvidesBinding<CommentResolver>
      implements Provider<CommentResolver> {
    private final ResolverModule module;
    private Binding<Context> contextBinding;

    public ProvideCommentResolverProvidesAdapter(ResolverModule module) {
      // This follows the same pattern as the MemoryResolver binding: it is not a singleton and has
      // one Context dependency, so each get builds a new CommentResolver.
      super("kr.co.talvatix.android.couple.feature.moment.CommentResolver", false, "kr.co.talvatix.android.couple.inject.ResolverModule", "provideCommentResolver");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      contextBinding = (Binding<Context>) linker.requestBinding("@kr.co.talvatix.android.libs.module.ForApplication()/android.content.Context", ResolverModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(contextBinding);
    }

    @Override
    public CommentResolver get() {
      // This call requires attach to have run first, because contextBinding is null before
      // linking.
      return module.provideCommentResolver(contextBinding.get());
    }
  }

  /**
   * Binding backed by {@link ResolverModule#provideMemoResolver}.
   */
  public static final class ProvideMemoResolverProvidesAdapter extends ProvidesBinding<MomentMemoResolver>
      implements Provider<MomentMemoResolver> {
    private final ResolverModule module;
    private Binding<Context> contextBinding;

    public ProvideMemoResolverProvidesAdapter(ResolverModule module) {
      // The key is MomentMemoResolver while the method is provideMemoResolver. Other bindings ask
      // for the key, so renaming the method does not affect lookups.
      super("kr.co.talvatix.android.couple.feature.moment.MomentMemoResolver", false, "kr.co.talvatix.android.couple.inject.ResolverModule", "provideMemoResolver");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      contextBinding = (Binding<Context>) linker.requestBinding("@kr.co.talvatix.android.libs.module.ForApplication()/android.content.Context", ResolverModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(contextBinding);
    }

    @Override
    public MomentMemoResolver get() {
      return module.provideMemoResolver(contextBinding.get());
    }
  }

  /**
   * Binding backed by {@link ResolverModule#providePhotoVideoResolver}.
   */
  public static final class ProvidePhotoVideoResolverProvidesAdapter extends ProvidesBinding<PhotoVideoResolver>
      implements Provider<PhotoVideoResolver> {
    private final ResolverModule module;
    private Binding<Context> contextBinding;

    public ProvidePhotoVideoResolverProvidesAdapter(ResolverModule module) {
      // This binding is not a singleton, so each get builds a fresh PhotoVideoResolver.
      super("kr.co.talvatix.android.couple.feature.moment.PhotoVideoResolver", false, "kr.co.talvatix.android.couple.inject.ResolverModule", "providePhotoVideoResolver");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      contextBinding = (Binding<Context>) linker.requestBinding("@kr.co.talvatix.android.libs.module.ForApplication()/android.content.Context", ResolverModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(contextBinding);
    }

    @Override
    public PhotoVideoResolver get() {
      return module.providePhotoVideoResolver(contextBinding.get());
    }
  }

  /**
   * Binding backed by {@link ResolverModule#provideMomentStoryResolver}.
   */
  public static final class ProvideMomentStoryResolverProvidesAdapter extends ProvidesBinding<MomentStoryResolver>
      implements Provider<MomentStoryResolver> {
    private final ResolverModule module;
    private Binding<Context> contextBinding;

    public ProvideMomentStoryResolverProvidesAdapter(ResolverModule module) {
      // This binding is not a singleton, so each get builds a fresh MomentStoryResolver.
      super("kr.co.talvatix.android.couple.feature.moment.MomentStoryResolver", false, "kr.co.talvatix.android.couple.inject.ResolverModule", "provideMomentStoryResolver");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      contextBinding = (Binding<Context>) linker.requestBinding("@kr.co.talvatix.android.libs.module.ForApplication()/android.content.Context", ResolverModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(contextBinding);
    }

    @Override
    public MomentStoryResolver get() {
      return module.provideMomentStoryResolver(contextBinding.get());
    }
  }

  /**
   * Binding backed by {@link ResolverModule#provideMomentResolver}.
   */
  public static final class ProvideMomentResolverProvidesAdapter extends ProvidesBinding<MomentResolver>
      implements Provider<MomentResolver> {
    private final ResolverModule module;
    private Binding<Context> contextBinding;

    public ProvideMomentResolverProvidesAdapter(ResolverModule module) {
      // This binding is not a singleton, so each get builds a fresh MomentResolver. Its key is the
      // first one the ResolverWrapper binding requests.
      super("kr.co.talvatix.android.couple.feature.moment.MomentResolver", false, "kr.co.talvatix.android.couple.inject.ResolverModule", "provideMomentResolver");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      contextBinding = (Binding<Context>) linker.requestBinding("@kr.co.talvatix.android.libs.module.ForApplication()/android.content.Context", ResolverModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(contextBinding);
    }

    @Override
    public MomentResolver get() {
      return module.provideMomentResolver(contextBinding.get());
    }
  }
}
