package kr.co.talvatix.android.couple.feature.connection;

import kr.co.talvatix.android.libs.Logger;
import kr.co.talvatix.android.libs.LoggerFactory;
import kr.co.talvatix.connection.AlfredChannelManager;
import kr.co.talvatix.connection.ForwardingAlfredChannelManager;

/**
 * One channel (message or push) as the rest of the app sees it; the qualifier it is bound under
 * tells which. All calls go to the channel's own manager.
 */
public class ConnectionManager extends ForwardingAlfredChannelManager {

    static final Logger LOGGER = LoggerFactory.getLogger(ConnectionManager.class);

    private final AlfredChannelManager channelManager;

    public ConnectionManager(AlfredChannelManager channelManager) {
        this.channelManager = channelManager;
    }

    @Override
    protected AlfredChannelManager delegateManager() {
        return channelManager;
    }

    /**
     * Drops the current channel and connects again. Without force, a channel that is switched off
     * stays off.
     */
    public void reconnect(boolean force) {
        LOGGER.debug("reconnect force={}", force);
        if (force && !isEnabled()) {
            enable();
        }
        if (isEnabled()) {
            reconnect();
        }
    }
}
