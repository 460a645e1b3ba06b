/*
 * Empty base type that bounds the messages an ObserverManager carries.
 */
package kr.co.talvatix.android.libs.observer;

public class ObservableMessage {
}
