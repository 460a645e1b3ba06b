/*
 * Local stand-in for the app's backends (not the real service): the user's preference (push
 * settings, the partner's phone number, the keyboard's sticker set order), the e-mail confirmation mail asked for again, the
 * profile photo sent to the uploader host and the report store (its page for a link, the user's
 * agreement) and the redeem page (a plain page listing the parameters it was opened with).
 */
package kr.co.talvatix.stub.server;

import com.fasterxml.jackson.databind.ObjectMapper;

import java.net.URLEncoder;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.TreeMap;

final class ProfileRoutes {

    private static final ObjectMapper MAPPER = new ObjectMapper();

    private ProfileRoutes() {
    }

    static void register(LocalServer server) {
        ServerState state = server.state();
        // Each part sent (as JSON text in a form field) replaces the stored one.
        server.route("POST", "/{id}/preference/edit", request -> {
            String userId = RelationshipRoutes.ownUser(state, request);
            synchronized (state) {
                ServerState.User user = state.users.get(userId);
                for (Map.Entry<String, String> param : request.params.entrySet()) {
                    user.preference.put(param.getKey(), MAPPER.readValue(param.getValue(), Object.class));
                }
                return new LinkedHashMap<>(user.preference);
            }
        });
        // The confirmation mail asked for again: counted, not sent.
        server.route("POST", "/registration/resendConfirmEmail", request -> {
            ServerState.Session session = request.session();
            synchronized (state) {
                ServerState.Account account = state.accounts.get(session.accountId);
                if (account.emailConfirmed) {
                    return Collections.singletonMap("status", "ALREADY_CONFIRMED");
                }
                account.confirmMailsResent++;
            }
            return Collections.singletonMap("status", "RESENT");
        });
        // The profile photo sent from the profile edit to the uploader host: it becomes the user's photo, served at files/.
        server.route("POST", "/uploader/{id}/profilePhoto", request -> {
            return UserRoutes.keepProfilePhoto(server, RelationshipRoutes.ownUser(state, request),
                    MessageRoutes.filePart(request.bodyBytes, "photo_body"));
        });
        // The report store's page for the reported link, opened with the user's token.
        server.route("GET", "/{id}/reportStore/info", request -> {
            String userId = RelationshipRoutes.ownUser(state, request);
            Map<String, Object> info = new LinkedHashMap<>();
            info.put("url", server.baseUrl() + "reportstore/report?deeplink="
                    + URLEncoder.encode(String.valueOf(request.params.get("deeplink")), "UTF-8"));
            info.put("token", "report-" + userId);
            return info;
        });
        for (String page : new String[] {"/redeem/r", "/redeem/refresh"}) {
            server.route("GET", page, request -> {
                StringBuilder html = new StringBuilder("<html><body><h1>Redeem</h1><ul>");
                for (Map.Entry<String, String> param : new TreeMap<>(request.params).entrySet()) {
                    html.append("<li>").append(param.getKey()).append(" = ").append(param.getValue()).append("</li>");
                }
                return html.append("</ul></body></html>").toString();
            });
        }
        server.route("POST", "/{id}/reportStore/agreement/accept", request -> {
            String userId = RelationshipRoutes.ownUser(state, request);
            String successUrl = request.params.get("success_url");
            synchronized (state) {
                state.users.get(userId).reportAgreement = successUrl;
            }
            Map<String, Object> info = new LinkedHashMap<>();
            info.put("url", successUrl);
            info.put("token", "report-" + userId);
            return info;
        });
    }
}
