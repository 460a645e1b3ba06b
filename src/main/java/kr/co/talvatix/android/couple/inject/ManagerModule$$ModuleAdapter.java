/*
 * Registers ManagerModule's three providers with a Dagger 1 graph under their plain type names,
 * and supplies newModule so the graph can create the module itself. The LocationUpdateManager
 * binding depends on an application Context: the Linker calls attach to fetch that binding,
 * getDependencies reports it for validation, and get then passes its value to the module. The two
 * channel-manager bindings have no dependencies and are singletons, so the module is asked for
 * each only once, while LocationUpdateManager is rebuilt on every request.
 */
package kr.co.talvatix.android.couple.inject;

import android.content.Context;

import dagger.internal.Binding;
import dagger.internal.BindingsGroup;
import dagger.internal.Linker;
import dagger.internal.ModuleAdapter;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import kr.co.talvatix.android.couple.feature.chat.connection.MessageChannelManager;
import kr.co.talvatix.android.couple.feature.home.LocationUpdateManager;
import kr.co.talvatix.android.couple.push.connection.PushChannelManager;

public final class ManagerModule$$ModuleAdapter extends ModuleAdapter<ManagerModule> {
  private static final String[] INJECTS = { "members/kr.co.talvatix.android.couple.feature.home.LocationUpdateManager", "members/kr.co.talvatix.android.couple.feature.chat.connection.MessageChannelManager", "members/kr.co.talvatix.android.couple.push.connection.PushChannelManager", };
  private static final Class<?>[] STATIC_INJECTIONS = new Class<?>[] {  };
  private static final Class<?>[] INCLUDES = new Class<?>[] {  };

  public ManagerModule$$ModuleAdapter() {
    // complete = false, because the ForApplication Context comes from another module in the graph;
    // library = true, so unused bindings are not flagged.
    super(ManagerModule.class, INJECTS, STATIC_INJECTIONS, false, INCLUDES, false, true);
  }

  @Override
  public void getBindings(BindingsGroup map, ManagerModule module) {
    map.contributeProvidesBinding("kr.co.talvatix.android.couple.feature.home.LocationUpdateManager", new ProvideLocationUpdateManagerProvidesAdapter(module));
    map.contributeProvidesBinding("kr.co.talvatix.android.couple.feature.chat.connection.MessageChannelManager", new ProvideMessageChannelManagerProvidesAdapter(module));
    map.contributeProvidesBinding("kr.co.talvatix.android.couple.push.connection.PushChannelManager", new ProvidePushChannelManagerProvidesAdapter(module));
  }

  @Override
  public ManagerModule newModule() {
    return new ManagerModule();
  }

  /**
   * A manager of a single binding of type {@link kr.co.talvatix.android.couple.inject.ManagerModule#provideLocationUpdateManager} 
   */
  public static final class ProvideLocationUpdateManagerProvidesAdapter extends ProvidesBinding<LocationUpdateManager> implements javax.inject.Provider<LocationUpdateManager> {
    private final ManagerModule module;
    /**
     * Null until attach runs; get relies on linking having happened first.
     */
    private Binding<Context> context;

    public ProvideLocationUpdateManagerProvidesAdapter(ManagerModule module) {
      super("kr.co.talvatix.android.couple.feature.home.LocationUpdateManager", false, "kr.co.talvatix.android.couple.inject.ManagerModule", "provideLocationUpdateManager");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      // The qualifier prefix must match how another module registers the application Context. A
      // Context bound without @ForApplication would not satisfy this key.
      context = (Binding<Context>)linker.requestBinding("@kr.co.talvatix.android.libs.module.ForApplication()/android.content.Context", ManagerModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      // Reported as a direct dependency so the graph can verify that the Context binding exists
      // during validation.
      getBindings.add(context);
    }

    @Override
    public LocationUpdateManager get() {
      // Each call fetches the Context and constructs a new manager, because this binding was
      // created with singleton = false.
      return module.provideLocationUpdateManager(context.get());
    }
  }

  /**
   * A manager of a single binding of type {@link kr.co.talvatix.android.couple.inject.ManagerModule#provideMessageChannelManager} 
   */
  public static final class ProvideMessageChannelManagerProvidesAdapter extends ProvidesBinding<MessageChannelManager> implements javax.inject.Provider<MessageChannelManager> {
    private final ManagerModule module;

    public ProvideMessageChannelManagerProvidesAdapter(ManagerModule module) {
      // The true argument makes this a singleton: the first result of get is kept and returned on
      // every later request.
      super("kr.co.talvatix.android.couple.feature.chat.connection.MessageChannelManager", true, "kr.co.talvatix.android.couple.inject.ManagerModule", "provideMessageChannelManager");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public MessageChannelManager get() {
      return module.provideMessageChannelManager();
    }
  }

  /**
   * A manager of a single binding of type {@link kr.co.talvatix.android.couple.inject.ManagerModule#providePushChannelManager} 
   */
  public static final class ProvidePushChannelManagerProvidesAdapter extends ProvidesBinding<PushChannelManager> implements javax.inject.Provider<PushChannelManager> {
    private final ManagerModule module;

    public ProvidePushChannelManagerProvidesAdapter(ManagerModule module) {
      // Also a singleton, so one PushChannelManager is handed to every consumer of this graph.
      super("kr.co.talvatix.android.couple.push.connection.PushChannelManager", true, "kr.co.talvatix.android.couple.inject.ManagerModule", "providePushChannelManager");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public PushChannelManager get() {
      return module.providePushChannelManager();
    }
  }
}
