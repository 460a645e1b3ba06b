/*
 * Dagger binding that builds MomentStoryFragment and fills its injected members. attach must run
 * first, because it looks up the MomentController binding and the member-injection binding of
 * AbstractCoupleFragment, and both fields stay null until then. getDependencies reports those two
 * bindings for graph checks. get constructs a fragment and passes it to injectMembers, which sets
 * momentController and then hands the same object to the superclass binding.
 */
package kr.co.talvatix.android.couple.feature.moment;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

import kr.co.talvatix.android.couple.feature.AbstractCoupleFragment;

/**
 * Creates {@link MomentStoryFragment} instances and injects their members.
 */
public final class MomentStoryFragment$$InjectAdapter extends Binding<MomentStoryFragment> implements MembersInjector<MomentStoryFragment>, Provider<MomentStoryFragment> {
  private Binding<MomentController> momentControllerBinding;
  private Binding<AbstractCoupleFragment> fragmentBinding;

  public MomentStoryFragment$$InjectAdapter() {
    // The first key lets the graph provide the fragment itself and the second key requests only
    // its member injection; false marks the binding as not a singleton, so each get call returns a
    // new fragment.
    super("kr.co.talvatix.android.couple.feature.moment.MomentStoryFragment", "members/kr.co.talvatix.android.couple.feature.moment.MomentStoryFragment", false, MomentStoryFragment.class);
  }

  /**
   * Used internally to link bindings/providers together at run time
   * according to their dependencies.
   */
  @SuppressWarnings("unchecked")
  @Override
  public void attach(Linker linker) {
    momentControllerBinding = (Binding<MomentController>) linker.requestBinding("kr.co.talvatix.android.couple.feature.moment.MomentController", MomentStoryFragment.class, getClass().getClassLoader());
    // The members/ key asks for field injection of the superclass only, never for construction;
    // the extra flags let the superclass be linked even if it declares no injectable members of
    // its own.
    fragmentBinding = (Binding<AbstractCoupleFragment>) linker.requestBinding("members/kr.co.talvatix.android.couple.feature.AbstractCoupleFragment", MomentStoryFragment.class, getClass().getClassLoader(), false, true);
  }

  /**
   * Used internally obtain dependency information, such as for cyclical
   * graph detection.
   */
  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(momentControllerBinding);
    injectMembersBindings.add(fragmentBinding);
  }

  @Override
  public MomentStoryFragment get() {
    MomentStoryFragment result = new MomentStoryFragment();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(MomentStoryFragment object) {
    object.momentController = momentControllerBinding.get();
    // Superclass members are injected after this class's own field, on the same object.
    fragmentBinding.injectMembers(object);
  }

}
