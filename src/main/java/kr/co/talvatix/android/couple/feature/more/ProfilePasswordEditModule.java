/*
 * Declares a module with no provider methods, so it adds no bindings itself.
 */
package kr.co.talvatix.android.couple.feature.more;

@dagger.Module
public class ProfilePasswordEditModule {
}
