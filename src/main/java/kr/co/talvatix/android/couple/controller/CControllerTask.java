package kr.co.talvatix.android.couple.controller;

import kr.co.talvatix.concurrent.Controller;
import kr.co.talvatix.concurrent.ControllerTask;

/**
 * A controller's background work: call() does the request and returns its response.
 */
public abstract class CControllerTask<R> implements ControllerTask<R> {

    public abstract R call(Controller<CControllerResult> controller) throws Exception;

    @SuppressWarnings({ "rawtypes", "unchecked" })
    @Override
    public R run(Controller<R> controller) throws Exception {
        return call((Controller) controller);
    }
}
