/*
 * Plugs the fragment's nested module into Dagger 1's runtime graph. It declares that the module
 * injects the fragment's members, creates the module, and contributes a single provides-binding
 * for MomentController. That binding's attach asks the linker for RestAdapter, StateCtx and
 * ResolverWrapper, and getDependencies reports them. get then calls the module's provide method
 * with their current values, so attach must run before get, or the three fields are still null.
 */
package kr.co.talvatix.android.couple.feature.chat.multimedia;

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
 * Module adapter for dagger module kr.co.talvatix.android.couple.feature.chat.multimedia.MultimediaImageSwipeFragment.MultimediaImageSwipeModule
 */
public final class MultimediaImageSwipeFragment$MultimediaImageSwipeModule$$ModuleAdapter extends ModuleAdapter<MultimediaImageSwipeFragment.MultimediaImageSwipeModule> {
  /**
   * The "members/" prefix makes this a members-injection key; it is the same key the fragment's
   * inject adapter passes to its Binding constructor.
   */
  private static final String[] INJECTS = { "members/kr.co.talvatix.android.couple.feature.chat.multimedia.MultimediaImageSwipeFragment", };

  private static final Class<?>[] STATIC_INJECTIONS = { };

  private static final Class<?>[] INCLUDES = {  };

  public MultimediaImageSwipeFragment$MultimediaImageSwipeModule$$ModuleAdapter() {
    // The arguments follow the @Module annotation: the injects list, no static injections, no
    // includes, no overrides, and the library flag set to true.
    super(kr.co.talvatix.android.couple.feature.chat.multimedia.MultimediaImageSwipeFragment.MultimediaImageSwipeModule.class, INJECTS, STATIC_INJECTIONS, false, INCLUDES, true, true);
  }

  @Override
  public kr.co.talvatix.android.couple.feature.chat.multimedia.MultimediaImageSwipeFragment.MultimediaImageSwipeModule newModule() {
    return new kr.co.talvatix.android.couple.feature.chat.multimedia.MultimediaImageSwipeFragment.MultimediaImageSwipeModule();
  }

  @Override
  public void getBindings(BindingsGroup map, kr.co.talvatix.android.couple.feature.chat.multimedia.MultimediaImageSwipeFragment.MultimediaImageSwipeModule module) {
    // The key is the fully qualified class name, the same string the fragment's inject adapter
    // asks the linker for, so that request resolves to this provider.
    map.contributeProvidesBinding("kr.co.talvatix.android.couple.feature.moment.MomentController", new ProvideMomentControllerProvidesAdapter(module));
  }

  /**
   * Provides method for dagger module kr.co.talvatix.android.couple.feature.chat.multimedia.MultimediaImageSwipeFragment.MultimediaImageSwipeModule.
   */
  public static final class ProvideMomentControllerProvidesAdapter extends ProvidesBinding<kr.co.talvatix.android.couple.feature.moment.MomentController> implements Provider<kr.co.talvatix.android.couple.feature.moment.MomentController> {
    private final kr.co.talvatix.android.couple.feature.chat.multimedia.MultimediaImageSwipeFragment.MultimediaImageSwipeModule module;
    private Binding<RestAdapter> restAdapter;
    private Binding<StateCtx> stateCtx;
    private Binding<ResolverWrapper> resolverWrapper;

    public ProvideMomentControllerProvidesAdapter(kr.co.talvatix.android.couple.feature.chat.multimedia.MultimediaImageSwipeFragment.MultimediaImageSwipeModule module) {
      // The false argument marks the binding as not singleton, so each get builds a new
      // MomentController through the module.
      super("kr.co.talvatix.android.couple.feature.moment.MomentController", false, "kr.co.talvatix.android.couple.feature.chat.multimedia.MultimediaImageSwipeFragment.MultimediaImageSwipeModule", "provideMomentController");
      this.module = module;
      // Marks the binding as library, matching library = true on the module.
      setLibrary(true);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void attach(Linker linker) {
      // All three requests name the module class as the requester, so a missing binding is
      // reported against the module.
      restAdapter = (Binding<RestAdapter>) linker.requestBinding("retrofit.RestAdapter", MultimediaImageSwipeFragment.MultimediaImageSwipeModule.class, getClass().getClassLoader());
      stateCtx = (Binding<StateCtx>) linker.requestBinding("kr.co.talvatix.android.libs.state.StateCtx", MultimediaImageSwipeFragment.MultimediaImageSwipeModule.class, getClass().getClassLoader());
      resolverWrapper = (Binding<ResolverWrapper>) linker.requestBinding("kr.co.talvatix.android.couple.core.ResolverWrapper", MultimediaImageSwipeFragment.MultimediaImageSwipeModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      // These go into getBindings and not injectMembersBindings because get() calls get() on each
      // of them to supply the provide method's arguments.
      getBindings.add(restAdapter);
      getBindings.add(stateCtx);
      getBindings.add(resolverWrapper);
    }

    @Override
    public kr.co.talvatix.android.couple.feature.moment.MomentController get() {
      return module.provideMomentController(restAdapter.get(), stateCtx.get(), resolverWrapper.get());
    }
  }
}
