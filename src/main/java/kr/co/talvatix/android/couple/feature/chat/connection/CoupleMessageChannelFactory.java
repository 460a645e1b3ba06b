/*
 * Creates a chat channel for the current message endpoint URI. It picks the SSL or plain bootstrap
 * from the URI scheme, derives the ping timeout from the URI and the push registration state, and
 * attaches the given listener. If any step of that fails, it falls back to an SSL channel on the
 * helper's current address with the default timeout.
 */
package kr.co.talvatix.android.couple.feature.chat.connection;

import android.content.Context;
import android.net.Uri;

import java.net.InetSocketAddress;

import kr.co.talvatix.android.couple.core.CoupleApplication;
import kr.co.talvatix.android.couple.push.AOMRegistrar;
import kr.co.talvatix.connection.AlfredChannel;
import kr.co.talvatix.connection.AlfredChannelFactory;
import kr.co.talvatix.connection.AlfredChannelImpl;
import kr.co.talvatix.connection.ConnectionLoggers;

import org.jboss.netty.bootstrap.ClientBootstrap;
import org.slf4j.Logger;

public class CoupleMessageChannelFactory implements AlfredChannelFactory {

    private static final Logger logger = ConnectionLoggers.LOGGER;

    /**
     * 30 seconds. This is both the floor for the ping timeout and the timeout used on the fallback
     * path.
     */
    private static final Long defaultTimeoutMillis = 30 * 1000L;

    private final String channelName;
    private final AlfredChannel.AlfredChannelListener listener;

    /**
     * Taken from the application when the factory is constructed. It is only passed to the SSL
     * bootstrap for its session cache.
     */
    private final Context context = CoupleApplication.getAppContext();

    public CoupleMessageChannelFactory(String channelName, AlfredChannel.AlfredChannelListener listener) {
        this.channelName = channelName;
        this.listener = listener;
    }

    @Override
    public AlfredChannel create() {
        // Read on every call, so a channel created after an endpoint update connects to the new
        // endpoint.
        String endpoint = MessageEndpointHelper.getCurrentEndpoint();
        AlfredChannel channel;
        try {
            Uri uri = Uri.parse(endpoint);
            // the "between" scheme uses a plain socket, any other scheme SSL
            boolean ssl = !uri.getScheme().equals("between");
            long pingTimeoutMillis = determinePingTimeout(uri);
            ClientBootstrap bootstrap;
            if (ssl) {
                bootstrap = CoupleMessageBootstraps.createSslBootstrap(channelName, context, pingTimeoutMillis);
            } else {
                bootstrap = CoupleMessageBootstraps.createPlainBootstrap(channelName, pingTimeoutMillis);
            }

            // Options are set on the shared, cached bootstrap, so they apply to every channel it
            // creates from now on.
            bootstrap.setOption("connectTimeoutMillis", 30 * 1000);
            bootstrap.setOption("tcpNoDelay", true);

            // Uri.getPort returns -1 when the URI has no port. That makes this constructor throw,
            // which lands in the fallback below, as does a null endpoint or a missing scheme.
            InetSocketAddress address = new InetSocketAddress(uri.getHost(), uri.getPort());
            channel = new AlfredChannelImpl(bootstrap, address);
            channel.addChannelListener(listener);
            channel.setAllowedIdleMillis(pingTimeoutMillis);
            logger.trace("CoupleMessageChannelFactory.create() return {}", channel);

        } catch (Exception e) {
            // The fallback sets no connect options and no allowed idle time. If the SSL bootstrap
            // already exists, it keeps the ping timeout of whichever call built it first.
            ClientBootstrap bootstrap = CoupleMessageBootstraps.createSslBootstrap(channelName, context,
                    defaultTimeoutMillis);
            InetSocketAddress address = MessageEndpointHelper.getCurrentAddress();
            channel = new AlfredChannelImpl(bootstrap, address);
            channel.addChannelListener(listener);
            logger.trace("CoupleMessageChannelFactory.create() return {}", channel);
        }
        return channel;
    }

    /**
     * Returns the default when no push registration id exists, when the URI lacks timeout_millis,
     * or when that value fails to parse. Otherwise it returns the hint minus 30 seconds, raised to
     * the default if lower. For example, 300000 gives 270000, and 45000 gives 15000, which is
     * raised to 30000.
     */
    private long determinePingTimeout(Uri uri) {
        long hintedTimeoutMillis;
        if (!AOMRegistrar.hasRegistrationId()) {
            logger.trace("determined ping timeout({}): No regstered AOM.", defaultTimeoutMillis);
            hintedTimeoutMillis = defaultTimeoutMillis;
        } else {
            String timeoutMillis = uri.getQueryParameter("timeout_millis");
            if (timeoutMillis == null) {
                logger.trace("determined ping timeout({}): No timeout_millis.", defaultTimeoutMillis);
                hintedTimeoutMillis = defaultTimeoutMillis;
            } else {
                try {
                    // keep a 30 second margin below the server's hint, but never go under the default
                    long timeout = Long.parseLong(timeoutMillis);
                    timeout = timeout - 30 * 1000L;
                    hintedTimeoutMillis = Math.max(defaultTimeoutMillis, timeout);
                    logger.trace("determined ping timeout({}): Received timeout_millis({}).", timeoutMillis,
                            hintedTimeoutMillis);
                } catch (Exception e) {
                    logger.trace("determined ping timeout({}): Exception occurred.", defaultTimeoutMillis);
                    logger.trace(e.getMessage(), e);
                    hintedTimeoutMillis = defaultTimeoutMillis;
                }
            }
        }
        return hintedTimeoutMillis;
    }
}
