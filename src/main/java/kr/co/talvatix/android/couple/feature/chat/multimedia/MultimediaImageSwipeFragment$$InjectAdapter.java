package kr.co.talvatix.android.couple.feature.chat.multimedia;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

import kr.co.talvatix.android.couple.feature.AbstractCoupleFragment;
import kr.co.talvatix.android.couple.feature.moment.MomentController;

/**
 * A binding that creates {@link MultimediaImageSwipeFragment} instances and injects their fields.
 */
public final class MultimediaImageSwipeFragment$$InjectAdapter extends Binding<MultimediaImageSwipeFragment> implements Provider<MultimediaImageSwipeFragment>, MembersInjector<MultimediaImageSwipeFragment> {
  /**
   * Bindings stay unset until attach links them; using get or injectMembers before that fails.
   */
  private Binding<MomentController> controller;
  private Binding<AbstractCoupleFragment> supertype;

  public MultimediaImageSwipeFragment$$InjectAdapter() {
    super("kr.co.talvatix.android.couple.feature.chat.multimedia.MultimediaImageSwipeFragment", "members/kr.co.talvatix.android.couple.feature.chat.multimedia.MultimediaImageSwipeFragment", false, MultimediaImageSwipeFragment.class);
  }

  /**
   * Used internally to link bindings/providers together at run time according to their dependency graph.
   */
  @SuppressWarnings("unchecked")
  @Override
  public void attach(Linker linker) {
    controller = (Binding<MomentController>) linker.requestBinding("kr.co.talvatix.android.couple.feature.moment.MomentController", MultimediaImageSwipeFragment.class, getClass().getClassLoader());
    // The supertype binding lets members declared on AbstractCoupleFragment be injected too; it is
    // requested with the members/ key.
    supertype = (Binding<AbstractCoupleFragment>) linker.requestBinding("members/kr.co.talvatix.android.couple.feature.AbstractCoupleFragment", MultimediaImageSwipeFragment.class, getClass().getClassLoader(), false, true);
  }

  /**
   * Used internally to get dependencies.
   */
  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // Both are member-injection dependencies; the fragment itself has no constructor dependencies.
    injectMembersBindings.add(controller);
    injectMembersBindings.add(supertype);
  }

  /**
   * Returns the fully provisioned instance satisfying the contract for {@code Provider<MultimediaImageSwipeFragment>}.
   */
  @Override
  public MultimediaImageSwipeFragment get() {
    // Fragments are built with the no-argument constructor, then their fields are filled.
    MultimediaImageSwipeFragment result = new MultimediaImageSwipeFragment();
    injectMembers(result);
    return result;
  }

  /**
   * Injects any {@code @Inject} annotated fields in the given instance, satisfying the contract for {@code MembersInjector<MultimediaImageSwipeFragment>}.
   */
  @Override
  public void injectMembers(MultimediaImageSwipeFragment object) {
    object.controller = controller.get();
    // Own fields are set first, then the superclass members are injected.
    supertype.injectMembers(object);
  }

}
