/*
 * Dagger module for the post screen; it declares no provider methods.
 */
package kr.co.talvatix.android.couple.feature.community;

import dagger.Module;

@Module
public class CommunityPostModule {
    public CommunityPostModule() {
    }
}
