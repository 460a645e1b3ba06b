package kr.co.talvatix.android.couple.core.scheduler;

import rx.Scheduler;

/**
 * The schedulers work is run on: io for network and files, db for the one database thread,
 * mainThread for the UI.
 */
public interface SchedulerProvider {

    Scheduler io();

    Scheduler db();

    Scheduler computation();

    Scheduler immediate();

    Scheduler mainThread();
}
