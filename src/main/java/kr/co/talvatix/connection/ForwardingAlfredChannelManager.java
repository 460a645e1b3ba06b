/*
 * Passes every AlfredChannelManager call straight to the manager returned by delegateManager, so a
 * subclass can wrap a manager and override only the calls it wants to change. delegate() hands the
 * same object to Guava's ForwardingObject, whose toString forwards to it.
 */
package kr.co.talvatix.connection;

import com.google.common.collect.ForwardingObject;

import kr.co.talvatix.concurrent.sync.SynchronousReference;

public abstract class ForwardingAlfredChannelManager extends ForwardingObject implements AlfredChannelManager {

    @Override
    protected Object delegate() {
        return this.delegateManager();
    }

    @Override
    public void enable() {
        this.delegateManager().enable();
    }

    @Override
    public void disable() {
        this.delegateManager().disable();
    }

    @Override
    public void reconnect() {
        this.delegateManager().reconnect();
    }

    @Override
    public void tryConnect() {
        this.delegateManager().tryConnect();
    }

    @Override
    public boolean isEnabled() {
        return this.delegateManager().isEnabled();
    }

    @Override
    public boolean hasAvailableChannel() {
        return this.delegateManager().hasAvailableChannel();
    }

    @Override
    public SynchronousReference<AlfredChannel> getChannel() {
        return this.delegateManager().getChannel();
    }

    /**
     * Called afresh on every forwarded call and never cached here, so a subclass returning a
     * different manager redirects later calls to it.
     */
    protected abstract AlfredChannelManager delegateManager();

}
