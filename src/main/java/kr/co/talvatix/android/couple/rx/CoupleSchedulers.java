package kr.co.talvatix.android.couple.rx;

import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * The schedulers of code that has no SchedulerProvider at hand.
 */
public final class CoupleSchedulers {

    /**
     * One thread, so notifications are built and shown in the order they come.
     */
    private static final Scheduler NOTIFICATION = Schedulers.single();

    public static Scheduler io() {
        return Schedulers.io();
    }

    public static Scheduler mainThread() {
        return AndroidSchedulers.mainThread();
    }

    public static Scheduler notification() {
        return NOTIFICATION;
    }

    private CoupleSchedulers() {
    }
}
