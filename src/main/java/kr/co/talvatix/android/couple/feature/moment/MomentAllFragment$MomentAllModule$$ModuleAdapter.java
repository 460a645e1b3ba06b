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
 * A manifest of {@code @Module}s for kr.co.talvatix.android.couple.feature.moment.MomentAllFragment$MomentAllModule.
 * @generated
 */
public final class MomentAllFragment$MomentAllModule$$ModuleAdapter extends ModuleAdapter<MomentAllFragment.MomentAllModule> {
    private static final String[] INJECTS = { "members/kr.co.talvatix.android.couple.feature.moment.MomentAllFragment", };
    private static final Class<?>[] STATIC_INJECTIONS = { };
    private static final Class<?>[] INCLUDES = { };

    public MomentAllFragment$MomentAllModule$$ModuleAdapter() {
        super(MomentAllFragment.MomentAllModule.class, INJECTS, STATIC_INJECTIONS, false, INCLUDES, true, true);
    }

    @Override
    public MomentAllFragment.MomentAllModule newModule() {
        return new MomentAllFragment.MomentAllModule();
    }

    @Override
    public void getBindings(BindingsGroup map, MomentAllFragment.MomentAllModule module) {
        map.contributeProvidesBinding("kr.co.talvatix.android.couple.feature.moment.MomentController", new ProvideMomentControllerProvidesAdapter(module));
    }

    /**
     * A {@code @Provides} method for {@link kr.co.talvatix.android.couple.feature.moment.MomentAllFragment.MomentAllModule#provideMomentController(RestAdapter, StateCtx, ResolverWrapper)}.
     */
    public static final class ProvideMomentControllerProvidesAdapter extends ProvidesBinding<MomentController> implements Provider<MomentController> {
        private final MomentAllFragment.MomentAllModule module;
        private Binding<RestAdapter> restAdapterBinding;
        private Binding<StateCtx> stateCtxBinding;
        private Binding<ResolverWrapper> resolverWrapperBinding;

        public ProvideMomentControllerProvidesAdapter(MomentAllFragment.MomentAllModule module) {
            super("kr.co.talvatix.android.couple.feature.moment.MomentController", false, "kr.co.talvatix.android.couple.feature.moment.MomentAllFragment.MomentAllModule", "provideMomentController");
            this.module = module;
            setLibrary(true);
        }

        @Override
        @SuppressWarnings("unchecked")
        public void attach(Linker linker) {
            restAdapterBinding = (Binding<RestAdapter>) linker.requestBinding("retrofit.RestAdapter", MomentAllFragment.MomentAllModule.class, getClass().getClassLoader());
            stateCtxBinding = (Binding<StateCtx>) linker.requestBinding("kr.co.talvatix.android.libs.state.StateCtx", MomentAllFragment.MomentAllModule.class, getClass().getClassLoader());
            resolverWrapperBinding = (Binding<ResolverWrapper>) linker.requestBinding("kr.co.talvatix.android.couple.core.ResolverWrapper", MomentAllFragment.MomentAllModule.class, getClass().getClassLoader());
        }

        @Override
        public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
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
