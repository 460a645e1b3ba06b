/*
 * Chooses which push server to connect to. Endpoint URLs come from UserStates.ENDPOINTS, with a
 * single built-in default when none are stored, and UserStates.PUSH_ENDPOINT_INDEX selects one of
 * them. Callers read the host or socket address and call moveToNextPushEndpoint after an address
 * fails, which advances the index. updatePushEndpoints stores a new list from the server and
 * resets the index whenever the list changed.
 */
package kr.co.talvatix.android.couple.push.connection;

import com.google.common.collect.Lists;

import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URISyntaxException;
import java.util.List;

import kr.co.talvatix.android.couple.inject.Injector;
import kr.co.talvatix.android.couple.state.UserStates;
import kr.co.talvatix.android.libs.state.StateCtx;
import kr.co.talvatix.between.api.model.info.CEndpoints;

/**
 * Push 서버 Address를 읽기 위한 utility class.<br>
 */
public final class PushEndpointHelper {
    /**
     * Returns null instead of throwing when the URL is null, malformed or has no host.
     */
    public static String getPushHost() {
        String result = null;
        try {
            String pushUrl = getPushUrl();
            URI pushUri = new URI(pushUrl);
            result = pushUri.getHost();
        } catch (Exception e) {
        }
        return result;
    }

    public static InetSocketAddress getPushAddress() {
        InetSocketAddress address;
        try {
            String pushUrl = getPushUrl();
            URI pushUri = new URI(pushUrl);
            // A URL without a port gives -1 and a missing host gives null; either makes
            // InetSocketAddress throw IllegalArgumentException, which falls back to the default
            // address.
            address = new InetSocketAddress(pushUri.getHost(), pushUri.getPort());
        } catch (Exception e) {
            address = defaultPushAddress();
        }
        return address;
    }

    public static String getPushUrl() {
        final StateCtx ctx = Injector.getGraph().get(StateCtx.class);
        int pushIndex = UserStates.PUSH_ENDPOINT_INDEX.get(ctx);
        List<String> pushEndpoints = getPushEndpoints();
        String result;
        if (pushEndpoints == null) {
            result = null;
        } else {
            try {
                // Any out-of-range index, negative or past the end, falls back to the first entry:
                // with two endpoints, an index of 2 yields entry 0. An empty list makes get(0)
                // throw IndexOutOfBoundsException out of this method.
                result = pushEndpoints.get(pushIndex);
            } catch (IndexOutOfBoundsException e) {
                result = pushEndpoints.get(0);
            }
        }
        return result;
    }

    public static List<String> getPushEndpoints() {
        return loadEndpoints().getPush();
    }

    public static boolean updatePushEndpoints(CEndpoints cEndpoints) {
        final StateCtx ctx = Injector.getGraph().get(StateCtx.class);

        // The new value is compared with the stored one before it is stored, so the index is
        // reset only if hasSameValue reports a difference.
        boolean result = !cEndpoints.hasSameValue(loadEndpoints());
        UserStates.ENDPOINTS.set(ctx, cEndpoints);
        if (result) {
            resetPushIndex();
        }
        return result;
    }

    /**
     * Never returns null, and fills in the default endpoint when the push list is missing.
     */
    private static CEndpoints loadEndpoints() {
        final StateCtx ctx = Injector.getGraph().get(StateCtx.class);
        CEndpoints endpoints = UserStates.ENDPOINTS.get(ctx);
        if (endpoints == null) {
            endpoints = new CEndpoints();
        }

        if (endpoints.getPush() == null) {
            endpoints.setPush(Lists.newArrayList(defaultPushEndpoint()));
        }
        return endpoints;
    }

    private static void resetPushIndex() {
        final StateCtx ctx = Injector.getGraph().get(StateCtx.class);
        UserStates.PUSH_ENDPOINT_INDEX.clear(ctx);
    }

    /**
     * Stores the position after lastAddress. With endpoints [a, b, c], a last address of b stores
     * 2. A last address of c stores 3, which getPushUrl maps back to a, so the rotation wraps. An
     * address not in the list counts as index 0 and stores 1.
     */
    public static void moveToNextPushEndpoint(InetSocketAddress lastAddress) {
        final StateCtx ctx = Injector.getGraph().get(StateCtx.class);
        int lastIndex = indexOfPushAddress(lastAddress);
        UserStates.PUSH_ENDPOINT_INDEX.set(ctx, lastIndex + 1);
    }

    private static int indexOfPushAddress(InetSocketAddress lastAddress) {
        int result = 0;
        List<String> pushEndpoints = getPushEndpoints();
        if (pushEndpoints != null) {
            int currentIndex = 0;
            // Unparsable entries are skipped but still counted, so positions stay aligned with
            // getPushUrl's indexes.
            for (String each : pushEndpoints) {
                try {
                    URI uri = new URI(each);
                    InetSocketAddress address = new InetSocketAddress(uri.getHost(), uri.getPort());
                    if (address.equals(lastAddress)) {
                        result = currentIndex;
                        break;
                    }
                } catch (URISyntaxException e) {
                    e.printStackTrace();
                } catch (IllegalArgumentException e) {
                    e.printStackTrace();
                }
                currentIndex += 1;
            }
        }
        return result;
    }

    private static String defaultPushEndpoint() {
        return "between+ssl://0.0.0.0:5683";
    }

    private static InetSocketAddress defaultPushAddress() {
        return new InetSocketAddress("0.0.0.0", 5683);
    }
}
