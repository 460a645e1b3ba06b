package kr.co.talvatix.android.couple.controller;

import android.content.Context;

import kr.co.talvatix.android.couple.inject.Component;
import kr.co.talvatix.android.libs.state.StateCtx;
import kr.co.talvatix.concurrent.Controller;
import kr.co.talvatix.concurrent.ControllerTask;
import kr.co.talvatix.concurrent.ControllerTaskExecutor;

/**
 * Base of the controllers that run API requests on an executor and hand back a future.
 */
public abstract class AbstractController {

    private final Context context;

    protected final StateCtx stateCtx;

    protected AbstractController(Context context) {
        this(context, Component.get().stateCtx());
    }

    protected AbstractController(Context context, StateCtx stateCtx) {
        this.context = context.getApplicationContext();
        this.stateCtx = stateCtx;
    }

    protected Context getContext() {
        return context;
    }

    /**
     * Runs the task on the executor; what it returns or throws becomes the future's result.
     */
    @SuppressWarnings({ "rawtypes", "unchecked" })
    protected CAPIControllerFuture submit(ControllerTaskExecutor executor, final ControllerTask task) {
        return new CAPIControllerFuture(executor.submit(new ControllerTask<CControllerResult>() {
            @Override
            public CControllerResult run(Controller<CControllerResult> controller) {
                try {
                    return CControllerResult.success(task.run(controller));
                } catch (Exception e) {
                    return CControllerResult.failure(e);
                }
            }
        }));
    }
}
