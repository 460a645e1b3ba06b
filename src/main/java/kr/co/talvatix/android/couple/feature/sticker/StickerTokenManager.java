/*
 * Keeps the signed-in user's sticker tokens in memory and in user state. The single instance
 * exists only while a user is signed in. Creating it loads stored and preloaded tokens, drops
 * expired ones and writes the pruned list back. A disconnect or sign-out event clears the stored
 * tokens and the instance. The token map hides expired entries on lookup, and putAll keeps an
 * existing token over an incoming one that expires no later, then saves the whole map in the
 * background.
 */
package kr.co.talvatix.android.couple.feature.sticker;

import com.google.common.collect.Iterables;
import com.google.common.collect.Maps;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

import kr.co.talvatix.android.concurrent.AsyncExecutor;
import kr.co.talvatix.android.couple.eventbus.CoupleEventBus;
import kr.co.talvatix.android.couple.eventbus.msg.DisconnectEvent;
import kr.co.talvatix.android.couple.eventbus.msg.SignOutEvent;
import kr.co.talvatix.android.couple.inject.Injector;
import kr.co.talvatix.android.couple.state.UserStates;
import kr.co.talvatix.android.libs.state.StateCtx;
import kr.co.talvatix.between.sdk.service.api.model.CBaseCollection;
import kr.co.talvatix.between.sdk.service.api.model.CBaseObject;
import kr.co.talvatix.between.sdk.service.sticker.model.CPurchase;
import kr.co.talvatix.between.sdk.service.sticker.model.CStickerToken;
import kr.co.talvatix.serial.annotation.Bind;

import proguard.annotation.Keep;
import proguard.annotation.KeepClassMembers;

public final class StickerTokenManager {
    private static StickerTokenManager instance;

    private final StateCtx                        stateCtx;
    private final Map<String, StickerToken> tokens;

    /**
     * Returns null when nobody is signed in, so callers must handle null; otherwise the instance
     * is created lazily under the class lock.
     */
    public static StickerTokenManager getInstance() {
        synchronized (StickerTokenManager.class) {
            StateCtx stateCtx = Injector.getInstance().get(StateCtx.class);
            if (UserStates.isSignedIn(stateCtx)) {
                if (instance == null) {
                    instance = new StickerTokenManager();
                }
                return instance;
            } else {
                return null;
            }
        }
    }

    private StickerTokenManager() {
        this.stateCtx = Injector.getInstance().get(StateCtx.class);

        // Registering delivers DisconnectEvent and SignOutEvent to the onEvent methods below, and
        // each of them releases this instance.
        CoupleEventBus.getInstance().register(this);
        this.tokens = loadTokens();
    }

    public Map<String, StickerToken> getTokens() {
        return tokens;
    }

    public void onEvent(DisconnectEvent event) {
        release();
    }

    public void onEvent(SignOutEvent event) {
        release();
    }

    /**
     * After release, the next getInstance call made while signed in builds a new manager that
     * reloads tokens from state.
     */
    private void release() {
        CoupleEventBus.getInstance().unregister(this);
        UserStates.STICKER_TOKENS.remove(stateCtx);

        instance = null;
    }

    private Map<String, StickerToken> loadTokens() {
        Map<String, StickerToken> tokens = createTokenMap();

        StickerTokens stickerTokens = UserStates.STICKER_TOKENS.get(stateCtx);
        if (stickerTokens == null) {
            stickerTokens = new StickerTokens();
            stickerTokens.setData(new ArrayList<StickerToken>());
        }
        // Preloaded tokens come after stored ones, so a valid preloaded token replaces a stored
        // token with the same ID; expired tokens from either source are dropped.
        for (StickerToken token : Iterables.concat(stickerTokens.getData(),
                                                   PreloadedStickerToken.getTokens())) {
            if (token.isValid()) {
                tokens.put(token.getId(), token);
            }
        }

        try {
            // Callers share this synchronized wrapper, and its get and putAll still reach the
            // overrides in createTokenMap.
            return Collections.synchronizedMap(tokens);
        } finally {

            // This finally block runs after the wrapper is built but before the caller receives
            // it, so the pruned list is written back synchronously and expired tokens leave
            // storage too.
            ArrayList<StickerToken> refreshed = new ArrayList<StickerToken>(tokens.values());
            StickerTokens data = new StickerTokens();
            data.setData(refreshed);
            UserStates.STICKER_TOKENS.set(stateCtx, data);
        }
    }

