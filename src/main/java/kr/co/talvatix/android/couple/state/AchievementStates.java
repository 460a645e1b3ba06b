/*
 * Keeps one achievement timestamp in the "state_qbon" group and moves it forward at most once per
 * local calendar day. updateTimeMillisIfPastDate reads the stored millis and asks isBeforeToday
 * whether that day is earlier than today. Only then does it write the current time and return
 * true. clear wipes the whole group.
 */
package kr.co.talvatix.android.couple.state;

import android.support.annotation.NonNull;
import android.text.format.Time;

import kr.co.talvatix.android.libs.state.State;
import kr.co.talvatix.android.libs.state.StateCtx;
import kr.co.talvatix.android.libs.state.States;

public class AchievementStates extends States {

    public static final State<Long> SEND_MESSAGE_LOVE = newState("state_qbon", "send_message_love", 0l);

    public static void clear(StateCtx stateCtx) {
        clear(stateCtx, "state_qbon");
    }

    public static boolean updateTimeMillisIfPastDate(@NonNull StateCtx stateCtx, @NonNull State<Long> state){
        boolean result = false;
        if(isBeforeToday(state.get(stateCtx))) {
            state.set(stateCtx, nowMillis());
            result = true;
        }
        return result;
    }

    private static long nowMillis(){
        final Time today = new Time();
        today.setToNow();

        return today.toMillis(true);
    }

    /**
     * Both times have their hour, minute and second set to zero before comparing, so only the
     * local date counts. A value stored at 23:59 yesterday returns true, one stored at 00:01 today
     * returns false, and the default 0 returns true.
     */
    private static boolean isBeforeToday(final long timeInMillis){
        boolean result = true;

        final Time today = new Time();
        today.setToNow();
        today.normalize(true);
        today.hour = 0;
        today.minute = 0;
        today.second = 0;
        final long todayInMillis = today.toMillis(true);

        final Time inputTime = new Time();
        inputTime.set(timeInMillis);
        inputTime.normalize(true);
        inputTime.hour = 0;
        inputTime.minute = 0;
        inputTime.second = 0;
        final long inputTimeInMillis = inputTime.toMillis(true);

        if (inputTimeInMillis >= todayInMillis) {
            result = false;
        }

        return result;
    }
}
