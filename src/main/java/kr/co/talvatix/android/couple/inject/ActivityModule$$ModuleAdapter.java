/*
 * Registers ActivityModule's bindings with Dagger's object graph at run time: a Context qualified
 * with ForActivity and an Activity. Each is backed by a ProvidesBinding that forwards get() to the
 * matching module method. The graph matches injection points by these string keys, so they must
 * stay in step with the qualifier and return type of each provides method.
 */
package kr.co.talvatix.android.couple.inject;

import android.app.Activity;
import android.content.Context;

import dagger.internal.BindingsGroup;
import dagger.internal.ModuleAdapter;
import dagger.internal.ProvidesBinding;

public final class ActivityModule$$ModuleAdapter extends ModuleAdapter<ActivityModule> {
  private static final String[] INJECTS = { };
  private static final Class<?>[] STATIC_INJECTIONS = { };
  private static final Class<?>[] INCLUDES = {
  };

  public ActivityModule$$ModuleAdapter() {
    // No injects, static injections or includes; the two true flags mark the module complete and a
    // library module, matching its annotation.
    super(ActivityModule.class, INJECTS, STATIC_INJECTIONS, false /*overrides*/, INCLUDES, true /*complete*/, true /*library*/);
  }

  @Override
  public void getBindings(BindingsGroup map, ActivityModule module) {
    contributeBindings(map, module);
  }

  public void contributeBindings(BindingsGroup map, ActivityModule module) {
    // The key format is the qualifier annotation, a slash, then the type; the unqualified Activity
    // key below has no prefix.
    map.contributeProvidesBinding("@kr.co.talvatix.android.libs.module.ForActivity()/android.content.Context", new ProvideContextProvidesAdapter(module));
    map.contributeProvidesBinding("android.app.Activity", new ProvideActivityProvidesAdapter(module));
  }

  public static final class ProvideContextProvidesAdapter extends ProvidesBinding<Context>
      implements javax.inject.Provider<Context> {
    private final ActivityModule module;
    public ProvideContextProvidesAdapter(ActivityModule module) {
      // The arguments are the key, singleton = true from @Singleton, and the module class and
      // method names.
      super("@kr.co.talvatix.android.libs.module.ForActivity()/android.content.Context", true, "kr.co.talvatix.android.couple.inject.ActivityModule", "provideContext");
      this.module  = module;
      // The library flag keeps an unused binding from being reported, in line with library = true
      // on the module.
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

  public static final class ProvideActivityProvidesAdapter extends ProvidesBinding<Activity>
      implements javax.inject.Provider<Activity> {
    private final ActivityModule module;
    public ProvideActivityProvidesAdapter(ActivityModule module) {
      super("android.app.Activity", true, "kr.co.talvatix.android.couple.inject.ActivityModule", "provideActivity");
      this.module  = module;
      setLibrary(true);
    }

    @Override
    public Activity get() {
      return getActivity();
    }

    public Activity getActivity() {
      return module.provideActivity();
    }
  }
}
