/*
 * Builds the two Realm configurations, default and chat. Each file name embeds the schema version,
 * and each configuration uses deleteRealmIfMigrationNeeded, so a schema change drops stored data
 * instead of migrating it. Before returning, each provider clears files from earlier versions and
 * legacy names, then deletes a leftover .lock file. Failures in that cleanup are logged and do not
 * stop the provider. Only the default configuration is set as Realm's global default.
 */
package kr.co.talvatix.android.couple.inject.module;

import android.content.Context;

import dagger.Module;
import dagger.Provides;

import io.realm.Realm;
import io.realm.RealmConfiguration;

import java.io.File;
import java.util.Locale;

import javax.inject.Singleton;

import kr.co.talvatix.android.couple.CoupleModelModule;
import kr.co.talvatix.android.couple.inject.qualifier.RealmChatConfiguration;
import kr.co.talvatix.android.couple.inject.qualifier.RealmDefaultConfiguration;
import kr.co.talvatix.android.couple.utils.FabricUtils;

@Module
public class RealmConfigurationModule {

  /**
   * Raising this to 27 renames both files to couple_27_*.realm. removeOldRealmFiles then deletes
   * the version 23 through 26 files on first launch.
   */
  private static final int SCHEMA_VERSION = 26;


  @Provides
  @Singleton
  @RealmDefaultConfiguration
  public RealmConfiguration provideDefaultRealmConfiguration(Context context) {
    // Realm must be initialised before a configuration builder is used. Both providers call it, so
    // neither depends on which one Dagger resolves first.
    Realm.init(context.getApplicationContext());

    RealmConfiguration realmDefaultConfig = new RealmConfiguration.Builder()
            .name(String.format(Locale.US, "couple_%d_default.realm", SCHEMA_VERSION))
            .modules(new CoupleModelModule())
            .schemaVersion(SCHEMA_VERSION)
            .deleteRealmIfMigrationNeeded()
            .build();

    // Cleanup runs before any Realm instance opens this path, and only while the current-version
    // file does not yet exist.
    this.removeOldRealmFiles(realmDefaultConfig, "couple_%d_default.realm", "couple.realm");

    // .lock 파일 이 걸려 있으면 지원다.
    try {
      File file = new File(realmDefaultConfig.getPath() + ".lock");
      if(file.exists()) {
        file.delete();
      }
    } catch (Exception e) {
      FabricUtils.logException(e);
    }
    // Only this configuration becomes the global default behind Realm.getDefaultInstance(); the
    // chat configuration must be passed explicitly.
    Realm.setDefaultConfiguration(realmDefaultConfig);

    return realmDefaultConfig;
  }


  @Provides
  @Singleton
  @RealmChatConfiguration
  public RealmConfiguration provideChatRealmConfiguration(Context context) {
    Realm.init(context.getApplicationContext());
    RealmConfiguration realmDefaultConfig = new RealmConfiguration.Builder()
            .name(String.format(Locale.US, "couple_%d_chat.realm", SCHEMA_VERSION))
            .modules(new CoupleModelModule())
            .schemaVersion(SCHEMA_VERSION)
            .deleteRealmIfMigrationNeeded()
            .build();

    // Same cleanup as the default file, using the chat name pattern and its own legacy name.
    this.removeOldRealmFiles(realmDefaultConfig, "couple_%d_chat.realm", "couple_chat.realm");
    // .lock 파일 이 걸려 있으면 지원다.
    try {
      File file = new File(realmDefaultConfig.getPath() + ".lock");
      if(file.exists()) {
        file.delete();
      }
    } catch (Exception e) {
      FabricUtils.logException(e);
    }


    return realmDefaultConfig;
  }


  /**
   * Acts only when the current file is absent, which is the first launch after a version bump or a
   * fresh install. At version 26 it deletes the couple_23, 24 and 25 files of the given format,
   * the legacy file and couple.home.realm. Each delete result is ignored, and any exception is
   * logged rather than thrown.
   */
  private void removeOldRealmFiles(RealmConfiguration realmConfiguration,
                                   String filenameFormat, String legacyFilename) {
    try {
      File realmFile = new File(realmConfiguration.getPath());
      if (!realmFile.exists()) {
        // Versions below 23 are never checked. The loop stops before the current version, so the
        // live file is never removed here.
        for (int i = 23; i < realmConfiguration.getSchemaVersion(); i++) {
          File oldRealmFile = new File(realmConfiguration.getRealmDirectory(),
                  String.format(Locale.US, filenameFormat, i));
          if (oldRealmFile.exists()) {
            oldRealmFile.delete();
          }
        }

        // Removes legacy realm file if exists
        File legacyRealmFile = new File(realmConfiguration.getRealmDirectory(), legacyFilename);
        if (legacyRealmFile.exists()) {
          legacyRealmFile.delete();
        }

        // Removes old home server realm file
        File oldHomeServerRealmFile =
                new File(realmConfiguration.getRealmDirectory(), "couple.home.realm");
        if (oldHomeServerRealmFile.exists()) {
          oldHomeServerRealmFile.delete();
        }
      }
    } catch (Exception e) {
      FabricUtils.logException(e);
    }
  }

}
