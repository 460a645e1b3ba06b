package kr.co.talvatix.android.couple.feature;

import java.net.InetSocketAddress;
import java.net.SocketAddress;
import java.net.URI;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

import kr.co.talvatix.android.couple.state.UserStates;
import kr.co.talvatix.android.libs.state.State;
import kr.co.talvatix.android.libs.state.StateCtx;
import kr.co.talvatix.between.api.model.info.CEndpoints;

/**
 * The server addresses of the message and push channels, as the API server last listed them
 * (UserStates.ENDPOINTS), and which of them to try: the best one until a connection to it fails,
 * then the next.
 */
@Singleton
public class EndpointManager {

    public enum EndpointType {
        MESSAGE,
        PUSH
    }

    private final StateCtx stateCtx;

    @Inject
    public EndpointManager(StateCtx stateCtx) {
        this.stateCtx = stateCtx;
    }

    /**
     * The endpoint (scheme://host:port) to connect to, or null when the server listed none.
     */
    public String getBestEndpoint(EndpointType type) {
        List<String> endpoints = endpoints(type);
        if (endpoints == null || endpoints.isEmpty()) {
            return null;
        }
        int index = bestPoint(type).get(stateCtx);
        return endpoints.get(index < endpoints.size() ? index : 0);
    }

    public InetSocketAddress getBestEndpointAsAddress(EndpointType type) {
        URI uri = URI.create(getBestEndpoint(type));
        return new InetSocketAddress(uri.getHost(), uri.getPort());
    }

    /**
     * A connection to the address failed: when it is the best endpoint, the next one becomes the
     * best.
     */
    public synchronized void toNextEndpoint(EndpointType type, SocketAddress failedAddress) {
        List<String> endpoints = endpoints(type);
        if (endpoints == null || endpoints.isEmpty() || !getBestEndpointAsAddress(type).equals(failedAddress)) {
            return;
        }
        int index = bestPoint(type).get(stateCtx);
        bestPoint(type).set(stateCtx, ((index < endpoints.size() ? index : 0) + 1) % endpoints.size());
    }

    private List<String> endpoints(EndpointType type) {
        CEndpoints endpoints = UserStates.ENDPOINTS.get(stateCtx);
        if (endpoints == null) {
            return null;
        }
        return type == EndpointType.PUSH ? endpoints.getPush() : endpoints.getMessage();
    }

    private static State<Integer> bestPoint(EndpointType type) {
        return type == EndpointType.PUSH ? UserStates.PUSH_ENDPOINT_BEST_POINT : UserStates.MESSAGE_ENDPOINT_BEST_POINT;
    }
}
