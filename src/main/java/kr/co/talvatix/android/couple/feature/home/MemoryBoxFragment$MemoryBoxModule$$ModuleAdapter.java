/*
 * Describes MemoryBoxModule to Dagger: the fragment members it may inject, no includes or static
 * injections, and the single MemoryController binding it adds. getBindings registers a
 * ProvideMemoryControllerProvidesAdapter under the MemoryController key. Once attach has resolved
 * StateCtx, RestAdapter and MemoryResolver, each get asks those bindings for values and passes
 * them to the module's provider method.
 */
package kr.co.talvatix.android.couple.feature.home;

import dagger.internal.Binding;
import dagger.internal.BindingsGroup;
import dagger.internal.Linker;
import dagger.internal.ModuleAdapter;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import javax.inject.Provider;

import kr.co.talvatix.android.libs.state.StateCtx;

import retrofit.RestAdapter;

/**
 * Module adapter for {@link MemoryBoxFragment.MemoryBoxModule}.
 */
public final class MemoryBoxFragment$MemoryBoxModule$$ModuleAdapter extends ModuleAdapter<MemoryBoxFragment.MemoryBoxModule> {
    /**
     * The "members/" prefix marks a member-injection key and matches the key that
     * MemoryBoxFragment$$InjectAdapter registers itself under.
     */
    private static final String[] INJECTS = { "members/kr.co.talvatix.android.couple.feature.home.MemoryBoxFragment", };
    private static final Class<?>[] STATIC_INJECTIONS = { };

    private static final Class<?>[] INCLUDES = { };

    public MemoryBoxFragment$MemoryBoxModule$$ModuleAdapter() {
        super(MemoryBoxFragment.MemoryBoxModule.class, INJECTS, STATIC_INJECTIONS,
                false /* overrides */, INCLUDES, true /* complete */, true /* library */);
    }

    @Override
    public MemoryBoxFragment.MemoryBoxModule newModule() {
        return new MemoryBoxFragment.MemoryBoxModule();
    }

    @Override
    public void getBindings(BindingsGroup map, MemoryBoxFragment.MemoryBoxModule module) {
        // This key string is the one MemoryBoxFragment$$InjectAdapter requests for its
        // memoryController field, so that request resolves to this binding.
        map.contributeProvidesBinding("kr.co.talvatix.android.couple.feature.home.MemoryController", new ProvideMemoryControllerProvidesAdapter(module));
    }

    /**
     * A {@code Binding<MemoryController>} which was generated
     * from {@link MemoryBoxFragment.MemoryBoxModule#provideMemoryController(StateCtx, RestAdapter, MemoryResolver)}.
     */
    public static final class ProvideMemoryControllerProvidesAdapter extends ProvidesBinding<MemoryController>
            implements Provider<MemoryController> {
        private final MemoryBoxFragment.MemoryBoxModule module;
        private Binding<StateCtx> stateCtx;
        private Binding<RestAdapter> restAdapter;
        private Binding<MemoryResolver> resolver;

        public ProvideMemoryControllerProvidesAdapter(MemoryBoxFragment.MemoryBoxModule module) {
            // With NOT_SINGLETON, every get calls provideMemoryController again, so each injection
            // receives a new MemoryController.
            super("kr.co.talvatix.android.couple.feature.home.MemoryController", NOT_SINGLETON, "kr.co.talvatix.android.couple.feature.home.MemoryBoxFragment.MemoryBoxModule", "provideMemoryController");
            this.module = module;
            setLibrary(true);
        }

        @Override
        public void attach(Linker linker) {
            // This module supplies none of these three keys, so they must come from the graph it
            // is added onto.
            stateCtx = (Binding<StateCtx>) linker.requestBinding("kr.co.talvatix.android.libs.state.StateCtx", MemoryBoxFragment.MemoryBoxModule.class, getClass().getClassLoader());
            restAdapter = (Binding<RestAdapter>) linker.requestBinding("retrofit.RestAdapter", MemoryBoxFragment.MemoryBoxModule.class, getClass().getClassLoader());
            resolver = (Binding<MemoryResolver>) linker.requestBinding("kr.co.talvatix.android.couple.feature.home.MemoryResolver", MemoryBoxFragment.MemoryBoxModule.class, getClass().getClassLoader());
        }

        @Override
        public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
            // All three values are read in get to call the provider method, so they go in the get
            // set rather than the member set.
            getBindings.add(stateCtx);
            getBindings.add(restAdapter);
            getBindings.add(resolver);
        }

        @Override
        public MemoryController get() {
            // The argument order must match the parameter order of provideMemoryController.
            return module.provideMemoryController(stateCtx.get(), restAdapter.get(), resolver.get());
        }
    }
}
