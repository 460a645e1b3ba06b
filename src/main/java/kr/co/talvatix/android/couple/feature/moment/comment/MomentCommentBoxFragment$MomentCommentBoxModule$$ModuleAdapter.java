/*
 * Dagger adapter for MomentCommentBoxModule. It declares that the module injects
 * MomentCommentBoxFragment and contributes one provides binding, keyed by MomentController. The
 * nested ProvideMomentControllerProvidesAdapter resolves RestAdapter, StateCtx and ResolverWrapper
 * in attach and reports them as get dependencies. On get it passes their current values to the
 * module's provideMomentController, which constructs a new controller on every call.
 */
package kr.co.talvatix.android.couple.feature.moment.comment;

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

public final class MomentCommentBoxFragment$MomentCommentBoxModule$$ModuleAdapter extends ModuleAdapter<MomentCommentBoxFragment.MomentCommentBoxModule> {
  /**
   * The members key names the fragment as the only type this module injects, mirroring injects =
   * MomentCommentBoxFragment.class on the module annotation.
   */
  private static final String[] INJECTS = { "members/kr.co.talvatix.android.couple.feature.moment.comment.MomentCommentBoxFragment", };
  private static final Class<?>[] STATIC_INJECTIONS = { };
  private static final Class<?>[] INCLUDES = { };

  public MomentCommentBoxFragment$MomentCommentBoxModule$$ModuleAdapter() {
    // After INJECTS and STATIC_INJECTIONS come: not overriding, no includes, complete set to true
    // and library set to true, which matches library = true on the @Module annotation.
    super(MomentCommentBoxFragment.MomentCommentBoxModule.class, INJECTS, STATIC_INJECTIONS, false, INCLUDES, true, true);
  }

  @Override
  public MomentCommentBoxFragment.MomentCommentBoxModule newModule() {
    return new MomentCommentBoxFragment.MomentCommentBoxModule();
  }

  @Override
  public void getBindings(BindingsGroup map, MomentCommentBoxFragment.MomentCommentBoxModule module) {
    // The key string must equal the one MomentCommentBoxFragment$$InjectAdapter requests for
    // controller, or the fragment's field cannot be linked.
    map.contributeProvidesBinding("kr.co.talvatix.android.couple.feature.moment.MomentController", new ProvideMomentControllerProvidesAdapter(module));
  }

  public static final class ProvideMomentControllerProvidesAdapter extends ProvidesBinding<MomentController> implements Provider<MomentController> {
    private final MomentCommentBoxFragment.MomentCommentBoxModule module;
    private Binding<RestAdapter> restAdapter;
    private Binding<StateCtx> stateCtx;
    private Binding<ResolverWrapper> resolverWrapper;

    public ProvideMomentControllerProvidesAdapter(MomentCommentBoxFragment.MomentCommentBoxModule module) {
      // false makes this binding unscoped, and the last two strings name the declaring module and
      // the provider method that get calls.
      super("kr.co.talvatix.android.couple.feature.moment.MomentController", false, "kr.co.talvatix.android.couple.feature.moment.comment.MomentCommentBoxFragment.MomentCommentBoxModule", "provideMomentController");
      this.module = module;
      // Marked as a library binding, in line with the module's library = true.
      setLibrary(true);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void attach(Linker linker) {
      // All three keys are requested on behalf of the module class, so they must be provided by
      // the graph that this module is added onto.
      restAdapter = (Binding<RestAdapter>) linker.requestBinding("retrofit.RestAdapter", MomentCommentBoxFragment.MomentCommentBoxModule.class, getClass().getClassLoader());
      stateCtx = (Binding<StateCtx>) linker.requestBinding("kr.co.talvatix.android.libs.state.StateCtx", MomentCommentBoxFragment.MomentCommentBoxModule.class, getClass().getClassLoader());
      resolverWrapper = (Binding<ResolverWrapper>) linker.requestBinding("kr.co.talvatix.android.couple.core.ResolverWrapper", MomentCommentBoxFragment.MomentCommentBoxModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> get, Set<Binding<?>> injectMembers) {
      get.add(restAdapter);
      get.add(stateCtx);
      get.add(resolverWrapper);
    }

    @Override
    public MomentController get() {
      // Each dependency is read at call time, and provideMomentController builds a fresh
      // MomentController from them each time.
      return module.provideMomentController(restAdapter.get(), stateCtx.get(), resolverWrapper.get());
    }
  }
}
