/*
 * Implements both Callback hooks as empty methods, so a subclass can override just one.
 */
package kr.co.talvatix.android.couple.feature.chat;

public class MessageSenderCallbackAdapter implements MessageSender.Callback{


    @Override
    public void before() {

    }

    @Override
    public void after() {

    }
}
