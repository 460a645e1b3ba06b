/*
 * Runs once at process start, before any activity: it installs the shared Jackson mapper and
 * prepares EmoticonManager, whose list EmoticonSelectActivity reads.
 */
package kr.co.talvatix.android.couple.wear;

import android.app.Application;

import kr.co.talvatix.android.couple.emoticon.EmoticonManager;
import kr.co.talvatix.android.couple.wear.jackson.ObjectMapperFactory;
import kr.co.talvatix.serial.jackson.Jackson;

public class WearApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();

        // initialize object mapper
        Jackson.setMapper(ObjectMapperFactory.newBetweenMapper());

        // prepare emoticon
        EmoticonManager.prepare(this);
    }

}
