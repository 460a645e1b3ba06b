/*
 * Dagger module for MomentDetailComponent that declares no provider methods of its own.
 */
package kr.co.talvatix.android.couple.feature.moment;

@dagger.Module
public class MomentDetailModule {
}
