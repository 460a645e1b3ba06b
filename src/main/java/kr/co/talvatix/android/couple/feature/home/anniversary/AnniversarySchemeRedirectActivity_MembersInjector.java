/*
 * Fills the injectable fields of an AnniversarySchemeRedirectActivity: an AnniversaryController
 * and a SchedulerProvider, each read from its Provider at injection time. injectMembers sets both
 * fields. The static inject methods each set one field, for callers that inject a single
 * dependency.
 */
package kr.co.talvatix.android.couple.feature.home.anniversary;

import dagger.MembersInjector;

import javax.inject.Provider;

import kr.co.talvatix.android.couple.core.executor.SchedulerProvider;
import kr.co.talvatix.android.couple.feature.anniversary.AnniversaryController;

public final class AnniversarySchemeRedirectActivity_MembersInjector implements MembersInjector<AnniversarySchemeRedirectActivity> {
    private final Provider<AnniversaryController> anniversaryControllerProvider;
    private final Provider<SchedulerProvider> schedulerProvider;

    public AnniversarySchemeRedirectActivity_MembersInjector(Provider<AnniversaryController> anniversaryControllerProvider, Provider<SchedulerProvider> schedulerProvider) {
        // Asserts run only when JVM assertions are enabled; otherwise a null provider is stored
        // and fails later, at get().
        assert anniversaryControllerProvider != null;
        this.anniversaryControllerProvider = anniversaryControllerProvider;
        assert schedulerProvider != null;
        this.schedulerProvider = schedulerProvider;
    }

    @Override
    public void injectMembers(AnniversarySchemeRedirectActivity instance) {
        // This explicit check gives a descriptive NullPointerException for a null activity before
        // any provider is touched.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.anniversaryController = this.anniversaryControllerProvider.get();
        instance.schedulerProvider = this.schedulerProvider.get();
    }

    public static MembersInjector<AnniversarySchemeRedirectActivity> create(Provider<AnniversaryController> anniversaryControllerProvider, Provider<SchedulerProvider> schedulerProvider) {
        return new AnniversarySchemeRedirectActivity_MembersInjector(anniversaryControllerProvider, schedulerProvider);
    }

    /**
     * Unlike injectMembers, there is no null check on the instance here; a null activity throws on
     * the field write.
     */
    public static void injectAnniversaryController(AnniversarySchemeRedirectActivity instance, Provider<AnniversaryController> anniversaryControllerProvider) {
        instance.anniversaryController = anniversaryControllerProvider.get();
    }

    public static void injectSchedulerProvider(AnniversarySchemeRedirectActivity instance, Provider<SchedulerProvider> schedulerProvider) {
        instance.schedulerProvider = schedulerProvider.get();
    }
}
