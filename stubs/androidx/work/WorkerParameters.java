/*
 * Stand-in for androidx.work.WorkerParameters (WorkManager): the parameters a worker is made with.
 */
package androidx.work;

public final class WorkerParameters {
}
