/*
 * Builds and injects ChattingFragment for Dagger. attach looks up the bindings for
 * MomentController and for the members of AbstractCoupleFragment. get creates a fragment with its
 * no-argument constructor, then injectMembers fills it. attach must run before get or
 * injectMembers, since both read the bindings it sets.
 */
package kr.co.talvatix.android.couple.feature.chat;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

import kr.co.talvatix.android.couple.feature.AbstractCoupleFragment;
import kr.co.talvatix.android.couple.feature.moment.MomentController;

/**
 * A {@link Binding} for a concrete {@link ChattingFragment}.
 *
 * @see ChattingFragment
 */
public final class ChattingFragment$$InjectAdapter extends Binding<ChattingFragment> implements MembersInjector<ChattingFragment>, Provider<ChattingFragment> {
  private Binding<MomentController> momentControllerBinding;
  private Binding<AbstractCoupleFragment> superMembersBinding;

  public ChattingFragment$$InjectAdapter() {
    // Registers the fragment under its class name as provide key and under a members/ key for
    // member injection; false marks it as not a singleton, so every get builds a new fragment.
    super("kr.co.talvatix.android.couple.feature.chat.ChattingFragment", "members/kr.co.talvatix.android.couple.feature.chat.ChattingFragment", false, ChattingFragment.class);
  }

  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    momentControllerBinding = (Binding<MomentController>) linker.requestBinding("kr.co.talvatix.android.couple.feature.moment.MomentController", ChattingFragment.class, getClass().getClassLoader());
    superMembersBinding = (Binding<AbstractCoupleFragment>) linker.requestBinding("members/kr.co.talvatix.android.couple.feature.AbstractCoupleFragment", ChattingFragment.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // Both bindings are member dependencies only; the constructor takes none, so nothing goes into
    // the first set.
    injectMembersBindings.add(momentControllerBinding);
    injectMembersBindings.add(superMembersBinding);
  }

  @Override
  public ChattingFragment get() {
    ChattingFragment result = new ChattingFragment();
    injectMembers(result);
    return result;
  }

  @Override
  @SuppressWarnings("unchecked")
  public void injectMembers(ChattingFragment object) {
    // Sets this class's own field first, then lets the superclass binding inject the fields
    // declared in AbstractCoupleFragment.
    object.momentController = momentControllerBinding.get();
    superMembersBinding.injectMembers(object);
  }
}
