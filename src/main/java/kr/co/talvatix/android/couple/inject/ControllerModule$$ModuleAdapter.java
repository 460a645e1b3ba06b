/*
 * Registers ControllerModule's provider methods with a Dagger 1 ObjectGraph. getBindings adds one
 * binding per provider method, keyed by the fully qualified type name. Each binding holds the
 * module instance and, when the graph asks for a value, calls the matching module method. Only the
 * ApplicationController binding has dependencies: the Linker first calls attach to look up its six
 * bindings, getDependencies then reports them for validation, and only after that may get run.
 * That binding is a singleton, so the graph keeps its first result; the other four call the module
 * on every request.
 */
package kr.co.talvatix.android.couple.inject;

import dagger.internal.Binding;
import dagger.internal.BindingsGroup;
import dagger.internal.Linker;
import dagger.internal.ModuleAdapter;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import kr.co.talvatix.android.couple.core.CoupleStateShared;
import kr.co.talvatix.android.couple.feature.app.ApplicationController;
import kr.co.talvatix.android.couple.feature.chat.connection.MessageChannelManager;
import kr.co.talvatix.android.couple.feature.common.RelationshipStatusController;
import kr.co.talvatix.android.couple.feature.home.HomeController;
import kr.co.talvatix.android.couple.feature.more.SessionsController;
import kr.co.talvatix.android.couple.feature.notification.NotificationController;
import kr.co.talvatix.android.couple.push.CoupleGCM;
import kr.co.talvatix.android.couple.push.connection.PushChannelManager;
import kr.co.talvatix.android.libs.state.StateCtx;

import retrofit.RestAdapter;

public final class ControllerModule$$ModuleAdapter extends ModuleAdapter<ControllerModule> {
  /**
   * Keys of the form members/<class> name the types whose fields this module may inject.
   * CommonController is listed here although no provider below supplies it, so the graph can
   * members-inject it without providing it.
   */
  private static final String[] INJECTS = { "members/kr.co.talvatix.android.couple.feature.more.SessionsController", "members/kr.co.talvatix.android.couple.feature.notification.NotificationController", "members/kr.co.talvatix.android.couple.feature.common.RelationshipStatusController", "members/kr.co.talvatix.android.couple.feature.home.HomeController", "members/kr.co.talvatix.android.couple.feature.common.CommonController", "members/kr.co.talvatix.android.couple.feature.app.ApplicationController", };
  private static final Class<?>[] STATIC_INJECTIONS = new Class<?>[] {  };
  private static final Class<?>[] INCLUDES = new Class<?>[] {  };

  public ControllerModule$$ModuleAdapter() {
    // The arguments after the class are injectable keys, static injections, overrides = false,
    // includes, complete = false and library = true. Because complete is false, dependencies such
    // as StateCtx may come from other modules in the same graph. Because library is true, unused
    // bindings are not flagged. No newModule is present, so the graph cannot build this module
    // itself and an instance must be handed in, as Injector.createModules does.
    super(ControllerModule.class, INJECTS, STATIC_INJECTIONS, false, INCLUDES, false, true);
  }

  @Override
  public void getBindings(BindingsGroup map, ControllerModule module) {
    // Each key must match, character for character, the string the Linker builds for the requested
    // type; a bare class name means no qualifier.
    map.contributeProvidesBinding("kr.co.talvatix.android.couple.feature.notification.NotificationController", new ProvideNotificationControllerProvidesAdapter(module));
    // The SessionsController key is served by provideDeviceInfoController. Bindings are found by
    // key, so the method name need not match the type.
    map.contributeProvidesBinding("kr.co.talvatix.android.couple.feature.more.SessionsController", new ProvideDeviceInfoControllerProvidesAdapter(module));
    map.contributeProvidesBinding("kr.co.talvatix.android.couple.feature.home.HomeController", new ProvideHomeControllerProvidesAdapter(module));
    map.contributeProvidesBinding("kr.co.talvatix.android.couple.feature.common.RelationshipStatusController", new ProvideRelationshipStatusControllerProvidesAdapter(module));
    map.contributeProvidesBinding("kr.co.talvatix.android.couple.feature.app.ApplicationController", new ProvideApplicationControllerProvidesAdapter(module));
  }

  /**
   * A manager of a single binding of type {@link kr.co.talvatix.android.couple.inject.ControllerModule#provideNotificationController} 
   */
  public static final class ProvideNotificationControllerProvidesAdapter extends ProvidesBinding<NotificationController> implements javax.inject.Provider<NotificationController> {
    /**
     * This is the module instance passed to getBindings; get calls its provider method directly.
     */
    private final ControllerModule module;

    public ProvideNotificationControllerProvidesAdapter(ControllerModule module) {
      // The false argument marks this as not a singleton, so every get builds a new
      // NotificationController. The last two strings identify the source module and method in
      // binding descriptions.
      super("kr.co.talvatix.android.couple.feature.notification.NotificationController", false, "kr.co.talvatix.android.couple.inject.ControllerModule", "provideNotificationController");
      this.module = module;
      // With the library flag set, the graph raises no complaint if nothing ever requests this
      // binding.
      setLibrary(true);
    }

    @Override
    public NotificationController get() {
      // There is no attach override, because this provider takes no parameters; the module's own
      // context is all the controller receives.
      return module.provideNotificationController();
    }
  }

