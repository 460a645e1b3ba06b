/*
 * Dagger subcomponent built with RelationDisconnectModule that injects the disconnect activity and
 * the disconnect view.
 */
package kr.co.talvatix.android.couple.feature.register;

import dagger.Subcomponent;

@Subcomponent(modules = {RelationDisconnectModule.class})
public interface RelationDisconnectComponent {
    void inject(RelationDisconnectActivity relationDisconnectActivity);

    void inject(RelationDisconnectView relationDisconnectView);
}
