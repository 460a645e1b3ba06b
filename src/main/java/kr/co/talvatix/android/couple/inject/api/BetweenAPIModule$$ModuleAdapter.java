/*
 * Registers eight RestAdapter providers with a Dagger 1 object graph for BetweenAPIModule: one
 * under the plain type key and seven under qualifier-annotation keys. getBindings gives every
 * provider binding the same module instance. The linker then calls attach on each binding to look
 * up its dependencies by key string, and getDependencies reports those bindings so the graph can
 * be validated. get passes the resolved values to the matching module method. attach must run
 * before get or getDependencies, because the dependency fields stay null until it does.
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

import kr.co.talvatix.android.libs.crypto.Crypter;
import kr.co.talvatix.android.libs.state.StateCtx;
import okhttp3.OkHttpClient;
import retrofit.RestAdapter;

/**
 * Each nested binding below differs from the others only in its key, the dependencies it requests,
 * the OkHttpClient key it uses and the module method it calls.
 */
public final class BetweenAPIModule$$ModuleAdapter extends ModuleAdapter<BetweenAPIModule> {
  /**
   * The module declares no injectable entry points, so nothing here is a root for graph
   * validation.
   */
  private static final String[] INJECTS = { };
  /**
   * No classes receive static field injection from this module.
   */
  private static final Class<?>[] STATIC_INJECTIONS = { };
  /**
   * No other modules are pulled in, so every dependency requested below must be bound by some
   * other module in the graph.
   */
  private static final Class<?>[] INCLUDES = { };

  public BetweenAPIModule$$ModuleAdapter() {
    // complete=false lets the graph accept that Context, StateCtx, Crypter and the OkHttpClient
    // keys come from elsewhere. library=true keeps bindings that no injection site uses from being
    // reported as unused.
    super(BetweenAPIModule.class, INJECTS, STATIC_INJECTIONS, false /*overrides*/, INCLUDES, false /*complete*/, true /*library*/);
  }

  @Override
  public BetweenAPIModule newModule() {
    // Gives a fresh module through its no-argument constructor; the bindings below call provider
    // methods on the instance they are handed.
    return new BetweenAPIModule();
  }

  @Override
  public void getBindings(BindingsGroup map, BetweenAPIModule module) {
    // The unqualified key is just the type name. Consumers asking for a plain RestAdapter get this
    // binding, so its key must match the string they request character for character.
    map.contributeProvidesBinding("retrofit.RestAdapter", new ProvideRestAdapterProvidesAdapter(module));
    // Qualified keys take the form "@annotation()/type". A consumer must carry the same qualifier
    // annotation to reach this binding rather than the unqualified one.
    map.contributeProvidesBinding("@kr.co.talvatix.android.couple.inject.api.annotation.StickerStoreRestAdapter()/retrofit.RestAdapter", new ProvideStickerStoreRestAdapterProvidesAdapter(module));
    map.contributeProvidesBinding("@kr.co.talvatix.android.couple.inject.api.annotation.BankProxyRestAdapter()/retrofit.RestAdapter", new ProvideBankProxyRestAdapterProvidesAdapter(module));
    map.contributeProvidesBinding("@kr.co.talvatix.android.couple.inject.api.annotation.BankRestAdapter()/retrofit.RestAdapter", new ProvideBankRestAdapterProvidesAdapter(module));
    map.contributeProvidesBinding("@kr.co.talvatix.android.couple.inject.api.annotation.ShareRestAdapter()/retrofit.RestAdapter", new ProvideShareRestAdapterProvidesAdapter(module));
    map.contributeProvidesBinding("@kr.co.talvatix.android.couple.inject.api.annotation.FileRestAdapter()/retrofit.RestAdapter", new ProvideFileRestAdapterProvidesAdapter(module));
    map.contributeProvidesBinding("@kr.co.talvatix.android.couple.inject.api.annotation.LugiaRestAdapter()/retrofit.RestAdapter", new ProvideLugiaRestAdapterProvidesAdapter(module));
    // Eight bindings are contributed in all, and all share the one module instance passed in.
    map.contributeProvidesBinding("@kr.co.talvatix.android.couple.inject.api.annotation.LinkPreviewRestAdapter()/retrofit.RestAdapter", new ProvideLinkPreviewRestAdapterProvidesAdapter(module));
  }

