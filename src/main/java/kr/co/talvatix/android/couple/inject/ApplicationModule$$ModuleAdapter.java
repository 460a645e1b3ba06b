/*
 * Registers ApplicationModule's three bindings with Dagger's object graph: a Context qualified
 * with ForApplication, CoupleStateShared and CoupleActivityManager. Each goes through a
 * ProvidesBinding that forwards get() to the module's provides method. The constructor also
 * declares the members-injection entry points and the included modules, so StatesModule and
 * HttpClientModule are loaded with this one.
 */
package kr.co.talvatix.android.couple.inject;

import android.content.Context;

import dagger.internal.BindingsGroup;
import dagger.internal.ModuleAdapter;
import dagger.internal.ProvidesBinding;

import kr.co.talvatix.android.couple.CoupleActivityManager;
import kr.co.talvatix.android.couple.core.CoupleStateShared;

public final class ApplicationModule$$ModuleAdapter extends ModuleAdapter<ApplicationModule> {
  /**
   * Members-injection keys for the two classes named in the module's injects list; the members/
   * prefix separates them from provides keys.
   */
  private static final String[] INJECTS = { "members/kr.co.talvatix.android.couple.core.CoupleStateShared", "members/kr.co.talvatix.android.couple.CoupleActivityManager" };
  private static final Class<?>[] STATIC_INJECTIONS = { };
  /**
   * Included modules, mirroring includes on ApplicationModule; their bindings join the same graph.
   */
  private static final Class<?>[] INCLUDES = {
      StatesModule.class,
      HttpClientModule.class
  };

  public ApplicationModule$$ModuleAdapter() {
    super(ApplicationModule.class, INJECTS, STATIC_INJECTIONS, false /*overrides*/, INCLUDES, true /*complete*/, true /*library*/);
  }

  @Override
  public void getBindings(BindingsGroup map, ApplicationModule module) {
    contributeBindings(map, module);
  }

  public void contributeBindings(BindingsGroup map, ApplicationModule module) {
    // Each key must equal the key built for the matching injection point, so renaming a type or
    // qualifier means changing it here too.
    map.contributeProvidesBinding("@kr.co.talvatix.android.libs.module.ForApplication()/android.content.Context", new ProvideContextProvidesAdapter(module));
    map.contributeProvidesBinding("kr.co.talvatix.android.couple.core.CoupleStateShared", new ProvideCoupleStateSharedProvidesAdapter(module));
    map.contributeProvidesBinding("kr.co.talvatix.android.couple.CoupleActivityManager", new ProvideCoupleActivityManagerProvidesAdapter(module));
  }

  public static final class ProvideContextProvidesAdapter extends ProvidesBinding<Context>
      implements javax.inject.Provider<Context> {
    private final ApplicationModule module;
    public ProvideContextProvidesAdapter(ApplicationModule module) {
      super("@kr.co.talvatix.android.libs.module.ForApplication()/android.content.Context", true, "kr.co.talvatix.android.couple.inject.ApplicationModule", "provideContext");
      this.module  = module;
      setLibrary(true);
    }

    @Override
    public Context get() {
      return getContext();
    }

    public Context getContext() {
      return module.provideContext();
    }
  }

  public static final class ProvideCoupleStateSharedProvidesAdapter extends ProvidesBinding<CoupleStateShared>
      implements javax.inject.Provider<CoupleStateShared> {
    private final ApplicationModule module;
    public ProvideCoupleStateSharedProvidesAdapter(ApplicationModule module) {
      // true marks the binding as singleton, taken from @Singleton on the provides method.
      super("kr.co.talvatix.android.couple.core.CoupleStateShared", true, "kr.co.talvatix.android.couple.inject.ApplicationModule", "provideCoupleStateShared");
      this.module  = module;
      setLibrary(true);
    }

    @Override
    public CoupleStateShared get() {
      return getCoupleStateShared();
    }

    public CoupleStateShared getCoupleStateShared() {
      // Only delegates to the module; this method does no caching of its own.
      return module.provideCoupleStateShared();
    }
  }

  public static final class ProvideCoupleActivityManagerProvidesAdapter extends ProvidesBinding<CoupleActivityManager>
      implements javax.inject.Provider<CoupleActivityManager> {
    private final ApplicationModule module;
    public ProvideCoupleActivityManagerProvidesAdapter(ApplicationModule module) {
      super("kr.co.talvatix.android.couple.CoupleActivityManager", true, "kr.co.talvatix.android.couple.inject.ApplicationModule", "provideCoupleActivityManager");
      this.module  = module;
      setLibrary(true);
    }

    @Override
    public CoupleActivityManager get() {
      return getCoupleActivityManager();
    }

    public CoupleActivityManager getCoupleActivityManager() {
      return module.provideCoupleActivityManager();
    }
  }
}
