/*
 * Dagger factory that supplies the input and output URI string pair from
 * CropImageModule.provideIoUriPair, asking the module anew on each get.
 */
package kr.co.talvatix.android.couple.feature.common.crop;

import com.googlecode.totallylazy.Pair;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CropImageModule_ProvideIoUriPairFactory
    implements Factory<Pair<String, String>> {
  private final CropImageModule module;

  public CropImageModule_ProvideIoUriPairFactory(CropImageModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public Pair<String, String> get() {
    // A null from the module is turned into a NullPointerException here instead of being injected.
    return Preconditions.checkNotNull(
        module.provideIoUriPair(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Pair<String, String>> create(CropImageModule module) {
    return new CropImageModule_ProvideIoUriPairFactory(module);
  }
}
