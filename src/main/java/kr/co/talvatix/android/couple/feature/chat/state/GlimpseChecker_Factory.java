/*
 * Dagger factory for GlimpseChecker whose single enum constant builds a new instance on each get.
 */
package kr.co.talvatix.android.couple.feature.chat.state;

import dagger.internal.Factory;

public enum GlimpseChecker_Factory implements Factory<GlimpseChecker> {
  INSTANCE;

  @Override
  public GlimpseChecker get() {
    return new GlimpseChecker();
  }

  public static Factory<GlimpseChecker> create() {
    return INSTANCE;
  }
}
