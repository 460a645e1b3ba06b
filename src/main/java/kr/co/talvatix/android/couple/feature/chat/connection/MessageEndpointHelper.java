/*
 * Stores the server-supplied message endpoint list and a selected index in StateCtx, and turns
 * them into a host or socket address. loadEndpoints substitutes a one-entry default list when none
 * is stored. moveToNextEndpoint advances the index past the entry matching a failed address, and
 * updateEndpoints resets the index whenever the list changes.
 */
package kr.co.talvatix.android.couple.feature.chat.connection;

import com.google.common.collect.Lists;

import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URISyntaxException;
import java.util.List;

import kr.co.talvatix.android.couple.inject.Injector;
import kr.co.talvatix.android.couple.state.UserStates;
import kr.co.talvatix.android.libs.state.StateCtx;
import kr.co.talvatix.between.api.model.info.CEndpoints;

public final class MessageEndpointHelper {

    /**
     * Returns null instead of throwing when the endpoint cannot be read or parsed.
     */
    public static String getCurrentHost() {
        String result = null;
        try {
            result = new URI(getCurrentEndpoint()).getHost();
        } catch (Exception e) {
        }
        return result;
    }

    /**
     * Falls back to the default address on a parse error or a rejected host or port. Example: an
     * endpoint without a port makes getPort() return -1, InetSocketAddress rejects it, and the
     * default is returned.
     */
    public static InetSocketAddress getCurrentAddress() {
        try {
            URI uri = new URI(getCurrentEndpoint());
            return new InetSocketAddress(uri.getHost(), uri.getPort());
        } catch (URISyntaxException | IllegalArgumentException e) {
            return defaultAddress();
        }
    }

    /**
     * An index past the end falls back to entry 0, which is how rotation wraps. Example: with
     * three endpoints and the failing one at index 2, moveToNextEndpoint stores 3, and this
     * returns the first entry.
     */
    public static String getCurrentEndpoint() {
        StateCtx ctx = Injector.getGraph().get(StateCtx.class);
        int index = UserStates.MESSAGE_ENDPOINT_INDEX.get(ctx);
        List<String> endpoints = getEndpointList();
        try {
            return endpoints.get(index);
        } catch (IndexOutOfBoundsException e) {
            return endpoints.get(0);
        }
    }

    public static List<String> getEndpointList() {
        return loadEndpoints().getMessage();
    }

    public static boolean updateEndpoints(CEndpoints endpoints) {
        boolean changed;

        StateCtx ctx = Injector.getGraph().get(StateCtx.class);

        // Compares against the list stored before, as loadEndpoints reads it back with a default
        // message list filled in when missing; the new list is stored after.
        changed = !endpoints.hasSameValue(loadEndpoints());
        UserStates.ENDPOINTS.put(ctx, endpoints);
        if (changed) {
            clearEndpointIndex();
        }
        return changed;
    }

    private static CEndpoints loadEndpoints() {
        StateCtx ctx = Injector.getGraph().get(StateCtx.class);

        CEndpoints endpoints = UserStates.ENDPOINTS.get(ctx);
        if (endpoints == null) {
            endpoints = new CEndpoints();
        }

        if (endpoints.getMessage() == null) {
            endpoints.setMessage(Lists.newArrayList(defaultEndpoint()));
        }
        return endpoints;
    }

    private static void clearEndpointIndex() {
        StateCtx ctx = Injector.getGraph().get(StateCtx.class);
        UserStates.MESSAGE_ENDPOINT_INDEX.clear(ctx);
    }

    /**
     * Stores the matched index plus one without wrapping; getCurrentEndpoint handles the overflow.
     * An address matching no entry counts as index 0, so 1 is stored.
     */
    public static void moveToNextEndpoint(InetSocketAddress currentAddess) {
        StateCtx ctx = Injector.getGraph().get(StateCtx.class);
        int index = findEndpointIndex(currentAddess);
        UserStates.MESSAGE_ENDPOINT_INDEX.put(ctx, Integer.valueOf(index + 1));
    }

    // Returns 0 when no endpoint matches the address.
    private static int findEndpointIndex(InetSocketAddress currentAddress) {
        int result = 0;
        int i = 0;

        for (String endpoint : getEndpointList()) {
            try {
                URI endpointUri = new URI(endpoint);
                InetSocketAddress address = new InetSocketAddress(endpointUri.getHost(),
                        endpointUri.getPort());
                if (address.equals(currentAddress)) {
                    result = i;
                    break;
                }
            } catch (URISyntaxException e) {
                // An unparsable entry is skipped but still advances i, keeping positions aligned
                // with the list.
                e.printStackTrace();
            }
            i++;
        }
        return result;
    }

    private static String defaultEndpoint() {
        return "between+ssl://0.0.0.0:5683";
    }

    private static InetSocketAddress defaultAddress() {
        return new InetSocketAddress("0.0.0.0", 5683);
    }
}