  /**
   * A manager of a single binding of type {@link kr.co.talvatix.android.couple.inject.ControllerModule#provideDeviceInfoController} 
   */
  public static final class ProvideDeviceInfoControllerProvidesAdapter extends ProvidesBinding<SessionsController> implements javax.inject.Provider<SessionsController> {
    private final ControllerModule module;

    public ProvideDeviceInfoControllerProvidesAdapter(ControllerModule module) {
      // Not a singleton: each request for SessionsController produces a new instance.
      super("kr.co.talvatix.android.couple.feature.more.SessionsController", false, "kr.co.talvatix.android.couple.inject.ControllerModule", "provideDeviceInfoController");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public SessionsController get() {
      return module.provideDeviceInfoController();
    }
  }

  /**
   * A manager of a single binding of type {@link kr.co.talvatix.android.couple.inject.ControllerModule#provideHomeController} 
   */
  public static final class ProvideHomeControllerProvidesAdapter extends ProvidesBinding<HomeController> implements javax.inject.Provider<HomeController> {
    private final ControllerModule module;

    public ProvideHomeControllerProvidesAdapter(ControllerModule module) {
      // Not a singleton, so every injection of HomeController gets its own instance.
      super("kr.co.talvatix.android.couple.feature.home.HomeController", false, "kr.co.talvatix.android.couple.inject.ControllerModule", "provideHomeController");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public HomeController get() {
      return module.provideHomeController();
    }
  }

  /**
   * A manager of a single binding of type {@link kr.co.talvatix.android.couple.inject.ControllerModule#provideRelationshipStatusController} 
   */
  public static final class ProvideRelationshipStatusControllerProvidesAdapter extends ProvidesBinding<RelationshipStatusController> implements javax.inject.Provider<RelationshipStatusController> {
    private final ControllerModule module;

    public ProvideRelationshipStatusControllerProvidesAdapter(ControllerModule module) {
      // Not a singleton, so RelationshipStatusController is rebuilt on each request.
      super("kr.co.talvatix.android.couple.feature.common.RelationshipStatusController", false, "kr.co.talvatix.android.couple.inject.ControllerModule", "provideRelationshipStatusController");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public RelationshipStatusController get() {
      return module.provideRelationshipStatusController();
    }
  }

  /**
   * A manager of a single binding of type {@link kr.co.talvatix.android.couple.inject.ControllerModule#provideApplicationController} 
   */
  public static final class ProvideApplicationControllerProvidesAdapter extends ProvidesBinding<ApplicationController> implements javax.inject.Provider<ApplicationController> {
    private final ControllerModule module;
    /**
     * These six fields are filled in by attach and stay null until the Linker has run, so get must
     * not be called before linking.
     */
    private Binding<StateCtx> stateCtx;
    private Binding<RestAdapter> restAdapter;
    private Binding<CoupleGCM> coupleGCM;
    private Binding<MessageChannelManager> messageChannelManager;
    private Binding<PushChannelManager> pushChannelManager;
    private Binding<CoupleStateShared> shared;

    public ProvideApplicationControllerProvidesAdapter(ControllerModule module) {
      // The true argument marks the binding as a singleton: the graph calls get once and returns
      // that same ApplicationController afterwards.
      super("kr.co.talvatix.android.couple.feature.app.ApplicationController", true, "kr.co.talvatix.android.couple.inject.ControllerModule", "provideApplicationController");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      // Each lookup uses the unqualified type name and names ControllerModule as the requester, so
      // a missing binding is reported against this module.
      stateCtx = (Binding<StateCtx>)linker.requestBinding("kr.co.talvatix.android.libs.state.StateCtx", ControllerModule.class, getClass().getClassLoader());
      restAdapter = (Binding<RestAdapter>)linker.requestBinding("retrofit.RestAdapter", ControllerModule.class, getClass().getClassLoader());
      coupleGCM = (Binding<CoupleGCM>)linker.requestBinding("kr.co.talvatix.android.couple.push.CoupleGCM", ControllerModule.class, getClass().getClassLoader());
      messageChannelManager = (Binding<MessageChannelManager>)linker.requestBinding("kr.co.talvatix.android.couple.feature.chat.connection.MessageChannelManager", ControllerModule.class, getClass().getClassLoader());
      pushChannelManager = (Binding<PushChannelManager>)linker.requestBinding("kr.co.talvatix.android.couple.push.connection.PushChannelManager", ControllerModule.class, getClass().getClassLoader());
      shared = (Binding<CoupleStateShared>)linker.requestBinding("kr.co.talvatix.android.couple.core.CoupleStateShared", ControllerModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      // Only getBindings is filled, because nothing here needs members injection. The graph uses
      // this set to check that each dependency exists and to detect cycles.
      getBindings.add(stateCtx);
      getBindings.add(restAdapter);
      getBindings.add(coupleGCM);
      getBindings.add(messageChannelManager);
      getBindings.add(pushChannelManager);
      getBindings.add(shared);
    }

    @Override
    public ApplicationController get() {
      // Dependencies are fetched in parameter order, from stateCtx to shared, and passed to
      // provideApplicationController. Any of them may itself build new objects at this point.
      return module.provideApplicationController(stateCtx.get(), restAdapter.get(), coupleGCM.get(), messageChannelManager.get(), pushChannelManager.get(), shared.get());
    }
  }
}
