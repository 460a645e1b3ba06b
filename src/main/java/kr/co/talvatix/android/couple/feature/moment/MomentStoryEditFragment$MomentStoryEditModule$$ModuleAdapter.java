/*
 * Dagger 1 manifest for MomentStoryEditModule. It declares that the module injects
 * MomentStoryEditFragment members and includes BetweenAPIModule, creates the module instance and
 * contributes one binding that supplies MomentController. That binding, the nested provides
 * adapter, resolves RestAdapter, StateCtx and ResolverWrapper in attach(). On every get() it
 * passes their current values to provideMomentController, so attach() has to run first.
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
import kr.co.talvatix.android.couple.inject.api.BetweenAPIModule;
import kr.co.talvatix.android.libs.state.StateCtx;

import retrofit.RestAdapter;

/**
 * A manifest of {@code @Provides} methods for {@code MomentStoryEditModule}.
 */
public final class MomentStoryEditFragment$MomentStoryEditModule$$ModuleAdapter extends ModuleAdapter<MomentStoryEditFragment.MomentStoryEditModule> {
    private static final String[] INJECTS = {"members/kr.co.talvatix.android.couple.feature.moment.MomentStoryEditFragment",};
    private static final Class<?>[] STATIC_INJECTIONS = {};
    private static final Class<?>[] INCLUDES = {BetweenAPIModule.class,};

    public MomentStoryEditFragment$MomentStoryEditModule$$ModuleAdapter() {
        // After the arrays come the flags: the module does not override other modules, it is
        // complete, and it is a library, as its @Module annotation declares.
        super(MomentStoryEditFragment.MomentStoryEditModule.class, INJECTS, STATIC_INJECTIONS, false, INCLUDES, true, true);
    }

    @Override
    public MomentStoryEditFragment.MomentStoryEditModule newModule() {
        return new MomentStoryEditFragment.MomentStoryEditModule();
    }

    @Override
    public void getBindings(BindingsGroup map, MomentStoryEditFragment.MomentStoryEditModule module) {
        // Registered under the MomentController key, the same key the fragment's inject adapter
        // requests for its controller field.
        map.contributeProvidesBinding(
                "kr.co.talvatix.android.couple.feature.moment.MomentController",
                new ProvideMomentControllerProvidesAdapter(module));
    }

    /**
     * A {@code @Provides} method for
     * {@link kr.co.talvatix.android.couple.feature.moment.MomentStoryEditFragment.MomentStoryEditModule#provideMomentController(RestAdapter, StateCtx, ResolverWrapper)}.
     */
    public static final class ProvideMomentControllerProvidesAdapter extends ProvidesBinding<MomentController>
            implements Provider<MomentController> {
        private final MomentStoryEditFragment.MomentStoryEditModule module;
        private Binding<RestAdapter> restAdapterBinding;
        private Binding<StateCtx> stateCtxBinding;
        private Binding<ResolverWrapper> resolverBinding;

        public ProvideMomentControllerProvidesAdapter(MomentStoryEditFragment.MomentStoryEditModule module) {
            // The false marks it as not a singleton, so the result is not cached; because
            // provideMomentController builds a new controller, every get() returns a fresh
            // instance.
            super("kr.co.talvatix.android.couple.feature.moment.MomentController", false, "kr.co.talvatix.android.couple.feature.moment.MomentStoryEditFragment.MomentStoryEditModule", "provideMomentController");
            this.module = module;
            // Marked as a library binding, so the graph does not report it when no injection point
            // uses it.
            setLibrary(true);
        }

        @SuppressWarnings("unchecked")
        @Override
        public void attach(Linker linker) {
            restAdapterBinding = (Binding<RestAdapter>) linker.requestBinding("retrofit.RestAdapter", MomentStoryEditFragment.MomentStoryEditModule.class, getClass().getClassLoader());
            stateCtxBinding = (Binding<StateCtx>) linker.requestBinding("kr.co.talvatix.android.libs.state.StateCtx", MomentStoryEditFragment.MomentStoryEditModule.class, getClass().getClassLoader());
            resolverBinding = (Binding<ResolverWrapper>) linker.requestBinding("kr.co.talvatix.android.couple.core.ResolverWrapper", MomentStoryEditFragment.MomentStoryEditModule.class, getClass().getClassLoader());
        }

        @Override
        public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
            // All three are arguments of the provides method, so they belong in the get set, and
            // the members set stays empty.
            getBindings.add(restAdapterBinding);
            getBindings.add(stateCtxBinding);
            getBindings.add(resolverBinding);
        }

        @Override
        public MomentController get() {
            // On every request, each dependency's get() is called again, in parameter order.
            return module.provideMomentController(restAdapterBinding.get(), stateCtxBinding.get(), resolverBinding.get());
        }
    }
}
