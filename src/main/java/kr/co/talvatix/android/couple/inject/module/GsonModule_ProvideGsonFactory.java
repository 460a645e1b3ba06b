/*
 * Returns the Gson that GsonModule.provideGson builds, after checking that it is not null.
 */
package kr.co.talvatix.android.couple.inject.module;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GsonModule_ProvideGsonFactory implements Factory<Gson> {
  private final GsonModule module;

  public GsonModule_ProvideGsonFactory(GsonModule module) {
    this.module = module;
  }

  @Override
  public Gson get() {
    // Each call makes a new Gson through the module. A null result throws NullPointerException
    // with this message.
    return Preconditions.checkNotNull(module.provideGson(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Gson> create(GsonModule module) {
    return new GsonModule_ProvideGsonFactory(module);
  }
}
