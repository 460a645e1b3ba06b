/*
 * Supplies one shared Callback whose two state-change handlers ignore every event, created lazily
 * with double-checked locking.
 */
package com.bytedance.sdk.openadsdk.cyb.callback;

import com.bytedance.sdk.openadsdk.loader.LoadEvent;

class SingletonCallback implements Callback {

  /**
   * Volatile lets threads outside the lock see a fully built instance.
   */
  private static volatile SingletonCallback instance;

  public static SingletonCallback getInstance() {
    if (instance == null) {
      synchronized (SingletonCallback.class) {
        if (instance == null) {
          instance = new SingletonCallback();
        }
      }
    }
    return instance;
  }

  private SingletonCallback() {
  }

  @Override
  public void onStateChanged(LoadEvent loadEvent) {}

  @Override
  public void onStateChanged(LoadEvent loadEvent, boolean isEnabled) {}
}
