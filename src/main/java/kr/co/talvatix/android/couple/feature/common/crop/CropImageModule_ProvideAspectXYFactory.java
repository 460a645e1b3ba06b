/*
 * Dagger factory that supplies the aspect pair from CropImageModule.provideAspectXY, calling the
 * module again on every get.
 */
package kr.co.talvatix.android.couple.feature.common.crop;

import com.googlecode.totallylazy.Pair;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CropImageModule_ProvideAspectXYFactory implements Factory<Pair<Integer, Integer>> {
  private final CropImageModule module;

  public CropImageModule_ProvideAspectXYFactory(CropImageModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public Pair<Integer, Integer> get() {
    // checkNotNull throws a NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(
        module.provideAspectXY(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Pair<Integer, Integer>> create(CropImageModule module) {
    return new CropImageModule_ProvideAspectXYFactory(module);
  }
}
