/*
 * Registers HttpClientModule's two OkHttpClient providers with a Dagger 1 graph. Both clients have
 * the same type and differ only by key: the second key carries the ForUpload qualifier prefix.
 * newModule is implemented, so the graph can create the module without an instance being passed
 * in.
 */
package kr.co.talvatix.android.couple.inject;

import com.squareup.okhttp.OkHttpClient;

import dagger.internal.BindingsGroup;
import dagger.internal.ModuleAdapter;
import dagger.internal.ProvidesBinding;

public final class HttpClientModule$$ModuleAdapter extends ModuleAdapter<HttpClientModule> {
  private static final String[] INJECTS = {  };
  private static final Class<?>[] STATIC_INJECTIONS = new Class<?>[] {  };
  private static final Class<?>[] INCLUDES = new Class<?>[] {  };

  public HttpClientModule$$ModuleAdapter() {
    // complete = true means this module needs no bindings from other modules, and the graph can
    // verify that on its own. library = true means bindings nobody requests are not flagged.
    super(HttpClientModule.class, INJECTS, STATIC_INJECTIONS, false, INCLUDES, true, true);
  }

  @Override
  public void getBindings(BindingsGroup map, HttpClientModule module) {
    map.contributeProvidesBinding("com.squareup.okhttp.OkHttpClient", new ProvideOkHttpClientProvidesAdapter(module));
    // The @Qualifier()/type key form is what the Linker builds for an injection point annotated
    // @ForUpload. A request for a plain OkHttpClient never reaches this binding.
    map.contributeProvidesBinding("@kr.co.talvatix.android.couple.inject.api.annotation.ForUpload()/com.squareup.okhttp.OkHttpClient", new ProvideUploadHttpClientProvidesAdapter(module));
  }

  @Override
  public HttpClientModule newModule() {
    return new HttpClientModule();
  }

  /**
   * A manager of a single binding of type {@link kr.co.talvatix.android.couple.inject.HttpClientModule#provideOkHttpClient} 
   */
  public static final class ProvideOkHttpClientProvidesAdapter extends ProvidesBinding<OkHttpClient> implements javax.inject.Provider<OkHttpClient> {
    private final HttpClientModule module;

    public ProvideOkHttpClientProvidesAdapter(HttpClientModule module) {
      // The true argument makes this a singleton, so every plain OkHttpClient request shares one
      // client.
      super("com.squareup.okhttp.OkHttpClient", true, "kr.co.talvatix.android.couple.inject.HttpClientModule", "provideOkHttpClient");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public OkHttpClient get() {
      return module.provideOkHttpClient();
    }
  }

  /**
   * A manager of a single binding of type {@link kr.co.talvatix.android.couple.inject.HttpClientModule#provideUploadHttpClient} 
   */
  public static final class ProvideUploadHttpClientProvidesAdapter extends ProvidesBinding<OkHttpClient> implements javax.inject.Provider<OkHttpClient> {
    private final HttpClientModule module;

    public ProvideUploadHttpClientProvidesAdapter(HttpClientModule module) {
      // This is also a singleton, kept separately from the plain client because its key differs.
      super("@kr.co.talvatix.android.couple.inject.api.annotation.ForUpload()/com.squareup.okhttp.OkHttpClient", true, "kr.co.talvatix.android.couple.inject.HttpClientModule", "provideUploadHttpClient");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public OkHttpClient get() {
      return module.provideUploadHttpClient();
    }
  }
}
