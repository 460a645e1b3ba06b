/*
 * Lets Dagger build and fill a SelectMomentStoryImageFragment at runtime. attach resolves the
 * MomentController binding and the superclass's members binding from the linker, and
 * getDependencies reports both so the graph can check them. injectMembers sets the
 * momentController field, then passes the same object to the AbstractCoupleFragment binding. get
 * creates the fragment with its no-argument constructor and runs injectMembers on it, so attach
 * must run before either get or injectMembers.
 */
package kr.co.talvatix.android.couple.feature.moment;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

import kr.co.talvatix.android.couple.feature.AbstractCoupleFragment;

public final class SelectMomentStoryImageFragment$$InjectAdapter extends Binding<SelectMomentStoryImageFragment>
    implements Provider<SelectMomentStoryImageFragment>, MembersInjector<SelectMomentStoryImageFragment> {
  private Binding<MomentController> momentControllerBinding;
  private Binding<AbstractCoupleFragment> superFragmentBinding;

  public SelectMomentStoryImageFragment$$InjectAdapter() {
    // The false argument marks the binding as not a singleton, so each get call returns a new
    // fragment.
    super("kr.co.talvatix.android.couple.feature.moment.SelectMomentStoryImageFragment", "members/kr.co.talvatix.android.couple.feature.moment.SelectMomentStoryImageFragment", false, SelectMomentStoryImageFragment.class);
  }

  @SuppressWarnings("unchecked")
  @Override
  public void attach(Linker linker) {
    momentControllerBinding = (Binding<MomentController>) linker.requestBinding("kr.co.talvatix.android.couple.feature.moment.MomentController", SelectMomentStoryImageFragment.class, getClass().getClassLoader());
    superFragmentBinding = (Binding<AbstractCoupleFragment>) linker.requestBinding("members/kr.co.talvatix.android.couple.feature.AbstractCoupleFragment", SelectMomentStoryImageFragment.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(momentControllerBinding);
    injectMembersBindings.add(superFragmentBinding);
  }

  @Override
  public SelectMomentStoryImageFragment get() {
    SelectMomentStoryImageFragment result = new SelectMomentStoryImageFragment();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(SelectMomentStoryImageFragment object) {
    object.momentController = momentControllerBinding.get();
    superFragmentBinding.injectMembers(object);
  }

}
