/*
 * Checks two of the concurrency helpers. A ControllerTaskExecutor runs a task on a worker thread
 * and delivers its callbacks through a main-looper executor. A recurring timer registered with
 * HashedWheelTimers stops running once it is cancelled. Both tests poll against a five-second
 * limit, because the work happens on real threads.
 */
package kr.co.talvatix.concurrent;

import static org.junit.Assert.assertEquals;

import android.os.Looper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import org.jboss.netty.util.Timeout;
import org.jboss.netty.util.TimerTask;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import android.app.Application;
import android.os.Handler;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ControllerTaskExecutorsTest {

    /**
     * Each command is posted to the main looper, and under Robolectric it runs only when the test
     * idles that looper.
     */
    private final Executor mainThread = new Executor() {
        final Handler handler = new Handler(Looper.getMainLooper());

        @Override
        public void execute(Runnable command) {
            handler.post(command);
        }
    };

    @Test
    public void taskReportsProgressAndResultOnTheCallbackExecutor() throws Exception {
        // The task runs on one background thread, and its callbacks go through mainThread.
        ControllerTaskExecutor executor = ControllerTaskExecutors.createExecutor(Executors.newSingleThreadExecutor(), mainThread);
        final List<String> events = new ArrayList<String>();
        ControllerFuture<String> future = executor.submit(new ControllerTask<String>() {
            @Override
            public String run(Controller<String> controller) {
                controller.reportProgress(50);
                return "done";
            }
        });
        // The callbacks are added after submit, so the task may already have finished by then.
        future.addProgressCallback(new ControllerProgressCallback() {
            @Override
            public void onProgress(long progress) {
                events.add("progress " + progress);
            }
        });
        future.addCompleteCallback(new CompleteCallback<String>() {
            @Override
            public void onComplete(String result) {
                events.add("complete " + result);
            }
        });

        // get blocks the test thread for up to five seconds until the task's result is ready.
        assertEquals("done", future.get(5, TimeUnit.SECONDS));
        for (long end = System.currentTimeMillis() + 5000; !events.contains("complete done") && System.currentTimeMillis() < end; ) {
            ShadowLooper.idleMainLooper(); // the worker posts the complete notice after get() has returned
        }
        // The complete notice must be the last event, after any progress notice.
        assertEquals("complete done", events.get(events.size() - 1));
    }

    @Test
    public void cancellingARecurringTaskAfterItsFirstRunStopsItsRepeats() throws Exception {
        final AtomicInteger runs = new AtomicInteger();
        // The task only counts its runs, so the count shows whether it repeated.
        Timeout recurring = HashedWheelTimers.registerScheduledTask(new TimerTask() {
            @Override
            public void run(Timeout timeout) {
                runs.incrementAndGet();
            }
        }, 200, TimeUnit.MILLISECONDS);
        // The test waits up to five seconds for the first run, checking every 10 ms.
        for (long end = System.currentTimeMillis() + 5000; runs.get() == 0 && System.currentTimeMillis() < end; ) {
            Thread.sleep(10);
        }
        recurring.cancel();
        int ranBeforeCancel = runs.get();
        // One second covers five 200 ms spans, so any run after the cancel would change the count.
        Thread.sleep(1000);

        assertEquals(ranBeforeCancel, runs.get());
    }
}
