/*
 * Dagger factory that returns a new CoupleLogAggregator on each get call through its single enum
 * instance.
 */
package kr.co.talvatix.android.couple.utils;

import dagger.internal.Factory;

public enum CoupleLogAggregator_Factory implements Factory<CoupleLogAggregator> {
  INSTANCE;

  @Override
  public CoupleLogAggregator get() {
    return new CoupleLogAggregator();
  }

  public static Factory<CoupleLogAggregator> create() {
    return INSTANCE;
  }
}
