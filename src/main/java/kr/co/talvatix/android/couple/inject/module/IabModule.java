/*
 * Dagger module that gives each injection point a new, unscoped IabHelper, built from the injected
 * Context and the key string held inline.
 */
package kr.co.talvatix.android.couple.inject.module;

import android.content.Context;

import dagger.Module;
import dagger.Provides;

import kr.co.talvatix.android.couple.billing.util.IabHelper;

@Module
public class IabModule {

  @Provides
  public IabHelper provideIabHelper(Context context){
    String base64EncodedPublicKey = "YOUR_BASE64_ENCODED_PUBLIC_KEY";
    return new IabHelper(context, base64EncodedPublicKey);
  }
}
