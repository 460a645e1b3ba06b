/*
 * Empty Dagger module: it declares no bindings, so it adds nothing to a graph that includes it.
 */
package kr.co.talvatix.android.couple.feature.register;

import dagger.Module;

@Module
public class RelationDisconnectModule {
}
