/*
 * Binds the app's Crypter as a singleton: a CoupleCrypter built over a NativeKeyChainV1 made from
 * the injected Context.
 */
package kr.co.talvatix.android.couple.inject.module;

import android.content.Context;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

import kr.co.talvatix.android.couple.crypto.CoupleCrypter;
import kr.co.talvatix.android.couple.crypto.NativeKeyChainV1;
import kr.co.talvatix.android.libs.crypto.Crypter;

@Module
public class StateCipherModule {

    @Provides
    @Singleton
    public Crypter provideCrypter(Context context) {
        return new CoupleCrypter(new NativeKeyChainV1(context));
    }
}
