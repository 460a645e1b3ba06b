package kr.co.talvatix.android.couple.feature.moment;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * A dependency injector that injects the {@code controller} field of {@link kr.co.talvatix.android.couple.feature.moment.MomentAllFragment}.
 * @generated
 */
public final class MomentAllFragment$$InjectAdapter extends Binding<MomentAllFragment>
    implements MembersInjector<MomentAllFragment>, Provider<MomentAllFragment> {

    private Binding<MomentController> controllerBinding;
    private Binding<kr.co.talvatix.android.couple.feature.AbstractCoupleFragment> superBinding;

    public MomentAllFragment$$InjectAdapter() {
        super("kr.co.talvatix.android.couple.feature.moment.MomentAllFragment", "members/kr.co.talvatix.android.couple.feature.moment.MomentAllFragment", false, MomentAllFragment.class);
    }

    /**
     * Used internally to link bindings/providers together at run time
     * according to their dependency graph.
     */
    @Override
    @SuppressWarnings("unchecked")
    public void attach(Linker linker) {
        controllerBinding = (Binding<MomentController>)linker.requestBinding("kr.co.talvatix.android.couple.feature.moment.MomentController", MomentAllFragment.class, getClass().getClassLoader());
        superBinding = (Binding<kr.co.talvatix.android.couple.feature.AbstractCoupleFragment>)linker.requestBinding("members/kr.co.talvatix.android.couple.feature.AbstractCoupleFragment", MomentAllFragment.class, getClass().getClassLoader(), false, true);
    }

    /**
     * Used internally to link bindings/providers together at run time
     * according to their dependency graph.
     */
    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
        injectMembersBindings.add(controllerBinding);
        injectMembersBindings.add(superBinding);
    }

    @Override
    public MomentAllFragment get() {
        MomentAllFragment result = new MomentAllFragment();
        injectMembers(result);
        return result;
    }

    @Override
    public void injectMembers(MomentAllFragment object) {
        object.controller = controllerBinding.get();
        superBinding.injectMembers(object);
    }

}
