/*
 * Local stand-in for the app's log aggregator server (not the real service): takes the batches of
 * push delay and user action logs that the app's aggregators upload, and keeps them.
 */
package kr.co.talvatix.stub.server;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class LogAggregatorRoutes {

    /** One uploaded batch: where it went, whose session sent it, and the request's body (its lines). */
    public static final class Upload {
        public final String path;
        public final String accountId;
        public final String body;

        Upload(String path, String accountId, String body) {
            this.path = path;
            this.accountId = accountId;
            this.body = body;
        }
    }

    public static final List<Upload> uploads = Collections.synchronizedList(new ArrayList<>());

    private LogAggregatorRoutes() {
    }

    static void register(LocalServer server) {
        for (String path : new String[]{"/log-aggregator/app/push/delayLogs", "/log-aggregator/app/user/actionLogs"}) {
            server.route("POST", path, request -> {
                uploads.add(new Upload(request.path, request.session().accountId, request.body));
                return Collections.singletonMap("response_code", "OK");
            });
        }
    }
}
