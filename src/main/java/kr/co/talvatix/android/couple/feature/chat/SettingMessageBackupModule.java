package kr.co.talvatix.android.couple.feature.chat;

import dagger.Module;

/**
 * Injects SettingMessageBackupView; its bindings all come from the application graph.
 */
@Module
public class SettingMessageBackupModule {
}
