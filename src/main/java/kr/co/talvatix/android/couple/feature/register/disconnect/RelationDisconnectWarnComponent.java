package kr.co.talvatix.android.couple.feature.register.disconnect;

import dagger.Subcomponent;

/**
 * Child of the app component for the warning before a disconnect; no screen of the tree injects
 * through it yet.
 */
@Subcomponent(modules = {RelationDisconnectWarnModule.class})
public interface RelationDisconnectWarnComponent {
}
