/*
 * Lets Dagger create and fill a MomentImageSwipeFragment. attach looks up bindings for
 * MomentController, MemoryController and the members binding of AbstractCoupleFragment.
 * getDependencies reports all three as members-injection dependencies. injectMembers then copies
 * the two controllers into the fragment's fields and hands the same object to the superclass
 * binding, and get does the same for a freshly built fragment. attach must run before get or
 * injectMembers, because the three binding fields are null until then.
 */
package kr.co.talvatix.android.couple.feature.moment.swipe;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

import kr.co.talvatix.android.couple.feature.AbstractCoupleFragment;
import kr.co.talvatix.android.couple.feature.home.MemoryController;
import kr.co.talvatix.android.couple.feature.moment.MomentController;

public final class MomentImageSwipeFragment$$InjectAdapter extends Binding<MomentImageSwipeFragment> implements MembersInjector<MomentImageSwipeFragment>, Provider<MomentImageSwipeFragment> {
  private Binding<MomentController> momentController;
  private Binding<MemoryController> memoryController;
  private Binding<AbstractCoupleFragment> supertype;

  public MomentImageSwipeFragment$$InjectAdapter() {
    // The provide key is the class name and the members key is the same name prefixed with
    // "members/". false marks the binding as not a singleton, so each get builds a new fragment.
    super("kr.co.talvatix.android.couple.feature.moment.swipe.MomentImageSwipeFragment", "members/kr.co.talvatix.android.couple.feature.moment.swipe.MomentImageSwipeFragment", false, kr.co.talvatix.android.couple.feature.moment.swipe.MomentImageSwipeFragment.class);
  }

  @Override
  public void attach(Linker linker) {
    momentController = (Binding<MomentController>)linker.requestBinding("kr.co.talvatix.android.couple.feature.moment.MomentController", kr.co.talvatix.android.couple.feature.moment.swipe.MomentImageSwipeFragment.class, getClass().getClassLoader());
    memoryController = (Binding<MemoryController>)linker.requestBinding("kr.co.talvatix.android.couple.feature.home.MemoryController", kr.co.talvatix.android.couple.feature.moment.swipe.MomentImageSwipeFragment.class, getClass().getClassLoader());
    // The superclass is requested by its "members/" key, so only its field injection is used,
    // never a provider for it. The trailing flags pass mustHaveInjections false and library true.
    supertype = (Binding<AbstractCoupleFragment>)linker.requestBinding("members/kr.co.talvatix.android.couple.feature.AbstractCoupleFragment", MomentImageSwipeFragment.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(momentController);
    injectMembersBindings.add(memoryController);
    injectMembersBindings.add(supertype);
  }

  @Override
  public MomentImageSwipeFragment get() {
    MomentImageSwipeFragment result = new MomentImageSwipeFragment();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(MomentImageSwipeFragment object) {
    object.momentController = momentController.get();
    object.memoryController = memoryController.get();
    // The fragment's own fields are set first, then AbstractCoupleFragment's injected fields are
    // filled through the superclass binding.
    supertype.injectMembers(object);
  }

}
