/*
 * Base for turning an incoming link into intents to launch. createIntents puts the main screen
 * first, then the screen a subclass picks through createNextIntent. createNextIntent may return
 * null, in which case only the main screen opens.
 */
package kr.co.talvatix.android.couple.external;

import android.content.Context;
import android.content.Intent;

import com.google.common.collect.Lists;

import java.util.List;

import kr.co.talvatix.android.couple.feature.main.MainActivity;

public abstract class CoupleIntentComposer {

    public Intent createMainIntent(Context context) {
        // CLEAR_TOP reuses an existing main screen and finishes the screens above it; NEW_TASK
        // lets a non-activity context start it.
        return new Intent(context, MainActivity.class)
                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    }

    public final Intent[] createIntents(Context context) {
        List<Intent> intents = Lists.newArrayList();
        intents.add(createMainIntent(context));
        Intent next = createNextIntent(context);
        if (next != null) {
            intents.add(next);
        }
        return intents.toArray(new Intent[intents.size()]);
    }

    public abstract Intent createNextIntent(Context context);
}
