package kr.co.talvatix.android.couple.feature.appwidget;

import android.content.Context;

import dagger.Module;
import dagger.Provides;

import kr.co.talvatix.android.couple.feature.common.PreferenceController;

/**
 * Binds the controller that saves the partner's phone number in the user's preference.
 */
@Module
public class WidgetSettingPartnerModule {

    private final Context context;

    public WidgetSettingPartnerModule(Context context) {
        this.context = context;
    }

    @Provides
    public PreferenceController providePreferenceController() {
        return new PreferenceController(context);
    }
}
