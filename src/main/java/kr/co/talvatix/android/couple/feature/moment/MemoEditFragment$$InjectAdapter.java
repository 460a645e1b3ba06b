/*
 * Builds MemoEditFragment instances and fills their injected fields from the dependency graph.
 * attach must run before get or injectMembers, since it resolves the MomentController binding and
 * the members binding of AbstractCoupleFragment into the two fields those methods read.
 * injectMembers sets momentController first and then hands the same object to the parent class's
 * binding.
 */
package kr.co.talvatix.android.couple.feature.moment;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

import kr.co.talvatix.android.couple.feature.AbstractCoupleFragment;

public final class MemoEditFragment$$InjectAdapter extends Binding<MemoEditFragment> implements Provider<MemoEditFragment>, MembersInjector<MemoEditFragment> {
  private Binding<MomentController> momentController;
  private Binding<AbstractCoupleFragment> supertype;

  public MemoEditFragment$$InjectAdapter() {
    super("kr.co.talvatix.android.couple.feature.moment.MemoEditFragment", "members/kr.co.talvatix.android.couple.feature.moment.MemoEditFragment", false, MemoEditFragment.class);
  }

  @Override
  public void attach(Linker linker) {
    // Resolved under the plain type key, because the fragment needs a MomentController instance.
    momentController = (Binding<MomentController>) linker.requestBinding("kr.co.talvatix.android.couple.feature.moment.MomentController", MemoEditFragment.class, getClass().getClassLoader());
    // The "members/" key asks only for field injection of the parent class, so its own injected
    // fields get filled too.
    supertype = (Binding<AbstractCoupleFragment>) linker.requestBinding("members/kr.co.talvatix.android.couple.feature.AbstractCoupleFragment", MemoEditFragment.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // Both go into the members set because neither is used for construction; the fragment is built
    // with its no-argument constructor.
    injectMembersBindings.add(momentController);
    injectMembersBindings.add(supertype);
  }

  @Override
  public MemoEditFragment get() {
    MemoEditFragment result = new MemoEditFragment();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(MemoEditFragment object) {
    object.momentController = momentController.get();
    supertype.injectMembers(object);
  }

}
