/*
 * Dagger module that declares no bindings for the confirm subcomponent.
 */
package kr.co.talvatix.android.couple.feature.oauth;

import dagger.Module;

@Module
public class OAuthConfirmModule {
}
