/*
 * A single enum constant whose get() builds a new ReadMarkStatus on every call; create always
 * returns that same INSTANCE.
 */
package kr.co.talvatix.android.couple.feature.chat;

import dagger.internal.Factory;

public enum ReadMarkStatus_Factory implements Factory<ReadMarkStatus> {
  INSTANCE;

  @Override
  public ReadMarkStatus get() {
    return new ReadMarkStatus();
  }

  public static Factory<ReadMarkStatus> create() {
    return INSTANCE;
  }
}
