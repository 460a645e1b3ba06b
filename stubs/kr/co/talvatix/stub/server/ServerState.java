/*
 * Local stand-in for the app's backends (not the real service): the in-memory state that
 * LocalServer's HTTP routes and message channel read and change.
 */
package kr.co.talvatix.stub.server;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class ServerState {

    public static class Account {
        public String id;
        public String email;
        public String password;
        public String locale;
        public Integer timezone;
        public String userId;
        /** No mail is sent: an e-mail counts as confirmed unless a test says otherwise. */
        public boolean emailConfirmed = true;
        /** How many times the confirmation mail was asked for again. */
        public int confirmMailsResent;
    }

    public static class User {
        public String id;
        public String accountId;
        public String nickname;
        public String relationshipId;
        /** Profile fields set by editing the user (gender, birthdate, status...). */
        public final Map<String, Object> fields = new LinkedHashMap<>();
        /** The user's preference: push settings, the partner's phone number. */
        public final Map<String, Object> preference = new LinkedHashMap<>();
        /** The outside sign-in credentials linked to the user (Facebook), by id. */
        public final Map<String, Map<String, Object>> externalCredentials = new LinkedHashMap<>();
        /** The report store's agreement the user accepted: the page it goes on to. */
        public String reportAgreement;
    }

    public static class Relationship {
        public String id;
        public final List<String> userIds = new ArrayList<>();
        public long createdTime;
        /** The couple's home photo, as its upload answered it; null until one is uploaded. */
        public Map<String, Object> profilePhoto;
    }

    public static class Session {
        public String id;
        public String accountId;
        public String accessToken;
        public String refreshToken;
        /** The access token a reissue replaced: it stays valid, as the app reads the account with it before storing the new one. */
        public String previousAccessToken;
        /** The sticker store's token for this session, once issued. */
        public String stickerToken;
        /** The community's token for this session, once logged in there. */
        public String communityToken;
        public long createdTime;
        public final Map<String, String> device = new LinkedHashMap<>();
    }

    private final SecureRandom random = new SecureRandom();
    private long nextId = 1;

    public final Map<String, Account> accounts = new LinkedHashMap<>();
    public final Map<String, User> users = new LinkedHashMap<>();
    public final Map<String, Relationship> relationships = new LinkedHashMap<>();
    public final Map<String, Session> sessions = new LinkedHashMap<>();
    /** A single user's request to pair by phone numbers, by user id. */
    public final Map<String, Map<String, Object>> pendingRequests = new LinkedHashMap<>();
    /** The third-party apps each user has authorized (client, issued, scopes), by user id. */
    public final Map<String, List<Map<String, Object>>> authorizations = new LinkedHashMap<>();
    /** The server status notice while the service is under maintenance (every call then answers MAINTENANCE); null when up. */
    public volatile String maintenance;
    /** Whether the server wants this app version updated (every call then answers UPGRADE_RELOGIN_NEEDED). */
    public volatile boolean upgradeNeeded;
    /** The latest notice's version and whether the app is to mark it new (/checkVersion). */
    public volatile int noticeVersion;
    public volatile boolean noticeNewBadge;
    /** The items of the server's check list (/info/checkList/v2: app version, forced update, announcement), in order. */
    public final List<Map<String, Object>> checkItems = new ArrayList<>();
    /** The relationship a user left by disconnecting, by user id, until recovered or reset. */
    public final Map<String, String> brokenRelationships = new LinkedHashMap<>();
    /** Messages by chat room id, oldest first. */
    public final Map<String, List<Object>> messages = new LinkedHashMap<>();
    /** Anniversaries by relationship id, by id in display order. */
    public final Map<String, Map<String, Map<String, Object>>> anniversaries = new LinkedHashMap<>();
    /** Activity notifications by user id, oldest first. */
    public final Map<String, List<Map<String, Object>>> notifications = new LinkedHashMap<>();
    /** Banners by owner (user) id, oldest first. */
    public final Map<String, List<Map<String, Object>>> banners = new LinkedHashMap<>();
    /** The id of the last message each user has read, by user id. */
    public final Map<String, String> readMarks = new LinkedHashMap<>();
    /** Each user's state in the chat room (MChatMemberState: 1 active, 2 composing). */
    public final Map<String, Integer> chatMemberStates = new LinkedHashMap<>();
    /** Letters by id, oldest first: id, from, to, content, created_time, scheduled_time, receiver_read. */
    public final Map<String, Map<String, Object>> letters = new LinkedHashMap<>();
    /** The bytes of the files uploaded (a message's photo or voice, a moment's photo, the home photo), by file id. */
    public final Map<String, byte[]> files = new LinkedHashMap<>();
    /** The REST base URL, once the server has started (the default profile photo is served under it). */
    public String baseUrl;

    public synchronized String newId(String prefix) {
        return prefix + (nextId++);
    }

    /** Fails with 409 when the email is taken. */
    public synchronized Account signUp(String email, String password, String locale, Integer timezone) {
        for (Account a : accounts.values()) {
            if (a.email.equalsIgnoreCase(email)) {
                throw new ApiError(409, ErrorCodes.ALREADY_CREATED_USER, "email already registered");
            }
        }
        Account account = new Account();
        account.id = newId("a");
        account.email = email;
        account.password = password;
        account.locale = locale;
        account.timezone = timezone;
        User user = new User();
        user.id = newId("u");
        user.accountId = account.id;
        user.fields.put("email", email);
        account.userId = user.id;
        accounts.put(account.id, account);
        users.put(user.id, user);
        return account;
    }

    /** A new session for matching email and password; 401 otherwise. */
    public synchronized Session signIn(String email, String password) {
        for (Account a : accounts.values()) {
            if (a.email.equalsIgnoreCase(email) && a.password.equals(password)) {
                return newSession(a.id);
            }
        }
        throw new ApiError(401, ErrorCodes.PASSWORD_NOT_MATCH, "wrong email or password");
    }

    /** Replaces the tokens of the session of an access or refresh token; 401 for an unknown one. */
    public synchronized Session reissue(String token) {
        Session session = null;
        for (Session s : sessions.values()) {
            if (s.accessToken.equals(token) || s.refreshToken.equals(token)) {
                session = s;
            }
        }
        if (session == null) {
            throw new ApiError(401, "INVALID_TOKEN", "unknown access token");
        }
        session.previousAccessToken = session.accessToken;
        session.accessToken = token();
        session.refreshToken = token();
        return session;
    }

    /** The session of an access token (or the one its last reissue replaced), or of a sticker store token. */
    public synchronized Session sessionByToken(String accessToken) {
        for (Session s : sessions.values()) {
            if (s.accessToken.equals(accessToken) || s.previousAccessToken != null && s.previousAccessToken.equals(accessToken)
                    || s.stickerToken != null && s.stickerToken.equals(accessToken)
                    || s.communityToken != null && s.communityToken.equals(accessToken)) {
                return s;
            }
        }
        return null;
    }

    public synchronized String issueStickerToken(Session session) {
        session.stickerToken = token();
        return session.stickerToken;
    }

    public synchronized List<Session> sessionsOf(String accountId) {
        List<Session> result = new ArrayList<>();
        for (Session s : sessions.values()) {
            if (s.accountId.equals(accountId)) {
                result.add(s);
            }
        }
        return result;
    }

    /** Puts two single users into one new relationship. */
    public synchronized Relationship pair(String userId, String partnerId) {
        User user = users.get(userId);
        User partner = users.get(partnerId);
        if (user == null || partner == null || user.relationshipId != null || partner.relationshipId != null) {
            throw new ApiError(400, "CANNOT_PAIR", "both users must exist and be single");
        }
        Relationship relationship = new Relationship();
        relationship.id = newId("r");
        relationship.userIds.add(userId);
        relationship.userIds.add(partnerId);
        relationship.createdTime = System.currentTimeMillis();
        relationships.put(relationship.id, relationship);
        user.relationshipId = relationship.id;
        partner.relationshipId = relationship.id;
        return relationship;
    }

    /** The other member of the user's relationship, or null. */
    public synchronized String partnerOf(String userId) {
        User user = users.get(userId);
        if (user == null || user.relationshipId == null) {
            return null;
        }
        for (String id : relationships.get(user.relationshipId).userIds) {
            if (!id.equals(userId)) {
                return id;
            }
        }
        return null;
    }

    /**
     * A new message id, "m_" and the number in Base58 of a fixed width: as text the ids sort in
     * the order of the messages, as the app sorts them, and the app reads the number back.
     */
    public synchronized String newMessageId() {
        String digits = "123456789ABCDEFGHJKLMNPQRSTUVWXYZabcdefghijkmnopqrstuvwxyz";
        char[] id = new char[11];
        long n = nextId++;
        for (int i = id.length - 1; i >= 0; i--, n /= 58) {
            id[i] = digits.charAt((int) (n % 58));
        }
        return "m_" + new String(id);
    }

    public synchronized void addMessage(String chatRoomId, Object message) {
        messages.computeIfAbsent(chatRoomId, k -> new ArrayList<>()).add(message);
    }

    private Session newSession(String accountId) {
        Session session = new Session();
        session.id = newId("s");
        session.accountId = accountId;
        session.accessToken = token();
        session.refreshToken = token();
        session.createdTime = System.currentTimeMillis();
        sessions.put(session.id, session);
        return session;
    }

    /** URL-safe Base64 of 24 random bytes, as the channel handshake decodes the token. */
    private String token() {
        byte[] bytes = new byte[24];
        random.nextBytes(bytes);
        return Base64.getUrlEncoder().encodeToString(bytes);
    }
}
