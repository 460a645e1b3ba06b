/*
 * Creates and fills MemoryBoxFragment instances for the Dagger object graph. attach looks up the
 * bindings for MemoryController and for the AbstractCoupleFragment members, and it must run before
 * get or injectMembers, which read those bindings. get builds a fragment with its no-argument
 * constructor and then injects it, setting memoryController before passing the object to the
 * superclass's member binding.
 */
package kr.co.talvatix.android.couple.feature.home;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

import kr.co.talvatix.android.couple.feature.AbstractCoupleFragment;

/**
 * A binding from {@code kr.co.talvatix.android.couple.feature.home.MemoryController} to
 * {@code kr.co.talvatix.android.couple.feature.home.MemoryBoxFragment.memoryController}
 */
public final class MemoryBoxFragment$$InjectAdapter extends Binding<MemoryBoxFragment>
        implements MembersInjector<MemoryBoxFragment>, Provider<MemoryBoxFragment> {
    private Binding<MemoryController> memoryController;
    private Binding<AbstractCoupleFragment> supertype;

    public MemoryBoxFragment$$InjectAdapter() {
        super("kr.co.talvatix.android.couple.feature.home.MemoryBoxFragment", "members/kr.co.talvatix.android.couple.feature.home.MemoryBoxFragment", NOT_SINGLETON, MemoryBoxFragment.class);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void attach(Linker linker) {
        memoryController = (Binding<MemoryController>) linker.requestBinding("kr.co.talvatix.android.couple.feature.home.MemoryController", MemoryBoxFragment.class, getClass().getClassLoader());
        supertype = (Binding<AbstractCoupleFragment>) linker.requestBinding("members/kr.co.talvatix.android.couple.feature.AbstractCoupleFragment", MemoryBoxFragment.class, getClass().getClassLoader(), false, true);
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
        // Both bindings are needed only for member injection; the constructor takes no arguments,
        // so the get set stays empty.
        injectMembersBindings.add(memoryController);
        injectMembersBindings.add(supertype);
    }

    @Override
    public MemoryBoxFragment get() {
        MemoryBoxFragment result = new MemoryBoxFragment();
        injectMembers(result);
        return result;
    }

    @Override
    public void injectMembers(MemoryBoxFragment object) {
        object.memoryController = memoryController.get();
        // Runs after this class's own field is set, so the superclass members are injected last.
        supertype.injectMembers(object);
    }

}
