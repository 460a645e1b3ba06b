/*
 * Gives dagger SpecialDayFormatter instances through one shared enum constant; each get call
 * builds a new formatter.
 */
package kr.co.talvatix.android.couple.feature.home.anniversary;

import dagger.internal.Factory;

public enum SpecialDayFormatter_Factory implements Factory<SpecialDayFormatter> {
  INSTANCE;

  @Override
  public SpecialDayFormatter get() {
    return new SpecialDayFormatter();
  }

  public static Factory<SpecialDayFormatter> create() {
    return INSTANCE;  }
}
