/*
 * Fills SessionsView's three @Inject fields for Dagger 1. The view is created by Android's layout
 * inflater, not by the graph, so this adapter only performs members injection. attach resolves the
 * presenter, StateCtx and CoupleStateShared bindings, and injectMembers copies each value into the
 * view's package-private fields.
 */
package kr.co.talvatix.android.couple.feature.more.sessions;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import kr.co.talvatix.android.couple.core.CoupleStateShared;
import kr.co.talvatix.android.libs.state.StateCtx;

public final class SessionsView$$InjectAdapter extends Binding<SessionsView> implements MembersInjector<SessionsView> {
  private Binding<SessionsBlueprint.Presenter> presenter;
  private Binding<StateCtx> stateCtx;
  private Binding<CoupleStateShared> stateShared;

  public SessionsView$$InjectAdapter() {
    // The null provide key means the graph cannot construct a SessionsView itself, and false marks
    // the binding as not a singleton.
    super(null, "members/kr.co.talvatix.android.couple.feature.more.sessions.SessionsView", false, SessionsView.class);
  }

  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    presenter = (Binding<SessionsBlueprint.Presenter>) linker.requestBinding("kr.co.talvatix.android.couple.feature.more.sessions.SessionsBlueprint$Presenter", SessionsView.class, getClass().getClassLoader());
    stateCtx = (Binding<StateCtx>) linker.requestBinding("kr.co.talvatix.android.libs.state.StateCtx", SessionsView.class, getClass().getClassLoader());
    stateShared = (Binding<CoupleStateShared>) linker.requestBinding("kr.co.talvatix.android.couple.core.CoupleStateShared", SessionsView.class, getClass().getClassLoader());
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // All three go into injectMembersBindings because none of them is passed to a constructor.
    injectMembersBindings.add(presenter);
    injectMembersBindings.add(stateCtx);
    injectMembersBindings.add(stateShared);
  }

  @Override
  public void injectMembers(SessionsView object) {
    // The presenter binding is a singleton, so every view injected from the same graph gets the
    // same presenter instance.
    object.presenter = presenter.get();
    object.stateCtx = stateCtx.get();
    object.stateShared = stateShared.get();
  }

}
