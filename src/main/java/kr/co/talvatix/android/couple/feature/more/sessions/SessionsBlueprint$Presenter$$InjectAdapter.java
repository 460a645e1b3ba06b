/*
 * Builds SessionsBlueprint.Presenter for Dagger 1 by constructor injection, then runs the member
 * injection inherited from ViewPresenter. attach resolves the four constructor dependencies and a
 * members-only binding for the supertype. getDependencies reports the four as construction needs
 * and the supertype as a members-injection need. attach must run before get or injectMembers,
 * because both read the fields it sets.
 */
package kr.co.talvatix.android.couple.feature.more.sessions;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

import kr.co.talvatix.android.couple.core.activity.CoupleMortarActivity;
import kr.co.talvatix.android.libs.state.StateCtx;
import kr.co.talvatix.between.api.service.account.AccountService;
import kr.co.talvatix.between.api.service.session.SessionService;

import mortar.ViewPresenter;

public final class SessionsBlueprint$Presenter$$InjectAdapter extends Binding<SessionsBlueprint.Presenter> implements Provider<SessionsBlueprint.Presenter>, MembersInjector<SessionsBlueprint.Presenter> {
  private Binding<CoupleMortarActivity> activity;
  private Binding<StateCtx> stateCtx;
  private Binding<AccountService> accountService;
  private Binding<SessionService> sessionService;
  private Binding<ViewPresenter> supertype;

  public SessionsBlueprint$Presenter$$InjectAdapter() {
    // The two keys let the graph serve both direct requests and members-only injection. The true
    // flag marks the presenter as a singleton, matching its @Singleton annotation.
    super("kr.co.talvatix.android.couple.feature.more.sessions.SessionsBlueprint$Presenter", "members/kr.co.talvatix.android.couple.feature.more.sessions.SessionsBlueprint$Presenter", true, SessionsBlueprint.Presenter.class);
  }

  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    activity = (Binding<CoupleMortarActivity>) linker.requestBinding("kr.co.talvatix.android.couple.core.activity.CoupleMortarActivity", SessionsBlueprint.Presenter.class, getClass().getClassLoader());
    stateCtx = (Binding<StateCtx>) linker.requestBinding("kr.co.talvatix.android.libs.state.StateCtx", SessionsBlueprint.Presenter.class, getClass().getClassLoader());
    accountService = (Binding<AccountService>) linker.requestBinding("kr.co.talvatix.between.api.service.account.AccountService", SessionsBlueprint.Presenter.class, getClass().getClassLoader());
    sessionService = (Binding<SessionService>) linker.requestBinding("kr.co.talvatix.between.api.service.session.SessionService", SessionsBlueprint.Presenter.class, getClass().getClassLoader());
    // The trailing false and true let the supertype binding have no injectable members and exempt
    // it from unused-binding reporting.
    supertype = (Binding<ViewPresenter>) linker.requestBinding("members/mortar.ViewPresenter", SessionsBlueprint.Presenter.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    getBindings.add(activity);
    getBindings.add(stateCtx);
    getBindings.add(accountService);
    getBindings.add(sessionService);
    injectMembersBindings.add(supertype);
  }

  @Override
  public SessionsBlueprint.Presenter get() {
    // The argument order must match the Presenter constructor: activity, state context, account
    // service, session service.
    SessionsBlueprint.Presenter result = new SessionsBlueprint.Presenter(activity.get(), stateCtx.get(), accountService.get(), sessionService.get());
    // Members are injected after construction, so ViewPresenter's fields are set before the
    // presenter is returned.
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(SessionsBlueprint.Presenter object) {
    supertype.injectMembers(object);
  }
}
