/*
 * Dagger binding that builds MomentCommentBoxFragment and fills its injected fields. attach must
 * run first, because it resolves the MomentController binding and the members binding of
 * AbstractCoupleFragment that the other methods read. getDependencies reports both as
 * members-injection dependencies. get constructs the fragment with its no-argument constructor and
 * then runs injectMembers. injectMembers assigns controller and then hands the object to the
 * supertype binding.
 */
package kr.co.talvatix.android.couple.feature.moment.comment;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

import kr.co.talvatix.android.couple.feature.AbstractCoupleFragment;
import kr.co.talvatix.android.couple.feature.moment.MomentController;

public final class MomentCommentBoxFragment$$InjectAdapter extends Binding<MomentCommentBoxFragment> implements MembersInjector<MomentCommentBoxFragment>, Provider<MomentCommentBoxFragment> {
  private Binding<MomentController> controller;
  private Binding<AbstractCoupleFragment> supertype;

  public MomentCommentBoxFragment$$InjectAdapter() {
    // The first key is the provide key, the second is the members-injection key, and false marks
    // the binding as not singleton.
    super("kr.co.talvatix.android.couple.feature.moment.comment.MomentCommentBoxFragment", "members/kr.co.talvatix.android.couple.feature.moment.comment.MomentCommentBoxFragment", false, MomentCommentBoxFragment.class);
  }

  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    controller = (Binding<MomentController>) linker.requestBinding("kr.co.talvatix.android.couple.feature.moment.MomentController", MomentCommentBoxFragment.class, getClass().getClassLoader());
    // The trailing false and true request the supertype binding as not required to have injections
    // and as a library binding.
    supertype = (Binding<AbstractCoupleFragment>) linker.requestBinding("members/kr.co.talvatix.android.couple.feature.AbstractCoupleFragment", MomentCommentBoxFragment.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(controller);
    injectMembersBindings.add(supertype);
  }

  @Override
  public MomentCommentBoxFragment get() {
    MomentCommentBoxFragment result = new MomentCommentBoxFragment();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(MomentCommentBoxFragment object) {
    object.controller = controller.get();
    // Inherited fields of AbstractCoupleFragment are filled after controller, by the supertype's
    // own members binding.
    supertype.injectMembers(object);
  }

}
