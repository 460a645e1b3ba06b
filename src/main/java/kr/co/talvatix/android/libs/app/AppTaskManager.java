package kr.co.talvatix.android.libs.app;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import kr.co.talvatix.android.libs.Logger;
import kr.co.talvatix.android.libs.LoggerFactory;
import kr.co.talvatix.android.libs.task.TaskExecutor;

import rx.Observable;
import rx.schedulers.Schedulers;

/**
 * Runs app tasks off the main thread. Tasks asked for with execute wait in a queue that
 * forceExecuteAll runs by priority; forceExecute runs one task, on the same thread, when subscribed.
 */
public class AppTaskManager implements TaskExecutor {

    private static final Logger LOGGER = LoggerFactory.getLogger(AppTaskManager.class);

    private static AppTaskManager instance;

    private final Context context;
    private final Executor executor = Executors.newSingleThreadExecutor();
    private final Set<Class<? extends AppTask>> pending = new LinkedHashSet<>();

    public AppTaskManager(Context context) {
        this.context = context.getApplicationContext();
        instance = this;
    }

    /**
     * Queues the task on the last created manager; nothing is queued before one exists.
     */
    public static void execute(Class<? extends AppTask> taskClass) {
        if (instance != null) {
            synchronized (instance.pending) {
                instance.pending.add(taskClass);
            }
        }
    }

    public static void clearTasks() {
        if (instance != null) {
            synchronized (instance.pending) {
                instance.pending.clear();
            }
        }
    }

    public Observable<Boolean> forceExecute(final Class<? extends AppTask> taskClass) {
        return Observable.fromCallable(() -> create(taskClass).execute()).subscribeOn(Schedulers.from(executor));
    }

    public void forceExecuteAll() {
        executor.execute(this::runPending);
    }

    /**
     * Runs the queued tasks off the main thread, then onFinished on the same thread.
     */
    @Override
    public void executeAll(final Runnable onFinished) {
        executor.execute(() -> {
            runPending();
            onFinished.run();
        });
    }

    private void runPending() {
        final List<AppTask> tasks = new ArrayList<>();
        synchronized (pending) {
            for (Class<? extends AppTask> taskClass : pending) {
                try {
                    tasks.add(create(taskClass));
                } catch (Exception e) {
                    LOGGER.error(e.getMessage(), e);
                }
            }
            pending.clear();
        }
        Collections.sort(tasks, (a, b) -> b.getPriority() - a.getPriority());
        for (AppTask task : tasks) {
            try {
                task.execute();
            } catch (Exception e) {
                LOGGER.error(e.getMessage(), e);
            }
        }
    }

    private AppTask create(Class<? extends AppTask> taskClass) throws Exception {
        return taskClass.getConstructor(Context.class).newInstance(context);
    }
}