  /**
   * Builds the unqualified RestAdapter from four dependencies: Context, StateCtx, Crypter and the
   * unqualified OkHttpClient.
   */
  public static final class ProvideRestAdapterProvidesAdapter extends ProvidesBinding<RestAdapter>
      implements Provider<RestAdapter> {
    /**
     * This is the module instance handed over in getBindings. get calls provideRestAdapter on it.
     */
    private final BetweenAPIModule module;
    /**
     * The dependency fields stay null until attach runs; calling get before linking would throw a
     * NullPointerException.
     */
    private Binding<Context> contextBinding;
    private Binding<StateCtx> stateCtxBinding;
    private Binding<Crypter> crypterBinding;
    private Binding<OkHttpClient> okHttpClientBinding;

    public ProvideRestAdapterProvidesAdapter(BetweenAPIModule module) {
      // The second argument false marks the binding as not singleton, so the binding itself caches
      // nothing and each get call runs the module method again.
      super("retrofit.RestAdapter", false, "kr.co.talvatix.android.couple.inject.api.BetweenAPIModule", "provideRestAdapter");
      this.module = module;
      // This matches the module's library flag, so the graph does not flag the binding if nothing
      // injects it.
      setLibrary(true);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void attach(Linker linker) {
      // BetweenAPIModule.class is passed as the requiring class so that a missing binding is
      // reported against this module. The returned binding may not be linked yet; the linker
      // finishes it before any get call.
      contextBinding = (Binding<Context>) linker.requestBinding("android.content.Context", BetweenAPIModule.class, getClass().getClassLoader());
      stateCtxBinding = (Binding<StateCtx>) linker.requestBinding("kr.co.talvatix.android.libs.state.StateCtx", BetweenAPIModule.class, getClass().getClassLoader());
      crypterBinding = (Binding<Crypter>) linker.requestBinding("kr.co.talvatix.android.libs.crypto.Crypter", BetweenAPIModule.class, getClass().getClassLoader());
      okHttpClientBinding = (Binding<OkHttpClient>) linker.requestBinding("okhttp3.OkHttpClient", BetweenAPIModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      // Only the get-dependency set is filled. A provides binding has no members to inject, so
      // injectMembersBindings stays untouched.
      getBindings.add(contextBinding);
      getBindings.add(stateCtxBinding);
      getBindings.add(crypterBinding);
      getBindings.add(okHttpClientBinding);
    }

    @Override
    public RestAdapter get() {
      // Arguments are read in the same order as provideRestAdapter's parameters; reordering the
      // calls here would pass values to the wrong parameter where types allow it.
      return module.provideRestAdapter(contextBinding.get(), stateCtxBinding.get(), crypterBinding.get(), okHttpClientBinding.get());
    }
  }

  /**
   * Builds the StickerStoreRestAdapter-qualified RestAdapter. It needs no Crypter, only Context,
   * StateCtx and the unqualified OkHttpClient.
   */
  public static final class ProvideStickerStoreRestAdapterProvidesAdapter extends ProvidesBinding<RestAdapter>
      implements Provider<RestAdapter> {
    private final BetweenAPIModule module;
    private Binding<Context> contextBinding;
    private Binding<StateCtx> stateCtxBinding;
    private Binding<OkHttpClient> okHttpClientBinding;

    public ProvideStickerStoreRestAdapterProvidesAdapter(BetweenAPIModule module) {
      // The method name given here is the module method that get calls,
      // provideStickerStoreRestAdapter.
      super("@kr.co.talvatix.android.couple.inject.api.annotation.StickerStoreRestAdapter()/retrofit.RestAdapter", false, "kr.co.talvatix.android.couple.inject.api.BetweenAPIModule", "provideStickerStoreRestAdapter");
      this.module = module;
      setLibrary(true);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void attach(Linker linker) {
      contextBinding = (Binding<Context>) linker.requestBinding("android.content.Context", BetweenAPIModule.class, getClass().getClassLoader());
      stateCtxBinding = (Binding<StateCtx>) linker.requestBinding("kr.co.talvatix.android.libs.state.StateCtx", BetweenAPIModule.class, getClass().getClassLoader());
      okHttpClientBinding = (Binding<OkHttpClient>) linker.requestBinding("okhttp3.OkHttpClient", BetweenAPIModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(contextBinding);
      getBindings.add(stateCtxBinding);
      // Three dependencies are reported, one for each binding field attached above.
      getBindings.add(okHttpClientBinding);
    }

    @Override
    public RestAdapter get() {
      // The dependencies resolve in the order context, state, client, matching the three-parameter
      // module method.
      return module.provideStickerStoreRestAdapter(contextBinding.get(), stateCtxBinding.get(), okHttpClientBinding.get());
    }
  }

  /**
   * Builds the BankProxyRestAdapter-qualified RestAdapter from just Context and the unqualified
   * OkHttpClient. It requests neither StateCtx nor Crypter.
   */
  public static final class ProvideBankProxyRestAdapterProvidesAdapter extends ProvidesBinding<RestAdapter>
      implements Provider<RestAdapter> {
    private final BetweenAPIModule module;
    private Binding<Context> contextBinding;
    private Binding<OkHttpClient> okHttpClientBinding;

    public ProvideBankProxyRestAdapterProvidesAdapter(BetweenAPIModule module) {
      super("@kr.co.talvatix.android.couple.inject.api.annotation.BankProxyRestAdapter()/retrofit.RestAdapter", false, "kr.co.talvatix.android.couple.inject.api.BetweenAPIModule", "provideBankProxyRestAdapter");
      this.module = module;
      setLibrary(true);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void attach(Linker linker) {
      contextBinding = (Binding<Context>) linker.requestBinding("android.content.Context", BetweenAPIModule.class, getClass().getClassLoader());
      // This asks for the same unqualified client key as the default adapter, so both share
      // whatever that binding supplies.
      okHttpClientBinding = (Binding<OkHttpClient>) linker.requestBinding("okhttp3.OkHttpClient", BetweenAPIModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(contextBinding);
      getBindings.add(okHttpClientBinding);
    }

    @Override
    public RestAdapter get() {
      // Only two values are resolved, so a missing StateCtx or Crypter binding elsewhere in the
      // graph does not affect this adapter.
      return module.provideBankProxyRestAdapter(contextBinding.get(), okHttpClientBinding.get());
    }
  }

  /**
   * Builds the BankRestAdapter-qualified RestAdapter. Its dependency set is the same four keys as
   * the unqualified adapter.
   */
  public static final class ProvideBankRestAdapterProvidesAdapter extends ProvidesBinding<RestAdapter>
      implements Provider<RestAdapter> {
    private final BetweenAPIModule module;
    private Binding<Context> contextBinding;
    private Binding<StateCtx> stateCtxBinding;
    private Binding<Crypter> crypterBinding;
    private Binding<OkHttpClient> okHttpClientBinding;

    public ProvideBankRestAdapterProvidesAdapter(BetweenAPIModule module) {
      super("@kr.co.talvatix.android.couple.inject.api.annotation.BankRestAdapter()/retrofit.RestAdapter", false, "kr.co.talvatix.android.couple.inject.api.BetweenAPIModule", "provideBankRestAdapter");
      this.module = module;
      setLibrary(true);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void attach(Linker linker) {
      contextBinding = (Binding<Context>) linker.requestBinding("android.content.Context", BetweenAPIModule.class, getClass().getClassLoader());
      stateCtxBinding = (Binding<StateCtx>) linker.requestBinding("kr.co.talvatix.android.libs.state.StateCtx", BetweenAPIModule.class, getClass().getClassLoader());
      crypterBinding = (Binding<Crypter>) linker.requestBinding("kr.co.talvatix.android.libs.crypto.Crypter", BetweenAPIModule.class, getClass().getClassLoader());
      okHttpClientBinding = (Binding<OkHttpClient>) linker.requestBinding("okhttp3.OkHttpClient", BetweenAPIModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(contextBinding);
      getBindings.add(stateCtxBinding);
      getBindings.add(crypterBinding);
      getBindings.add(okHttpClientBinding);
    }

    @Override
    public RestAdapter get() {
      // The dependency values are fetched each time get runs, because the binding is not
      // singleton.
      return module.provideBankRestAdapter(contextBinding.get(), stateCtxBinding.get(), crypterBinding.get(), okHttpClientBinding.get());
    }
  }

  /**
   * Builds the ShareRestAdapter-qualified RestAdapter. Unlike the default adapter, it uses the
   * ForUpload-qualified OkHttpClient.
   */
  public static final class ProvideShareRestAdapterProvidesAdapter extends ProvidesBinding<RestAdapter>
      implements Provider<RestAdapter> {
    private final BetweenAPIModule module;
    private Binding<Context> contextBinding;
    private Binding<StateCtx> stateCtxBinding;
    private Binding<Crypter> crypterBinding;
    private Binding<OkHttpClient> okHttpClientBinding;

    public ProvideShareRestAdapterProvidesAdapter(BetweenAPIModule module) {
      super("@kr.co.talvatix.android.couple.inject.api.annotation.ShareRestAdapter()/retrofit.RestAdapter", false, "kr.co.talvatix.android.couple.inject.api.BetweenAPIModule", "provideShareRestAdapter");
      this.module = module;
      setLibrary(true);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void attach(Linker linker) {
      contextBinding = (Binding<Context>) linker.requestBinding("android.content.Context", BetweenAPIModule.class, getClass().getClassLoader());
      stateCtxBinding = (Binding<StateCtx>) linker.requestBinding("kr.co.talvatix.android.libs.state.StateCtx", BetweenAPIModule.class, getClass().getClassLoader());
      crypterBinding = (Binding<Crypter>) linker.requestBinding("kr.co.talvatix.android.libs.crypto.Crypter", BetweenAPIModule.class, getClass().getClassLoader());
      // The client key carries the ForUpload qualifier, so an unqualified OkHttpClient binding
      // does not satisfy it; a separate ForUpload binding must exist in the graph.
      okHttpClientBinding = (Binding<OkHttpClient>) linker.requestBinding("@kr.co.talvatix.android.couple.inject.api.annotation.ForUpload()/okhttp3.OkHttpClient", BetweenAPIModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(contextBinding);
      getBindings.add(stateCtxBinding);
      getBindings.add(crypterBinding);
      getBindings.add(okHttpClientBinding);
    }

    @Override
    public RestAdapter get() {
      // The field is still typed as a plain OkHttpClient; only the key used to look it up differs.
      return module.provideShareRestAdapter(contextBinding.get(), stateCtxBinding.get(), crypterBinding.get(), okHttpClientBinding.get());
    }
  }

  /**
   * Builds the FileRestAdapter-qualified RestAdapter. Like the share adapter, it depends on the
   * ForUpload-qualified OkHttpClient.
   */
  public static final class ProvideFileRestAdapterProvidesAdapter extends ProvidesBinding<RestAdapter>
      implements Provider<RestAdapter> {
    private final BetweenAPIModule module;
    private Binding<Context> contextBinding;
    private Binding<StateCtx> stateCtxBinding;
    private Binding<Crypter> crypterBinding;
    private Binding<OkHttpClient> okHttpClientBinding;

    public ProvideFileRestAdapterProvidesAdapter(BetweenAPIModule module) {
      super("@kr.co.talvatix.android.couple.inject.api.annotation.FileRestAdapter()/retrofit.RestAdapter", false, "kr.co.talvatix.android.couple.inject.api.BetweenAPIModule", "provideFileRestAdapter");
      this.module = module;
      setLibrary(true);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void attach(Linker linker) {
      contextBinding = (Binding<Context>) linker.requestBinding("android.content.Context", BetweenAPIModule.class, getClass().getClassLoader());
      stateCtxBinding = (Binding<StateCtx>) linker.requestBinding("kr.co.talvatix.android.libs.state.StateCtx", BetweenAPIModule.class, getClass().getClassLoader());
      crypterBinding = (Binding<Crypter>) linker.requestBinding("kr.co.talvatix.android.libs.crypto.Crypter", BetweenAPIModule.class, getClass().getClassLoader());
      // This uses the same ForUpload key as the share adapter, so both adapters draw on one client
      // binding.
      okHttpClientBinding = (Binding<OkHttpClient>) linker.requestBinding("@kr.co.talvatix.android.couple.inject.api.annotation.ForUpload()/okhttp3.OkHttpClient", BetweenAPIModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(contextBinding);
      getBindings.add(stateCtxBinding);
      getBindings.add(crypterBinding);
      getBindings.add(okHttpClientBinding);
    }

    @Override
    public RestAdapter get() {
      // Four values are forwarded in the order context, state, crypter, client.
      return module.provideFileRestAdapter(contextBinding.get(), stateCtxBinding.get(), crypterBinding.get(), okHttpClientBinding.get());
    }
  }

  /**
   * Builds the LugiaRestAdapter-qualified RestAdapter from the same four keys as the unqualified
   * adapter.
   */
  public static final class ProvideLugiaRestAdapterProvidesAdapter extends ProvidesBinding<RestAdapter>
      implements Provider<RestAdapter> {
    private final BetweenAPIModule module;
    private Binding<Context> contextBinding;
    private Binding<StateCtx> stateCtxBinding;
    private Binding<Crypter> crypterBinding;
    private Binding<OkHttpClient> okHttpClientBinding;

    public ProvideLugiaRestAdapterProvidesAdapter(BetweenAPIModule module) {
      super("@kr.co.talvatix.android.couple.inject.api.annotation.LugiaRestAdapter()/retrofit.RestAdapter", false, "kr.co.talvatix.android.couple.inject.api.BetweenAPIModule", "provideLugiaRestAdapter");
      this.module = module;
      setLibrary(true);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void attach(Linker linker) {
      contextBinding = (Binding<Context>) linker.requestBinding("android.content.Context", BetweenAPIModule.class, getClass().getClassLoader());
      stateCtxBinding = (Binding<StateCtx>) linker.requestBinding("kr.co.talvatix.android.libs.state.StateCtx", BetweenAPIModule.class, getClass().getClassLoader());
      crypterBinding = (Binding<Crypter>) linker.requestBinding("kr.co.talvatix.android.libs.crypto.Crypter", BetweenAPIModule.class, getClass().getClassLoader());
      // This uses the unqualified client key, not an upload or link-preview one.
      okHttpClientBinding = (Binding<OkHttpClient>) linker.requestBinding("okhttp3.OkHttpClient", BetweenAPIModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(contextBinding);
      getBindings.add(stateCtxBinding);
      getBindings.add(crypterBinding);
      getBindings.add(okHttpClientBinding);
    }

    @Override
    public RestAdapter get() {
      // Every get call runs provideLugiaRestAdapter anew with freshly resolved dependencies.
      return module.provideLugiaRestAdapter(contextBinding.get(), stateCtxBinding.get(), crypterBinding.get(), okHttpClientBinding.get());
    }
  }

  /**
   * Builds the LinkPreviewRestAdapter-qualified RestAdapter. It is the only binding here that uses
   * the ForLinkPreview-qualified OkHttpClient.
   */
  public static final class ProvideLinkPreviewRestAdapterProvidesAdapter extends ProvidesBinding<RestAdapter>
      implements Provider<RestAdapter> {
    private final BetweenAPIModule module;
    private Binding<Context> contextBinding;
    private Binding<StateCtx> stateCtxBinding;
    private Binding<Crypter> crypterBinding;
    private Binding<OkHttpClient> okHttpClientBinding;

    public ProvideLinkPreviewRestAdapterProvidesAdapter(BetweenAPIModule module) {
      super("@kr.co.talvatix.android.couple.inject.api.annotation.LinkPreviewRestAdapter()/retrofit.RestAdapter", false, "kr.co.talvatix.android.couple.inject.api.BetweenAPIModule", "provideLinkPreviewRestAdapter");
      this.module = module;
      setLibrary(true);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void attach(Linker linker) {
      contextBinding = (Binding<Context>) linker.requestBinding("android.content.Context", BetweenAPIModule.class, getClass().getClassLoader());
      stateCtxBinding = (Binding<StateCtx>) linker.requestBinding("kr.co.talvatix.android.libs.state.StateCtx", BetweenAPIModule.class, getClass().getClassLoader());
      crypterBinding = (Binding<Crypter>) linker.requestBinding("kr.co.talvatix.android.libs.crypto.Crypter", BetweenAPIModule.class, getClass().getClassLoader());
      // The ForLinkPreview key needs its own binding elsewhere; linking fails if the graph has
      // none, even when an unqualified client exists.
      okHttpClientBinding = (Binding<OkHttpClient>) linker.requestBinding("@kr.co.talvatix.android.couple.inject.api.annotation.ForLinkPreview()/okhttp3.OkHttpClient", BetweenAPIModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(contextBinding);
      getBindings.add(stateCtxBinding);
      getBindings.add(crypterBinding);
      // Reporting the qualified client binding here lets validation catch a missing ForLinkPreview
      // binding before get is ever called.
      getBindings.add(okHttpClientBinding);
    }

    @Override
    public RestAdapter get() {
      // The argument order follows provideLinkPreviewRestAdapter's parameters: context, state,
      // crypter, link-preview client.
      return module.provideLinkPreviewRestAdapter(contextBinding.get(), stateCtxBinding.get(), crypterBinding.get(), okHttpClientBinding.get());
    }
  }
}
