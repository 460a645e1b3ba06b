/*
 * Registers one Dagger 1 binding that yields a Retrofit RestAdapter under the CheckRestAdapter
 * qualifier, built by BetweenCheckModule.provideRestAdapter. The graph first calls getBindings to
 * contribute the binding. The linker then calls attach, so the binding looks up its four
 * dependencies by key, and getDependencies reports them for graph validation. Only after that may
 * get() run; before attach the dependency fields are still null.
 */
package kr.co.talvatix.android.couple.inject.api;

import android.content.Context;

import dagger.internal.Binding;
import dagger.internal.BindingsGroup;
import dagger.internal.Linker;
import dagger.internal.ModuleAdapter;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import javax.inject.Provider;

import com.squareup.okhttp.OkHttpClient;
import kr.co.talvatix.android.libs.crypto.Crypter;
import kr.co.talvatix.android.libs.state.StateCtx;
import retrofit.RestAdapter;

public final class BetweenCheckModule$$ModuleAdapter extends ModuleAdapter<BetweenCheckModule> {
  private static final String[] INJECTS = { };
  private static final Class<?>[] STATIC_INJECTIONS = { };
  private static final Class<?>[] INCLUDES = { };

  public BetweenCheckModule$$ModuleAdapter() {
    // The inject and include lists are empty. complete=false lets the module rely on bindings from
    // other modules, and library=true keeps the graph from reporting its binding as unused.
    super(BetweenCheckModule.class, INJECTS, STATIC_INJECTIONS, false /*overrides*/, INCLUDES, false /*complete*/, true /*library*/);
  }

  @Override
  public BetweenCheckModule newModule() {
    return new BetweenCheckModule();
  }

  @Override
  public void getBindings(BindingsGroup map, BetweenCheckModule module) {
    // The key is the qualifier annotation, a slash, then the type, so only injection points asking
    // for exactly this key receive the adapter; an unqualified RestAdapter does not match.
    map.contributeProvidesBinding("@kr.co.talvatix.android.couple.inject.api.annotation.CheckRestAdapter()/retrofit.RestAdapter", new ProvideRestAdapterProvidesAdapter(module));
  }

  public static final class ProvideRestAdapterProvidesAdapter extends ProvidesBinding<RestAdapter>
      implements Provider<RestAdapter> {
    private final BetweenCheckModule module;
    private Binding<Context> contextBinding;
    private Binding<StateCtx> ctxBinding;
    private Binding<Crypter> crypterBinding;
    private Binding<OkHttpClient> clientBinding;

    public ProvideRestAdapterProvidesAdapter(BetweenCheckModule module) {
      // Not a singleton, so each get() call runs provideRestAdapter again; the last two arguments
      // name the owning module and method.
      super("@kr.co.talvatix.android.couple.inject.api.annotation.CheckRestAdapter()/retrofit.RestAdapter", false, "kr.co.talvatix.android.couple.inject.api.BetweenCheckModule", "provideRestAdapter");
      this.module = module;
      setLibrary(true);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void attach(Linker linker) {
      // Each lookup is keyed by the bare type name with no qualifier, so these four types must be
      // bound unqualified somewhere in the graph.
      contextBinding = (Binding<Context>) linker.requestBinding("android.content.Context", BetweenCheckModule.class, getClass().getClassLoader());
      ctxBinding = (Binding<StateCtx>) linker.requestBinding("kr.co.talvatix.android.libs.state.StateCtx", BetweenCheckModule.class, getClass().getClassLoader());
      crypterBinding = (Binding<Crypter>) linker.requestBinding("kr.co.talvatix.android.libs.crypto.Crypter", BetweenCheckModule.class, getClass().getClassLoader());
      clientBinding = (Binding<OkHttpClient>) linker.requestBinding("com.squareup.okhttp.OkHttpClient", BetweenCheckModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(contextBinding);
      getBindings.add(ctxBinding);
      getBindings.add(crypterBinding);
      getBindings.add(clientBinding);
    }

    @Override
    public RestAdapter get() {
      return module.provideRestAdapter(contextBinding.get(), ctxBinding.get(), crypterBinding.get(), clientBinding.get());
    }
  }
}
