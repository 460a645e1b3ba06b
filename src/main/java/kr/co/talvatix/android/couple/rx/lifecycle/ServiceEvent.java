/*
 * Lists the service lifecycle events: create, start command, bind and destroy.
 */
package kr.co.talvatix.android.couple.rx.lifecycle;

public enum ServiceEvent {
    CREATE,
    START_COMMAND,
    BIND,
    DESTROY,
}
