/*
 * Registers PushModule's single provider so a Dagger 1 graph can supply CoupleGCM under its plain
 * type name. newModule is implemented, so the graph can create the module without an instance
 * being passed. The members key lets the graph inject CoupleGCM's fields.
 */
package kr.co.talvatix.android.couple.inject;

import dagger.internal.BindingsGroup;
import dagger.internal.ModuleAdapter;
import dagger.internal.ProvidesBinding;

import kr.co.talvatix.android.couple.push.CoupleGCM;

public final class PushModule$$ModuleAdapter extends ModuleAdapter<PushModule> {
  private static final String[] INJECTS = { "members/kr.co.talvatix.android.couple.push.CoupleGCM", };
  private static final Class<?>[] STATIC_INJECTIONS = new Class<?>[] {  };
  private static final Class<?>[] INCLUDES = new Class<?>[] {  };

  public PushModule$$ModuleAdapter() {
    super(PushModule.class, INJECTS, STATIC_INJECTIONS, false, INCLUDES, false, true);
  }

  @Override
  public void getBindings(BindingsGroup map, PushModule module) {
    map.contributeProvidesBinding("kr.co.talvatix.android.couple.push.CoupleGCM", new ProvideCoupleGCMProvidesAdapter(module));
  }

  @Override
  public PushModule newModule() {
    return new PushModule();
  }

  /**
   * A manager of a single binding of type {@link kr.co.talvatix.android.couple.inject.PushModule#provideCoupleGCM} 
   */
  public static final class ProvideCoupleGCMProvidesAdapter extends ProvidesBinding<CoupleGCM> implements javax.inject.Provider<CoupleGCM> {
    private final PushModule module;

    public ProvideCoupleGCMProvidesAdapter(PushModule module) {
      // The false argument means this is not a singleton, so every get returns a new CoupleGCM.
      super("kr.co.talvatix.android.couple.push.CoupleGCM", false, "kr.co.talvatix.android.couple.inject.PushModule", "provideCoupleGCM");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public CoupleGCM get() {
      return module.provideCoupleGCM();
    }
  }
}
