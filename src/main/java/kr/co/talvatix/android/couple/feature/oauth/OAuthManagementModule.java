/*
 * Dagger module with no bindings, declared for the management subcomponent.
 */
package kr.co.talvatix.android.couple.feature.oauth;

import dagger.Module;

@Module
public class OAuthManagementModule {
}
