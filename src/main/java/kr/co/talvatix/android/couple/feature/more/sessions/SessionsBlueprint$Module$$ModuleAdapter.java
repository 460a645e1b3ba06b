/*
 * Registers the four provider methods of the sessions module with the Dagger 1 runtime, each keyed
 * by the fully qualified name of the type it supplies. The constructor passes the module's
 * metadata to ModuleAdapter, and getBindings adds one ProvidesBinding per provided type when the
 * object graph is built. Three of these bindings request a RestAdapter binding from the Linker in
 * attach and report it as a dependency so the graph can check it. On each get they build a service
 * from it. The activity binding needs no dependencies. Every binding keeps the same module
 * instance that was handed to getBindings.
 */
package kr.co.talvatix.android.couple.feature.more.sessions;

import dagger.internal.Binding;
import dagger.internal.BindingsGroup;
import dagger.internal.Linker;
import dagger.internal.ModuleAdapter;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import javax.inject.Provider;

import kr.co.talvatix.android.couple.core.activity.CoupleMortarActivity;
import kr.co.talvatix.between.api.service.account.AccountService;
import kr.co.talvatix.between.api.service.authentication.AuthenticationService;
import kr.co.talvatix.between.api.service.session.SessionService;

import retrofit.RestAdapter;

public final class SessionsBlueprint$Module$$ModuleAdapter extends ModuleAdapter<SessionsBlueprint.Module> {
  /**
   * The activity and the view are injection entry points under the "members/" prefix, so they
   * receive field injection instead of being constructed by the graph.
   */
  private static final String[] INJECTS = { "members/kr.co.talvatix.android.couple.feature.more.sessions.SessionsActivity", "members/kr.co.talvatix.android.couple.feature.more.sessions.SessionsView", };
  private static final Class<?>[] STATIC_INJECTIONS = { };
  private static final Class<?>[] INCLUDES = { };
  private static final boolean OVERRIDE = false;
  /**
   * With COMPLETE false the graph accepts dependencies this module does not provide, such as
   * RestAdapter, which must come from another module in the same graph.
   */
  private static final boolean COMPLETE = false;
  /**
   * With LIBRARY true, bindings here that nothing requests are not reported as unused.
   */
  private static final boolean LIBRARY = true;

  public SessionsBlueprint$Module$$ModuleAdapter() {
    super(SessionsBlueprint.Module.class, INJECTS, STATIC_INJECTIONS, OVERRIDE, INCLUDES, COMPLETE, LIBRARY);
  }

  /**
   * The string keys must match exactly the keys that consumers such as the presenter adapter
   * request, or the dependency stays unresolved when the graph links.
   */
  @Override public void getBindings(BindingsGroup map, SessionsBlueprint.Module module) {
    map.contributeProvidesBinding("kr.co.talvatix.android.couple.core.activity.CoupleMortarActivity", new ProvideCoupleMortarActivityProvidesAdapter(module));
    map.contributeProvidesBinding("kr.co.talvatix.between.api.service.account.AccountService", new ProvideAccountServiceProvidesAdapter(module));
    map.contributeProvidesBinding("kr.co.talvatix.between.api.service.session.SessionService", new ProvideSessionServiceProvidesAdapter(module));
    map.contributeProvidesBinding("kr.co.talvatix.between.api.service.authentication.AuthenticationService", new ProvideAuthenticationServiceProvidesAdapter(module));
  }

  /**
   * A {@link ProvidesBinding @Provides} method for {@link kr.co.talvatix.between.api.service.authentication.AuthenticationService}.
   */
  public static final class ProvideAuthenticationServiceProvidesAdapter extends ProvidesBinding<AuthenticationService>
      implements Provider<AuthenticationService> {
    private final SessionsBlueprint.Module module;
    /**
     * Stays null until attach runs, so calling get before linking throws a NullPointerException.
     */
    private Binding<RestAdapter> restAdapter;

    public ProvideAuthenticationServiceProvidesAdapter(SessionsBlueprint.Module module) {
      // The true argument marks the binding as a singleton, matching @Singleton on the provider
      // method, so the graph reuses the first result.
      super("kr.co.talvatix.between.api.service.authentication.AuthenticationService", true, "kr.co.talvatix.android.couple.feature.more.sessions.SessionsBlueprint.Module", "provideAuthenticationService");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      // The module is incomplete, so the Linker resolves this key from another module in the
      // graph.
      restAdapter = (Binding<RestAdapter>) linker.requestBinding("retrofit.RestAdapter", SessionsBlueprint.Module.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      // Putting the RestAdapter into getBindings rather than injectMembersBindings marks it as
      // needed to produce the service.
      getBindings.add(restAdapter);
    }

    @Override
    public AuthenticationService get() {
      // Delegates to the module method with the linked RestAdapter. Only the singleton flag keeps
      // this from creating a new service on every request.
      return module.provideAuthenticationService(restAdapter.get());
    }
  }

  /**
   * A {@link ProvidesBinding @Provides} method for {@link kr.co.talvatix.between.api.service.session.SessionService}.
   */
  public static final class ProvideSessionServiceProvidesAdapter extends ProvidesBinding<SessionService>
      implements Provider<SessionService> {
    private final SessionsBlueprint.Module module;
    private Binding<RestAdapter> restAdapter;

    public ProvideSessionServiceProvidesAdapter(SessionsBlueprint.Module module) {
      super("kr.co.talvatix.between.api.service.session.SessionService", true, "kr.co.talvatix.android.couple.feature.more.sessions.SessionsBlueprint.Module", "provideSessionService");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      restAdapter = (Binding<RestAdapter>) linker.requestBinding("retrofit.RestAdapter", SessionsBlueprint.Module.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(restAdapter);
    }

    @Override
    public SessionService get() {
      return module.provideSessionService(restAdapter.get());
    }
  }

  /**
   * A {@link ProvidesBinding @Provides} method for {@link kr.co.talvatix.between.api.service.account.AccountService}.
   */
  public static final class ProvideAccountServiceProvidesAdapter extends ProvidesBinding<AccountService>
      implements Provider<AccountService> {
    private final SessionsBlueprint.Module module;
    private Binding<RestAdapter> restAdapter;

    public ProvideAccountServiceProvidesAdapter(SessionsBlueprint.Module module) {
      super("kr.co.talvatix.between.api.service.account.AccountService", true, "kr.co.talvatix.android.couple.feature.more.sessions.SessionsBlueprint.Module", "provideAccountService");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      restAdapter = (Binding<RestAdapter>) linker.requestBinding("retrofit.RestAdapter", SessionsBlueprint.Module.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(restAdapter);
    }

    @Override
    public AccountService get() {
      return module.provideAccountService(restAdapter.get());
    }
  }

  /**
   * A {@link ProvidesBinding @Provides} method for {@link kr.co.talvatix.android.couple.core.activity.CoupleMortarActivity}.
   */
  public static final class ProvideCoupleMortarActivityProvidesAdapter extends ProvidesBinding<CoupleMortarActivity>
      implements Provider<CoupleMortarActivity> {
    private final SessionsBlueprint.Module module;

    /**
     * This binding has no attach or getDependencies override because provideCoupleMortarActivity
     * takes no arguments.
     */
    public ProvideCoupleMortarActivityProvidesAdapter(SessionsBlueprint.Module module) {
      super("kr.co.talvatix.android.couple.core.activity.CoupleMortarActivity", true, "kr.co.talvatix.android.couple.feature.more.sessions.SessionsBlueprint.Module", "provideCoupleMortarActivity");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public CoupleMortarActivity get() {
      return module.provideCoupleMortarActivity();
    }
  }
}
