/*
 * Creates a push AlfredChannel for the best PUSH endpoint reported by the endpoint manager. The
 * endpoint URI's scheme selects the blocking or SSL bootstrap, and its host and port become the
 * remote address. Its optional timeout_millis query parameter sets how long the channel may stay
 * idle. If anything on that path throws, it falls back to the SSL bootstrap and the manager's
 * address form of the endpoint, with no idle allowance set.
 */
package kr.co.talvatix.android.couple.push.connection;

import android.content.Context;
import android.net.Uri;

import java.net.InetSocketAddress;
import java.util.concurrent.TimeUnit;

import kr.co.talvatix.android.couple.core.CoupleApplication;
import kr.co.talvatix.android.couple.feature.EndpointManager;
import kr.co.talvatix.android.couple.inject.Component;
import kr.co.talvatix.connection.AlfredChannel;
import kr.co.talvatix.connection.AlfredChannelFactory;
import kr.co.talvatix.connection.AlfredChannelImpl;
import kr.co.talvatix.connection.ConnectionLoggers;

import org.jboss.netty.bootstrap.ClientBootstrap;
import org.slf4j.Logger;

public class CouplePushChannelFactory implements AlfredChannelFactory {

    /**
     * Small offset added to the negotiated ping timeout, for example 180000 + 14 = 180014 ms.
     */
    public static final long LOG_FOOTPRINT_MILLIS = 14;

    private static final Logger logger = ConnectionLoggers.LOGGER;

    /**
     * Three minutes, 180000 ms; also the floor for any timeout the server supplies.
     */
    private static final Long defaultPingTimeoutMillis = TimeUnit.MINUTES.toMillis(3);

    private final String pushName;
    private final AlfredChannel.AlfredChannelListener listener;
    private final Context context = CoupleApplication.getContext();

    public CouplePushChannelFactory(String pushName, AlfredChannel.AlfredChannelListener listener) {
        this.pushName = pushName;
        this.listener = listener;
    }

    @Override
    public AlfredChannel create() {
        AlfredChannel channel;
        try {
            String endpoint = Component.get().endpointManager().getBestEndpoint(EndpointManager.EndpointType.PUSH);
            Uri uri = Uri.parse(endpoint);
            // "between" scheme uses the plain socket bootstrap, anything else goes over SSL
            int schemeMode = uri.getScheme().equals("between") ? 0 : 1;
            long pingTimeoutMillis = LOG_FOOTPRINT_MILLIS + determinePingTimeout(uri);

            ClientBootstrap bootstrap;
            if (schemeMode == 0) {
                // Both getters return shared bootstraps, so the options set below apply to every
                // channel made from them.
                bootstrap = CouplePushBootstraps.getOioClientBootstrap(pushName, 0L);
            } else {
                bootstrap = CouplePushBootstraps.getSSLClientBootstrap(pushName, context, 0L);
            }
            bootstrap.setOption("connectTimeoutMillis", 30000);
            bootstrap.setOption("tcpNoDelay", true);

            // getPort() returns -1 when the endpoint has no explicit port, which InetSocketAddress
            // rejects, leading to the fallback.
            final InetSocketAddress remoteAddress = new InetSocketAddress(uri.getHost(), uri.getPort());
            channel = new AlfredChannelImpl(bootstrap, remoteAddress);
            channel.addChannelListener(listener);
            channel.setAllowedIdleMillis(pingTimeoutMillis);
            logger.trace("CouplePushChannelFactory.create() return {}", channel);
        } catch (Exception e) {
            ClientBootstrap bootstrap = CouplePushBootstraps.getSSLClientBootstrap(pushName, context, 0L);
            final InetSocketAddress remoteAddress = Component.get().endpointManager().getBestEndpointAsAddress(EndpointManager.EndpointType.PUSH);
            channel = new AlfredChannelImpl(bootstrap, remoteAddress);
            channel.addChannelListener(listener);
            logger.trace("CouplePushChannelFactory.create() return {}", channel);
        }
        return channel;
    }

    /**
     * Returns max(180000, timeout_millis) when the parameter parses as a long, otherwise 180000.
     * For example, timeout_millis=60000 gives 180000, 300000 gives 300000, and a non-numeric value
     * gives 180000 after the exception is traced.
     */
    private long determinePingTimeout(Uri uri) {

        long timeout = defaultPingTimeoutMillis;

        String timeout_millis = uri.getQueryParameter("timeout_millis");

        if (timeout_millis == null) {
            logger.trace("determined ping timeout({}): No timeout_millis.", timeout);
        } else {
            try {
                timeout = Long.parseLong(timeout_millis);
                timeout = Math.max(defaultPingTimeoutMillis, timeout);
                logger.trace("determined ping timeout({}): Received timeout_millis({}).", timeout, timeout_millis);
            } catch (Exception e) {
                logger.trace("determined ping timeout({}): Exception occurred.", timeout);
                logger.trace(e.getMessage(), e);
            }
        }

        return timeout;

    }

}
