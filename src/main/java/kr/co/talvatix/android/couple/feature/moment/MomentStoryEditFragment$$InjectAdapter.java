/*
 * Dagger 1 binding that can both create a MomentStoryEditFragment and fill the injected members of
 * an existing one. attach() must run before get() or injectMembers(), because it resolves the
 * MomentController binding and the members binding of AbstractCoupleFragment that both of them
 * use. injectMembers first sets this class's own controller field, then passes the same object to
 * the parent binding so that the superclass's injected fields are filled too.
 */
package kr.co.talvatix.android.couple.feature.moment;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

import kr.co.talvatix.android.couple.feature.AbstractCoupleFragment;

/**
 * A binding for {@code MomentStoryEditFragment} that also injects its members.
 */
public final class MomentStoryEditFragment$$InjectAdapter
        extends Binding<MomentStoryEditFragment>
        implements Provider<MomentStoryEditFragment>, MembersInjector<MomentStoryEditFragment> {
    private Binding<MomentController> controllerBinding;
    private Binding<AbstractCoupleFragment> parentBinding;

    @SuppressWarnings("unchecked")
    public MomentStoryEditFragment$$InjectAdapter() {
        // The plain key lets the graph create new instances and the members/ key lets it inject
        // existing ones; false marks the binding as not a singleton.
        super("kr.co.talvatix.android.couple.feature.moment.MomentStoryEditFragment",
                "members/kr.co.talvatix.android.couple.feature.moment.MomentStoryEditFragment",
                false,
                MomentStoryEditFragment.class);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void attach(Linker linker) {
        controllerBinding = (Binding<MomentController>)
                linker.requestBinding("kr.co.talvatix.android.couple.feature.moment.MomentController",
                        MomentStoryEditFragment.class, getClass().getClassLoader());
        // Requested with no required injections and as a library binding, so the lookup still
        // succeeds if the base class declares no injected fields of its own.
        parentBinding = (Binding<AbstractCoupleFragment>)
                linker.requestBinding("members/kr.co.talvatix.android.couple.feature.AbstractCoupleFragment",
                        MomentStoryEditFragment.class, getClass().getClassLoader(), false, true);
    }

    @Override
    public void getDependencies(
            Set<Binding<?>> getBindings,
            Set<Binding<?>> injectMembersBindings) {
        // Both bindings go into the members set and none into the get set, because creating the
        // fragment needs only its no-argument constructor.
        injectMembersBindings.add(controllerBinding);
        injectMembersBindings.add(parentBinding);
    }

    @Override
    public MomentStoryEditFragment get() {
        MomentStoryEditFragment result = new MomentStoryEditFragment();
        injectMembers(result);
        return result;
    }

    @Override
    public void injectMembers(MomentStoryEditFragment object) {
        object.controller = controllerBinding.get();
        parentBinding.injectMembers(object);
    }
}
