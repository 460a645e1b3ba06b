/*
 * Provides a single CoupleThemeManager per component, built from the unqualified Context that
 * ApplicationModule binds to the application context.
 */
package kr.co.talvatix.android.couple.inject.module;

import android.content.Context;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

import kr.co.talvatix.android.couple.theme.CoupleThemeManager;

@Module
public class CoupleThemeManagerModule {

    @Provides
    @Singleton
    public CoupleThemeManager provideCoupleThemeManager(Context context) {
        return new CoupleThemeManager(context);
    }
}
