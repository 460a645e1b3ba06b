package kr.co.talvatix.android.couple.controller;

import kr.co.talvatix.concurrent.ControllerTask;

/**
 * A controller's background work, run by AbstractController.submit: run() does the request and
 * returns its response.
 */
public abstract class CControllerTask<R> implements ControllerTask<R> {
}
