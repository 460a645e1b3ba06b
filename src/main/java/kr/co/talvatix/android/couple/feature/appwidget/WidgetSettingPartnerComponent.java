package kr.co.talvatix.android.couple.feature.appwidget;

import dagger.Subcomponent;

/**
 * Injects the widget's partner phone screen from WidgetSettingPartnerModule.
 */
@Subcomponent(modules = WidgetSettingPartnerModule.class)
public interface WidgetSettingPartnerComponent {
    void inject(WidgetSettingPartnerActivity activity);
}
