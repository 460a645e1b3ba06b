package com.teltatro.qbonsdk.callback;

/**
 * 登入的 interface.</br>
 * LoginCallback</BR>
 */
public interface LoginCallback {
}
