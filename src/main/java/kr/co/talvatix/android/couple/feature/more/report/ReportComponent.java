/*
 * Declares the activity-scoped subcomponent that uses ReportModule's bindings to inject a
 * ReportActivity's members.
 */
package kr.co.talvatix.android.couple.feature.more.report;

import dagger.Subcomponent;

import kr.co.talvatix.android.couple.inject.ActivityScope;

@Subcomponent(
    modules = {
        ReportModule.class
    }
)      
@ActivityScope
public interface ReportComponent {

    void inject(ReportActivity activity);
}
