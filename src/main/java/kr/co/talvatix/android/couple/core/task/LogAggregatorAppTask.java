package kr.co.talvatix.android.couple.core.task;

import android.content.Context;

import kr.co.talvatix.android.couple.utils.image.CoupleLogAggregator;

/**
 * Uploads the collected push-delay and action logs when they are due.
 */
public class LogAggregatorAppTask extends CoupleAppTask {

    public LogAggregatorAppTask(Context c) {
        super(c);
        setPriority(0);
    }

    @Override
    public boolean execute() throws Exception {
        CoupleLogAggregator.checkAndUpload();
        return true;
    }
}
