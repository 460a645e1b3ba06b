/*
 * Contract for presenters that create and dispose an Iab helper and receive activity results
 * through handleIabResult.
 */
package kr.co.talvatix.android.couple.core.base;

import android.content.Intent;

public interface IabHandlingPresenter {
  void initIabHelper();

  void disposeIabHelper();

  boolean handleIabResult(int requestCode, int responseCode, Intent data);
}
