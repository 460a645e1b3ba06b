package kr.co.talvatix.android.couple.inject;

import android.content.Context;

import dagger.internal.BindingsGroup;
import dagger.internal.ModuleAdapter;
import dagger.internal.ProvidesBinding;

import kr.co.talvatix.android.couple.feature.connection.ConnectionManager;
import kr.co.talvatix.android.libs.crypto.Crypter;

import okhttp3.OkHttpClient;

/**
 * Registers AppComponentModule's six providers.
 */
public final class AppComponentModule$$ModuleAdapter extends ModuleAdapter<AppComponentModule> {
  private static final String[] INJECTS = {  };
  private static final Class<?>[] STATIC_INJECTIONS = new Class<?>[] {  };
  private static final Class<?>[] INCLUDES = new Class<?>[] {  };

  public AppComponentModule$$ModuleAdapter() {
    // overrides=false, complete=false, library=true, as in the @Module annotation.
    super(AppComponentModule.class, INJECTS, STATIC_INJECTIONS, false, INCLUDES, false, true);
  }

  @Override
  public void getBindings(BindingsGroup map, AppComponentModule module) {
    map.contributeProvidesBinding("android.content.Context", new ProvideContextProvidesAdapter(module));
    map.contributeProvidesBinding("kr.co.talvatix.android.libs.crypto.Crypter", new ProvideCrypterProvidesAdapter(module));
    map.contributeProvidesBinding("@kr.co.talvatix.android.couple.inject.qualifier.MessageConnection()/kr.co.talvatix.android.couple.feature.connection.ConnectionManager", new ProvideMessageConnectionProvidesAdapter(module));
    map.contributeProvidesBinding("okhttp3.OkHttpClient", new ProvideOkHttpClientProvidesAdapter(module));
    map.contributeProvidesBinding("@kr.co.talvatix.android.couple.inject.api.annotation.ForUpload()/okhttp3.OkHttpClient", new ProvideUploadHttpClientProvidesAdapter(module));
    map.contributeProvidesBinding("@kr.co.talvatix.android.couple.inject.api.annotation.ForLinkPreview()/okhttp3.OkHttpClient", new ProvideLinkPreviewHttpClientProvidesAdapter(module));
  }

  /**
   * A manager of a single binding of type {@link kr.co.talvatix.android.couple.inject.AppComponentModule#provideContext}
   */
  public static final class ProvideContextProvidesAdapter extends ProvidesBinding<Context> implements javax.inject.Provider<Context> {
    private final AppComponentModule module;

    public ProvideContextProvidesAdapter(AppComponentModule module) {
      super("android.content.Context", false, "kr.co.talvatix.android.couple.inject.AppComponentModule", "provideContext");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public Context get() {
      return module.provideContext();
    }
  }

  /**
   * A manager of a single binding of type {@link kr.co.talvatix.android.couple.inject.AppComponentModule#provideCrypter}
   */
  public static final class ProvideCrypterProvidesAdapter extends ProvidesBinding<Crypter> implements javax.inject.Provider<Crypter> {
    private final AppComponentModule module;

    public ProvideCrypterProvidesAdapter(AppComponentModule module) {
      super("kr.co.talvatix.android.libs.crypto.Crypter", false, "kr.co.talvatix.android.couple.inject.AppComponentModule", "provideCrypter");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public Crypter get() {
      return module.provideCrypter();
    }
  }

  /**
   * A manager of a single binding of type {@link kr.co.talvatix.android.couple.inject.AppComponentModule#provideMessageConnection}
   */
  public static final class ProvideMessageConnectionProvidesAdapter extends ProvidesBinding<ConnectionManager> implements javax.inject.Provider<ConnectionManager> {
    private final AppComponentModule module;

    public ProvideMessageConnectionProvidesAdapter(AppComponentModule module) {
      super("@kr.co.talvatix.android.couple.inject.qualifier.MessageConnection()/kr.co.talvatix.android.couple.feature.connection.ConnectionManager", false, "kr.co.talvatix.android.couple.inject.AppComponentModule", "provideMessageConnection");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public ConnectionManager get() {
      return module.provideMessageConnection();
    }
  }

  /**
   * A manager of a single binding of type {@link kr.co.talvatix.android.couple.inject.AppComponentModule#provideOkHttpClient}
   */
  public static final class ProvideOkHttpClientProvidesAdapter extends ProvidesBinding<OkHttpClient> implements javax.inject.Provider<OkHttpClient> {
    private final AppComponentModule module;

    public ProvideOkHttpClientProvidesAdapter(AppComponentModule module) {
      super("okhttp3.OkHttpClient", true, "kr.co.talvatix.android.couple.inject.AppComponentModule", "provideOkHttpClient");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public OkHttpClient get() {
      return module.provideOkHttpClient();
    }
  }

  /**
   * A manager of a single binding of type {@link kr.co.talvatix.android.couple.inject.AppComponentModule#provideUploadHttpClient}
   */
  public static final class ProvideUploadHttpClientProvidesAdapter extends ProvidesBinding<OkHttpClient> implements javax.inject.Provider<OkHttpClient> {
    private final AppComponentModule module;

    public ProvideUploadHttpClientProvidesAdapter(AppComponentModule module) {
      super("@kr.co.talvatix.android.couple.inject.api.annotation.ForUpload()/okhttp3.OkHttpClient", true, "kr.co.talvatix.android.couple.inject.AppComponentModule", "provideUploadHttpClient");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public OkHttpClient get() {
      return module.provideUploadHttpClient();
    }
  }

  /**
   * A manager of a single binding of type {@link kr.co.talvatix.android.couple.inject.AppComponentModule#provideLinkPreviewHttpClient}
   */
  public static final class ProvideLinkPreviewHttpClientProvidesAdapter extends ProvidesBinding<OkHttpClient> implements javax.inject.Provider<OkHttpClient> {
    private final AppComponentModule module;

    public ProvideLinkPreviewHttpClientProvidesAdapter(AppComponentModule module) {
      super("@kr.co.talvatix.android.couple.inject.api.annotation.ForLinkPreview()/okhttp3.OkHttpClient", true, "kr.co.talvatix.android.couple.inject.AppComponentModule", "provideLinkPreviewHttpClient");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public OkHttpClient get() {
      return module.provideLinkPreviewHttpClient();
    }
  }
}