    private Map<String, StickerToken> createTokenMap() {
        return new HashMap<String, StickerToken>() {

            private static final long serialVersionUID = 1L;

            @Override
            public StickerToken get(Object set) {
                return getValid(set);
            }

            // Returns only a token that has not expired; an expired one is removed on the spot, so
            // even a read through get can shrink the map.
            public StickerToken getValid(Object set) {
                StickerToken token = super.get(set);
                if (token != null) {
                    if (token.isValid()) {
                        return token;
                    } else {
                        remove(set);
                    }
                }
                return null;
            }

            @Override
            public void putAll(Map<? extends String, ? extends StickerToken> map) {
                // 기존 토큰보다 만료일이 늦지 않은 새 토큰은 넣지 않는다.
                List<String> deletes = new ArrayList<String>();
                // Entries are removed from the argument map itself, so that map must be mutable.
                // If the existing token expires at 2000, an incoming 1500 or 2000 is discarded and
                // 3000 replaces it. An incoming null expiry always replaces, and an existing null
                // expiry keeps out every incoming token that has an expiry.
                for (Entry<? extends String, ? extends StickerToken> entry : map.entrySet()) {
                    StickerToken newest = entry.getValue();
                    StickerToken prev = getValid(entry.getKey());
                    if (prev != null) {
                        if (newest.getExpireDate() != null) {
                            if (prev.getExpireDate() == null ||
                                    newest.getExpireDate() <= prev.getExpireDate()) {
                                deletes.add(entry.getKey());
                            }
                        }
                    }
                }
                // Removal happens after the loop, so the entry set is not changed while it is
                // being iterated.
                for (String key : deletes) {
                    map.remove(key);
                }

                super.putAll(map);

                // Saves after every putAll, even when every incoming token was discarded.
                saveTokens(this);
            }

        };
    }

    private void saveTokens(Map<String, StickerToken> tokens) {
        // The value list is copied on the calling thread; only the state write runs on the
        // background executor.
        final List<StickerToken> list = new ArrayList<StickerToken>(tokens.values());
        AsyncExecutor.submit(new Callable<Void>() {
            @Override
            public Void call() throws Exception {
                StickerTokens stickerTokens = new StickerTokens();
                stickerTokens.setData(list);
                UserStates.STICKER_TOKENS.set(stateCtx, stickerTokens);
                return null;
            }
        });
    }

    @Keep
    @KeepClassMembers
    public static class StickerTokens extends CBaseCollection<StickerToken> {

        @Bind("data")
        private List<StickerToken> data;

        @Override
        public List<StickerToken> getData() {
            return data;
        }

        @Override
        public void setData(List<StickerToken> data) {
            this.data = data;
        }
    }

    @Keep
    @KeepClassMembers
    public static class StickerToken extends CBaseObject {

        @Bind("id")
        private String id;

        @Bind("token")
        private String token;

        @Bind("expireDate")
        private Long   expireDate;

        public void setId(String id) {
            this.id = id;
        }

        public String getId() {
            return id;
        }

        public String getToken() {
            return token;
        }

        public void setToken(String token) {
            this.token = token;
        }

        public Long getExpireDate() {
            return expireDate;
        }

        public void setExpireDate(Long expireDate) {
            this.expireDate = expireDate;
        }

        /**
         * expireDate is compared with System.currentTimeMillis, so it is in epoch milliseconds.
         * Null means the token never expires, and a token is already invalid at its exact expiry
         * time.
         */
        public boolean isValid() {
            return expireDate == null ||
                    expireDate > System.currentTimeMillis();
        }

        public static Map<String, StickerToken> createMap(CPurchase entity) {
            Map<String, StickerToken> map = Maps.newHashMap();
            // Every token of one purchase gets the purchase's expiry; if two tokens share a
            // sticker ID, the later one overwrites the earlier.
            for (CStickerToken token : entity.getTokens()) {
                StickerToken data = create(token, entity.getExpiry());
                map.put(data.getId(), data);
            }
            return map;
        }

        private static StickerToken create(CStickerToken entity,
                                           Long expireDate) {
            StickerToken token = new StickerToken();
            token.setId(entity.getStickerId());
            token.setToken(entity.getToken());
            token.setExpireDate(expireDate);
            return token;
        }
    }

}
