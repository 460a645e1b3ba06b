/*
 * Stateless Dagger factory held as one enum constant; each get() call constructs a new
 * CoupleEventLogger.
 */
package kr.co.talvatix.android.couple.utils.log;

import dagger.internal.Factory;

public enum CoupleEventLogger_Factory implements Factory<CoupleEventLogger> {
  INSTANCE;

  @Override
  public CoupleEventLogger get() {
    return new CoupleEventLogger();
  }

  public static Factory<CoupleEventLogger> create() {
    return INSTANCE;
  }
}
