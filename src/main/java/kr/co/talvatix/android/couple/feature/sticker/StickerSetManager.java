/*
 * Keeps one process-wide cache of sticker sets, the user's purchased sets with their per-sticker
 * tokens, decorative sets and the ordered list of set ids shown on the sticker keyboard, and
 * writes the sets, purchases, deco sets and keyboard order into UserStates through the StateCtx so
 * they are restored on the next construction. The constructor reloads those maps from state, drops
 * expired purchases and normalizes the stored keyboard order. Later the put methods feed in
 * purchases and sets. Sets bundled as JSON assets are read on first lookup and then cached like
 * downloaded ones. Every keyboard order passes through one normalization chain (dedupe, migration
 * and preloaded check, premium add or remove, a final filter), and syncStickerSetOrder can send
 * the result to the server through UserController.
 */
package kr.co.talvatix.android.couple.feature.sticker;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.VisibleForTesting;
import android.util.Pair;

import com.google.common.base.MoreObjects;
import com.google.common.base.Objects;
import com.google.common.collect.Iterables;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.google.common.collect.Sets;
import com.googlecode.totallylazy.Sequences;

import java.io.InputStream;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.concurrent.atomic.AtomicLong;

import kr.co.talvatix.android.couple.between.api.model.user.CUserPreference;
import kr.co.talvatix.between.sdk.utils.CollectionUtils;
import kr.co.talvatix.android.couple.between.sticker.model.CKeyboardStickerSetArray;
import kr.co.talvatix.android.couple.between.sticker.model.CPurchase;
import kr.co.talvatix.android.couple.between.sticker.model.CSticker;
import kr.co.talvatix.android.couple.between.sticker.model.CStickerSet;
import kr.co.talvatix.android.couple.between.sticker.model.CStickerToken;
import kr.co.talvatix.android.couple.between.sticker.model.CUserStickerSet;
import kr.co.talvatix.android.couple.between.sticker.model.CUserStickerToken;
import kr.co.talvatix.android.couple.core.CoupleApplication;
import kr.co.talvatix.android.couple.core.CoupleStatePreference;
import kr.co.talvatix.android.couple.feature.chat.emoticon.FrequentlyUsedStickers;
import kr.co.talvatix.android.couple.feature.common.UserController;
import kr.co.talvatix.android.couple.inject.Component;
import kr.co.talvatix.android.couple.rx.ObservableZygote;
import kr.co.talvatix.android.couple.state.UserStates;
import kr.co.talvatix.android.couple.utils.FabricUtils;
import kr.co.talvatix.android.libs.Logger;
import kr.co.talvatix.android.libs.LoggerFactory;
import kr.co.talvatix.android.libs.io.IOUtils;
import kr.co.talvatix.android.libs.state.StateCtx;
import kr.co.talvatix.serial.jackson.Jackson;

import rx.Observable;
import rx.Scheduler;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public final class StickerSetManager {

    /**
     * Set ids checked by checkPreloadedStickers and isPreloadedStickerSet; each also has an entry
     * in STICKER_SET_ASSET_FILES, so they count as usable without a purchase.
     */
    @VisibleForTesting
    static final List<String> PRELOADED_STICKER_SET_IDS;

    static {
        PRELOADED_STICKER_SET_IDS = Collections.unmodifiableList(Lists.newArrayList(
                "200",
                "202",
                "201"
        ));
    }

    /**
     * Set ids that filterPremiumStickerSetIds adds to or removes from the keyboard according to
     * UserStates.isPremium; the static block also registers an asset file for each of them.
     */
    @VisibleForTesting
    static final List<String> PREMIUM_STICKER_SET_IDS;
    static {
        PREMIUM_STICKER_SET_IDS = Lists.newArrayList(
                "269",
                "325"
        );
    }

    /**
     * 생성 시 이모티콘 스티커를 읽어오는 에셋 파일들
     */
    private static final String[] INITIAL_STICKER_FILES = new String[] {
        "sticker216.json",
        "sticker217.json",
        "sticker218.json"
    };

    /**
     * Maps a set id to the bundled asset file holding that set; having a key here is what
     * isStickerSetWithoutPurchase tests, so these sets never need a purchase record.
     */
    private static final Map<String, String> STICKER_SET_ASSET_FILES;

    static {
        // AD_STICKER is parsed once from the inline JSON when the class loads and is left null if
        // parsing throws, so readers must handle null.
        CSticker adSticker;
        try {
            adSticker = Jackson.stringToObject(
                    "{\"id\":\"307_01\",\"source\":\"http://dl.sticker.example/sets/307/307_01.sticker\",\"sources\":[{\"density\":120,\"source\":\"https://cdn.sticker.example/sets/v2/120/307/307_01.sticker\"},{\"density\":160,\"source\":\"https://cdn.sticker.example/sets/v2/160/307/307_01.sticker\"},{\"density\":240,\"source\":\"https://cdn.sticker.example/sets/v2/240/307/307_01.sticker\"},{\"density\":320,\"source\":\"https://cdn.sticker.example/sets/v2/320/307/307_01.sticker\"},{\"density\":480,\"source\":\"https://cdn.sticker.example/sets/v2/480/307/307_01.sticker\"}],\"width\":128,\"height\":128,\"version\":2}",
                    CSticker.class
            );
        } catch (Exception e) {
            adSticker = null;
        }
        // This is a simple assignment to a static field declared further down, which Java allows
        // inside a static initializer.
        AD_STICKER = adSticker;

        STICKER_SET_ASSET_FILES = Maps.newConcurrentMap();
        STICKER_SET_ASSET_FILES.put("2", "sticker2.json");
        STICKER_SET_ASSET_FILES.put("81", "sticker81.json");
        STICKER_SET_ASSET_FILES.put("83", "sticker83.json");
        STICKER_SET_ASSET_FILES.put("84", "sticker84.json");
        STICKER_SET_ASSET_FILES.put("85", "sticker85.json");
        STICKER_SET_ASSET_FILES.put("200", "sticker200.json");
        STICKER_SET_ASSET_FILES.put("201", "sticker201.json");
        STICKER_SET_ASSET_FILES.put("202", "sticker202.json");

        STICKER_SET_ASSET_FILES.put("208", "sticker208.json");

        STICKER_SET_ASSET_FILES.put("389", "sticker389.json");

        // Premium ids use the same file name pattern, for example "269" becomes "sticker269.json",
        // so they load from assets like the fixed entries above.
        for (String premiumStickerSetId : PREMIUM_STICKER_SET_IDS) {
            STICKER_SET_ASSET_FILES.put(premiumStickerSetId, String.format("sticker%s.json", premiumStickerSetId));
        }
    }

    /**
     * Public and not final; it holds whatever the static block parsed, possibly null.
     */
    public static CSticker AD_STICKER;

    public static final Logger LOGGER = LoggerFactory.getLogger(StickerSetManager.class);

    /**
     * Volatile so the double-checked locking in getInstance and destroyInstance publishes a fully
     * built manager to other threads.
     */
    private static volatile StickerSetManager instance = null;

    /**
     * Starts at construction time and is bumped only when updateKeyboardStickerSetIds really
     * changes the keyboard list, so callers can compare it to a time they saved to detect a
     * change.
     */
    private final AtomicLong stickerSetsUpdatedTime = new AtomicLong(System.currentTimeMillis());
    /**
     * Shared by the two random sticker pickers.
     */
    private final Random random = new Random(System.currentTimeMillis());

    private final StateCtx stateCtx;
    private final UserController userController;
    private final Scheduler scheduler;

    /**
     * Holds only the stickers read from INITIAL_STICKER_FILES in the constructor, keyed by sticker
     * id; nothing else adds to it and clear leaves it untouched.
     */
    private final Map<String, CSticker> emoticonStickers = Maps.newConcurrentMap();
    /**
     * Purchased sets keyed by set id; an entry here together with one in stickerSets is what
     * containsStickerSet requires.
     */
    private final Map<String, CUserStickerSet> userStickerSets = Maps.newConcurrentMap();
    private final Map<String, CStickerSet> stickerSets = Maps.newConcurrentMap();
    /**
     * A plain ArrayList, so the code copies it or replaces its contents while synchronized on the
     * list itself.
     */
    private final List<String> keyboardStickerSetIds = Lists.newArrayList();
    /**
     * Sticker id to token, built lazily by renewTokens; an empty map means it has not been built
     * yet.
     */
    private final Map<String, String> stickerTokens = Maps.newConcurrentMap();

    /**
     * Guarded by the decoStickerSets lock and never reset, so deco sets are read from state at
     * most once per manager.
     */
    private boolean decoStickerSetsLoaded;
    private final Map<String, CStickerSet> decoStickerSets = Maps.newConcurrentMap();

    @VisibleForTesting
    StickerSetManager(StateCtx stateCtx, UserController userController, Scheduler scheduler) {
        this.stateCtx = stateCtx;
        this.userController = userController;
        this.scheduler = scheduler;

        // One try covers the whole loop, so an exception from any file, including a null set from
        // a failed asset read, ends loading of the files after it; stickers already read stay.
        try {
            for (String file: INITIAL_STICKER_FILES) {
                CStickerSet stickerSet = loadStickerSetFromAsset(file);
                for (CSticker sticker: stickerSet.getStickers()) {
                    emoticonStickers.put(sticker.getId(), sticker);
                }
            }
        } catch (Exception e) {
            LOGGER.error(e.getMessage(), e);
        }

        for (String key: UserStates.USER_STICKER_SET_MAP.keys(stateCtx)) {
            if(key != null){
                CUserStickerSet userStickerSet = UserStates.USER_STICKER_SET_MAP.get(stateCtx, key);
                if (userStickerSet != null) {
                    userStickerSets.put(key, userStickerSet);
                }
            }
        }
        for (String key: UserStates.STICKER_SET_MAP.keys(stateCtx)) {
            if(key != null){
                CStickerSet stickerSet = UserStates.STICKER_SET_MAP.get(stateCtx, key);
                if (stickerSet != null) {
                    stickerSets.put(key, stickerSet);
                }
            }
        }
        // Run after both maps are filled because it removes expired entries from both maps and
        // from state.
        removeExpiredUserStickerSets();

        CKeyboardStickerSetArray stickerSetArray = UserStates.KEYBOARD_STICKER_SETS.get(stateCtx);
        List<String> idList = (stickerSetArray != null) ? stickerSetArray.getData() : null;
        // The field is still empty here, so updateKeyboardStickerSetIds fills memory without
        // writing the normalized list back to state; a missing or null stored list becomes an
        // empty one, which normalization then fills with preloaded and premium ids.
        updateKeyboardStickerSetIds(MoreObjects.firstNonNull(idList, Lists.<String>newArrayList()));
    }

    @NonNull
    public static StickerSetManager getInstance() {
        if (instance == null) {
            synchronized (StickerSetManager.class) {
                if (instance == null) {
                    // The singleton always uses the io scheduler for keyboard updates; tests build
                    // the manager with their own scheduler through the package-private
                    // constructor.
                    instance = new StickerSetManager(Component.get().stateCtx(), Component.get().userController(), Schedulers.io());
                }
            }
        }
        return instance;
    }

    public static void destroyInstance() {
        if (instance != null) {
            synchronized (StickerSetManager.class) {
                if (instance != null) {
                    // clear also wipes the persisted sets, purchases and keyboard order, so the
                    // next getInstance builds a manager from the emptied state.
                    instance.clear();
                    instance = null;
                }
            }
        }
    }

    public void putUserStickerSet(CUserStickerSet userStickerSet) {
        putUserStickerSets(Lists.newArrayList(userStickerSet));
    }

    public void putUserStickerSets(List<CUserStickerSet> userStickerSets) {
        LOGGER.trace("putUserStickerSets userStickerSets={}", getUserStickerSetIds(userStickerSets));

        // Null sets and sets without an id are skipped; each accepted one replaces any earlier set
        // with the same id in memory and in state.
        synchronized (this.userStickerSets) {
            for (CUserStickerSet userStickerSet : userStickerSets) {
                if (userStickerSet != null && userStickerSet.getId() != null) {
                    this.userStickerSets.put(userStickerSet.getId(), userStickerSet);
                    UserStates.USER_STICKER_SET_MAP.put(stateCtx, userStickerSet.getId(), userStickerSet);
                }
            }
        }

        // Newly stored purchases that have already expired are dropped again here together with
        // their sticker sets.
        removeExpiredUserStickerSets();

        // Tokens are rebuilt only when the map was already built; otherwise getToken builds it on
        // first use and will include these sets then.
        if (!this.stickerTokens.isEmpty()) {
            renewTokens();
        }

        logKeyboardAndUserStickerSets();
    }

    // 만료되었거나 비어있는 UserStickerSet과 그 스티커셋을 메모리와 State에서 지운다.
    private void removeExpiredUserStickerSets() {
        Set<String> removeSet = Sets.newHashSet();
        synchronized (this.userStickerSets) {
            for (Map.Entry<String, CUserStickerSet> entry: this.userStickerSets.entrySet()) {
                if (entry.getValue() != null) {
                    Long expiry = entry.getValue().getExpiry();
                    // Expiry is compared as epoch milliseconds; a null expiry never expires.
                    if (expiry != null && System.currentTimeMillis() > expiry ) {
                        removeSet.add(entry.getKey());
                    }
                } else {
                    // An entry whose value is null counts as invalid and is removed like an
                    // expired one.
                    removeSet.add(entry.getKey());
                }
            }
            for (String key: removeSet) {
                this.userStickerSets.remove(key);
                // The sticker set with the same id goes too, so containsStickerSet turns false for
                // every removed purchase.
                this.stickerSets.remove(key);
            }
        }
        LOGGER.debug("renewUserStickerSets removed={}", removeSet);
        // State is updated after the lock is released; memory is already consistent at that point.
        if (removeSet.size() > 0) {
            for (String id : removeSet) {
                if(id != null){
                    UserStates.USER_STICKER_SET_MAP.remove(stateCtx, id);
                    UserStates.STICKER_SET_MAP.remove(stateCtx, id);
                }
            }
        }
    }

    public boolean containsStickerSet(String stickerSetId) {
        // Both the purchase and the set itself must be present; an asset-only set without a
        // purchase returns false here.
        return userStickerSets.containsKey(stickerSetId) && stickerSets.containsKey(stickerSetId);
    }

    public void putStickerSet(CStickerSet stickerSet) {
        putStickerSets(Lists.newArrayList(stickerSet));
    }

    public void putStickerSets(List<CStickerSet> stickerSets) {
        LOGGER.trace("putStickerSets stickerSets={}", getStickerSetIds(stickerSets));

        // Null sets and sets without an id are skipped; putStickerSet(null), reached when an asset
        // read fails, therefore stores nothing.
        synchronized (this.stickerSets) {
            for (CStickerSet stickerSet : stickerSets) {
                if (stickerSet != null && stickerSet.getId() != null) {
                    this.stickerSets.put(stickerSet.getId(), stickerSet);
                    UserStates.STICKER_SET_MAP.put(stateCtx, stickerSet.getId(), stickerSet);
                }
            }
        }
        logKeyboardAndUserStickerSets();
    }

    public void putPurchase(CPurchase purchase) {
        putPurchases(Lists.newArrayList(purchase));
    }

    public void putPurchases(List<CPurchase> purchases) {
        LOGGER.trace("putPurchases");

        List<CUserStickerSet> userStickerSets = Lists.newArrayList();
        List<CStickerSet> stickerSets = Lists.newArrayList();

        for (CPurchase purchase : purchases) {
            // Token lookup for one purchase, keyed by sticker id; every token takes the purchase's
            // expiry.
            Map<String, CUserStickerToken> userStickerTokenMap = Maps.newHashMap();
            for (CStickerToken stickerToken : purchase.getTokens()) {
                userStickerTokenMap.put(stickerToken.getStickerId(),
                        new CUserStickerToken().setStickerId(stickerToken.getStickerId())
                        .setToken(stickerToken.getToken()).setExpiry(purchase.getExpiry()));
            }

            for (CStickerSet stickerSet : purchase.getStickerSets()) {
                CUserStickerSet userStickerSet = new CUserStickerSet().setId(stickerSet.getId());

                // Each set's sticker ids are mapped through a function built from this purchase's
                // token map; Observable.from over a list has no scheduler, so
                // toBlocking().single() runs the whole chain on the calling thread.
                userStickerSets.add(
                        userStickerSet.setTokens(
                            (List<CUserStickerToken>) Observable.from(stickerSet.getStickers()).map(new Func1<CSticker, String>() {
                                @Override
                                public String call(CSticker sticker) {
                                    return sticker.getId();
                                }
                            }).map(StickerSetManagerLambda2.create(userStickerTokenMap)).toList().toBlocking().single())
                );
                stickerSets.add(stickerSet);
            }
        }

        // Sets are stored before the purchases so that the expiry purge inside putUserStickerSets
        // can remove an expired purchase's set as well.
        putStickerSets(stickerSets);
        putUserStickerSets(userStickerSets);
    }

    // 아직 필요할때까지 lazy로딩하자.
    private void loadDecoStickerSets() {
        // The flag is set before loading while holding the lock, so concurrent callers wait and
        // only the first one reads state.
        synchronized (this.decoStickerSets) {
            if (!decoStickerSetsLoaded) {
                decoStickerSetsLoaded = true;
                for (String key : UserStates.DECO_STICKER_SET_MAP.keys(stateCtx)) {
                    if(key != null){
                        CStickerSet stickerSet = UserStates.DECO_STICKER_SET_MAP.get(stateCtx, key);
                        if (stickerSet != null) {
                            this.decoStickerSets.put(key, stickerSet);
                        }
                    }
                }
            }
        }
    }

    public void putDecoStickerSet(String decoStickerId, CStickerSet stickerSet) {
        putDecoStickerSets(Lists.newArrayList(Pair.create(decoStickerId, stickerSet)));
    }

    public void putDecoStickerSets(List<Pair<String, CStickerSet>> decoStickerIdSetPairs) {
        // Loading first keeps state entries from being added to memory later on top of newer
        // values written by this call.
        loadDecoStickerSets();
        LOGGER.trace(
                "putDecoStickerSets decoStickerIds={}",
                Sequences.sequence(decoStickerIdSetPairs).map(StickerSetManagerLambda3.create()).toList()
        );

        synchronized (this.decoStickerSets) {
            for (Pair<String, CStickerSet> p: decoStickerIdSetPairs) {
                // Pairs with a null id or a null set are skipped.
                if (p.first != null && p.second != null) {
                    this.decoStickerSets.put(p.first, p.second);
                    UserStates.DECO_STICKER_SET_MAP.put(stateCtx, p.first, p.second);
                }
            }
        }
    }

    static String decoStickerIdOf(Pair pair) throws Exception {
        // Throws ClassCastException when first is not a String.
        return (String) pair.first;
    }

    public void removeDecoStickerSet(String decoStickerId) {
        removeDecoStickerSets(Lists.newArrayList(decoStickerId));
    }

    public void removeDecoStickerSets(List<String> decoStickerIds) {
        loadDecoStickerSets();
        LOGGER.trace("removeDecoStickerSets decoStickerIds={}", decoStickerIds);

        synchronized (this.decoStickerSets) {
            for (String decoStickerId: decoStickerIds) {
                // Only ids known in memory are removed from state; after loadDecoStickerSets,
                // memory holds every readable stored entry.
                if (this.decoStickerSets.containsKey(decoStickerId)) {
                    this.decoStickerSets.remove(decoStickerId);
                    UserStates.DECO_STICKER_SET_MAP.remove(stateCtx, decoStickerId);
                }
            }
        }
    }

    public List<String> getKeyboardStickerSetIds() {
        // Purging first lets the final filter of the normalization see current purchases.
        removeExpiredUserStickerSets();
        List<String> ids;
        synchronized (this.keyboardStickerSetIds) {
            // The stored list is copied under its lock and then normalized on every call, so the
            // result can differ from the stored order (for example after the premium state
            // changes) without the stored order being rewritten.
            ids = Lists.newArrayList(this.keyboardStickerSetIds);
        }
        return normalizeKeyboardStickerSetIds(ids);
    }

    public Observable<Boolean> setKeyboardStickerSetIds(List<String> stickerSetIds) {
        LOGGER.trace("setKeyboardStickerSetIds");
        // The work is wrapped in an ObservableZygote on this manager's scheduler and then
        // flatMapped with a function built from this manager.
        return new ObservableZygote<>(StickerSetManagerLambda4.create(this, stickerSetIds))
                .toObservable(this.scheduler)
                .flatMap(StickerSetManagerLambda5.create(this));
    }

    // 목록이 비어있으면 저장된 동기화 필요 여부를, 아니면 키보드 목록 변경 여부를 돌려준다.
    Boolean applyKeyboardStickerSetIds(List<String> stickerSetIds) throws Exception {
        removeExpiredUserStickerSets();
        // A null or empty list does not change the keyboard; the stored sync flag is returned
        // instead.
        if (CollectionUtils.isNullOrEmpty(stickerSetIds)) {
            return UserStates.STICKER_SET_ORDERS_SYNC_NEEDED.get(stateCtx);
        } else {
            return updateKeyboardStickerSetIds(stickerSetIds);
        }
    }

    // 동기화가 필요하면 서버에 키보드 스티커셋 순서를 반영한다. 실패하면 false.
    Observable<Boolean> syncStickerSetOrder(Boolean syncNeeded) {
        if (syncNeeded) {
            // The server receives the normalized current keyboard order, not the list that was
            // passed in.
            return userController.editStickerSetOrder(getKeyboardStickerSetIds())
                    .map(StickerSetManagerLambda19.create())
                    .onErrorResumeNext(StickerSetManagerLambda20.create());
        } else {
            return Observable.just(false);
        }
    }

    static Boolean orderSynced(CUserPreference preference) {
        // Any successful preference response maps to true.
        return true;
    }

    static Observable orderNotSynced(Throwable e) {
        // Any error becomes a single false value, so the sync stream completes instead of failing.
        return Observable.just(Boolean.valueOf(false));
    }

    private boolean updateKeyboardStickerSetIds(List<String> stickerSetIds) {
        boolean orderSyncNeeded = false;
        LOGGER.trace("setKeyboardStickerSetIdsInternal stickerSetIds={}", stickerSetIds);

        // normalizeKeyboardStickerSetIds always returns a new list, so it is safe for the caller
        // to pass the live field (as renewKeyboardStickerSetIds does) even though the field is
        // cleared below.
        final List<String> newStickerSetIds = normalizeKeyboardStickerSetIds(stickerSetIds);
        LOGGER.trace("setKeyboardStickerSetIdsInternal newStickerSetIds={}", newStickerSetIds);

        synchronized (this.keyboardStickerSetIds) {
            if (!Objects.equal(this.keyboardStickerSetIds, newStickerSetIds)) {
                this.stickerSetsUpdatedTime.set(System.currentTimeMillis());

                // The filter is built from the new list; the collected ids are used only in the
                // debug log.
                List<String> removeStickerSetIds = (List<String>) Observable.from(this.keyboardStickerSetIds)
                        .filter(StickerSetManagerLambda6.create(newStickerSetIds))
                        .toList().toBlocking().first();
                LOGGER.debug("setKeyboardStickerSetIdsInternal removedStickerSetIds={}", removeStickerSetIds);

                // State is written only when the old list was non-empty, so the first fill from
                // the constructor does not write state.
                if (!this.keyboardStickerSetIds.isEmpty()) {
                    CKeyboardStickerSetArray stickerSetArray = new CKeyboardStickerSetArray();
                    stickerSetArray.setData(newStickerSetIds);
                    UserStates.KEYBOARD_STICKER_SETS.set(stateCtx, stickerSetArray);
                }

                this.keyboardStickerSetIds.clear();
                this.keyboardStickerSetIds.addAll(newStickerSetIds);
                orderSyncNeeded = true;

                // Strings derived from every new set id through the map, flatMap and map chain are
                // collected and handed, without duplicates, to FrequentlyUsedStickers.
                List<String> stickerIds = (List<String>) Observable.from(newStickerSetIds)
                        .map(StickerSetManagerLambda7.create(this))
                        .flatMap(StickerSetManagerLambda8.create())
                        .map(StickerSetManagerLambda9.create())
                        .toList().toBlocking().single();

                HashSet<String> stickerIdSet = Sets.newHashSet(stickerIds);
                FrequentlyUsedStickers.getInstance().syncWithLiveSet(stickerIdSet);
            }
        }
        return orderSyncNeeded;
    }

    static Boolean isRemovedSetId(List list, String s) {
        // True when s is absent from list.
        return !list.contains(s);
    }

    static Observable stickersOf(CStickerSet set) {
        // Emits the set's stickers one at a time.
        return Observable.from(set.getStickers());
    }

    public Observable<Boolean> renewKeyboardStickerSetIds() {
        // Passes the live list so the current order is normalized again, for example after a
        // purchase expires or the premium state changes.
        return setKeyboardStickerSetIds(this.keyboardStickerSetIds);
    }

    public Observable<Boolean> addKeyboardStickerSetId(String stickerSetId) {
        return addKeyboardStickerSetIds(Lists.newArrayList(stickerSetId));
    }

    public Observable<Boolean> addKeyboardStickerSetIds(List<String> stickerSetIds) {
        LOGGER.trace("addKeyboardStickerSetIds stickerSetIds={}", stickerSetIds);

        List<String> newStickerSetIds;
        synchronized (this.keyboardStickerSetIds) {
            newStickerSetIds = Lists.newArrayList(this.keyboardStickerSetIds);
        }
        List<String> addStickerSetIds = Lists.newArrayList();
        // A stored set whose original id matches an id already on the keyboard takes that id's
        // place; only ids that match nothing are collected as new.
        for (String stickerSetId : removeDuplicateStickerSetIds(stickerSetIds)) {
            // May read the set from assets and cache it as a side effect.
            CStickerSet stickerSet = getStickerSetById(stickerSetId);
            boolean addFlag = false;
            for (ListIterator<String> it = newStickerSetIds.listIterator(); it.hasNext(); ) {
                String id = it.next();
                if (id.equals(stickerSetId)) {
                    it.set(stickerSetId);
                    addFlag = true;
                    break;
                } else if (stickerSet != null && id.equals(stickerSet.getOriginalId())) {
                    it.set(stickerSetId);
                    addFlag = true;
                    break;
                }
            }
            if (!addFlag) {
                addStickerSetIds.add(stickerSetId);
            }
        }

        // New ids go in front in the order given. Example: keyboard ["200","202","201","50"],
        // adding ["60","51"] where set 51 has original id "50" gives ["60","200","202","201","51"]
        // before normalization.
        newStickerSetIds.addAll(0, addStickerSetIds);
        return setKeyboardStickerSetIds(newStickerSetIds);
    }

    /**
     * 기본옴팡, premium, 날짜 등이 이상한 것은 자동으로 처리해 줍니다.
     */
    private List<String> normalizeKeyboardStickerSetIds(List<String> stickerSetIds) {
        // The order matters: duplicates go first, then migration and the preloaded check, then
        // premium ids are added or removed, and the final filter runs last so it also sees ids the
        // earlier steps added.
        return filterExpiredStickerSetIds(
                    filterPremiumStickerSetIds(
                        checkPreloadedStickers(
                            removeDuplicateStickerSetIds(stickerSetIds))));
    }

    // 마이그레이션 후 빠진 프리로드 스티커셋을 맨 앞에 다시 넣는다.
    @VisibleForTesting
    List<String> checkPreloadedStickers(List<String> stickerSetIds) {
        LOGGER.trace("checkPreloadedStickers before={}", stickerSetIds);

        // Migration works on a copy, so the caller's list is never changed.
        List<String> newStickerSetIds = Lists.newArrayList(stickerSetIds);

        try {
            StickerSetMigration.migrate(newStickerSetIds);
        } catch (Exception e) {
            // A migration failure is reported and logged, and the copy is used in whatever state
            // migrate left it.
            FabricUtils.logException(e);
            LOGGER.error(e.getMessage(), e);
        }

        List<String> missingStickerSetIds = (List<String>) Observable.from(PRELOADED_STICKER_SET_IDS)
                .filter(StickerSetManagerLambda10.create(newStickerSetIds))
                .toList().toBlocking().single();

        if (missingStickerSetIds.size() > 0) {
            // Ids from PRELOADED_STICKER_SET_IDS that pass the filter are placed ahead of the
            // list, keeping their preloaded order.
            newStickerSetIds = Lists.newArrayList(Iterables.concat(missingStickerSetIds, newStickerSetIds));
        } else {
            LOGGER.trace("checkPreloadedStickers after={}", newStickerSetIds);
        }
        return newStickerSetIds;
    }

    static Boolean isMissingPreloadedSetId(List list, String s) {
        // True when s is absent from list.
        return !list.contains(s);
    }

    @VisibleForTesting
    List<String> removeDuplicateStickerSetIds(List<String> stickerSetIds) {
        LOGGER.trace("checkDuplicate before={}", stickerSetIds);

        // A LinkedHashSet keeps the first occurrence of each id in its original position, for
        // example ["a","b","a","c"] becomes ["a","b","c"].
        Set<String> newStickerSetIds = Sets.newLinkedHashSet(stickerSetIds);
        LOGGER.trace("checkDuplicate after={}", newStickerSetIds);

        return Lists.newArrayList(newStickerSetIds);
    }

    @VisibleForTesting
    List<String> filterPremiumStickerSetIds(List<String> stickerSetIds) {
        LOGGER.trace("checkPremiumStickers before={}", stickerSetIds);

        List<String> newStickerSetIds = Lists.newArrayList(stickerSetIds);
        boolean isPremium = UserStates.isPremium(stateCtx);
        for (String premiumStickerSetId : PREMIUM_STICKER_SET_IDS) {
            // Membership is checked on the input list while inserts go into the copy, and each
            // insert goes to index 0, so a premium user missing both ids gets ["325","269", ...];
            // a non-premium user has both removed.
            if (isPremium && !stickerSetIds.contains(premiumStickerSetId)) {
                newStickerSetIds.add(0, premiumStickerSetId);
            } else if (!isPremium && stickerSetIds.contains(premiumStickerSetId)) {
                newStickerSetIds.remove(premiumStickerSetId);
            }
        }
        LOGGER.trace("checkPremiumStickers after={}", newStickerSetIds);
        return newStickerSetIds;
    }

    @VisibleForTesting
    List<String> filterExpiredStickerSetIds(List<String> stickerSetIds) {
        LOGGER.trace("checkExpiredStickers before={}", stickerSetIds);
        // Keeps only the ids accepted by a filter built from this manager; the input list is not
        // modified.
        List<String> newStickerSetIds = (List<String>) Observable.from(stickerSetIds)
                .filter(StickerSetManagerLambda11.create(this))
                .toList().toBlocking().single();
        LOGGER.trace("checkExpiredStickers after={}", newStickerSetIds);
        return newStickerSetIds;
    }

    Boolean isStickerSetAvailable(String id) {
        // Ids backed by an asset count as available without a purchase; any other id needs both a
        // purchase and a stored set.
        return isStickerSetWithoutPurchase(id) || containsStickerSet(id);
    }

    public long getStickerSetsUpdatedTime() {
        return this.stickerSetsUpdatedTime.get();
    }


    @Nullable
    public CStickerSet getStickerSetById(String stickerSetId) {

        CStickerSet stickerSet = null;
        if (stickerSetId != null) {
            LOGGER.trace("getStickerSetById id={}", stickerSetId);
            // The cache is checked first; for asset-backed ids a miss reads the asset and caches
            // it, so later calls return the same object.
            stickerSet = stickerSets.get(stickerSetId);
            if (stickerSet == null) {
                if (isStickerSetWithoutPurchase(stickerSetId)) {
                    // If the asset read fails this is null, and putStickerSet then stores nothing
                    // and null is returned.
                    stickerSet = loadStickerSetFromAsset(STICKER_SET_ASSET_FILES.get(stickerSetId));
                    LOGGER.debug("getStickerSetById from asset id={}", stickerSetId);
                    putStickerSet(stickerSet);
                }
            }
        }
        return stickerSet;
    }

    @Nullable
    public CStickerSet getStickerSetByStickerId(final String stickerId) {
        CStickerSet stickerSet = null;
        if (stickerId != null) {
            LOGGER.trace("getStickerSetByStickerId stickerId={}", stickerId);
            // Scans every cached set and returns the first whose getStickerById finds the sticker;
            // map iteration order decides which one wins if two sets share a sticker id.
            stickerSet = (CStickerSet) Observable.from(stickerSets.values())
                    .filter(StickerSetManagerLambda12.create(stickerId))
                    .toBlocking().firstOrDefault(null);

            if (stickerSet == null) {
                // On a miss, sets are built from the keyboard ids through a filter and two maps
                // involving the asset map and this manager, searched for the sticker, and all
                // stored in the cache.
                List<CStickerSet> stickerSets = (List<CStickerSet>) Observable.from(keyboardStickerSetIds)
                        .filter(StickerSetManagerLambda13.create(this))
                        .map(StickerSetManagerLambda14.create(STICKER_SET_ASSET_FILES))
                        .map(StickerSetManagerLambda15.create(this))
                        .toList().toBlocking().single();
                LOGGER.debug(
                    "getStickerSetByStickerId from asset ids={}", getStickerSetIds(stickerSets));
                stickerSet = (CStickerSet) Observable.from(stickerSets)
                        .filter(StickerSetManagerLambda16.create(stickerId))
                        .toBlocking().firstOrDefault(null);

                putStickerSets(stickerSets);
            }
        }
        return stickerSet;
    }

    static Boolean cachedSetHasSticker(String s, CStickerSet set) {
        // True when the set holds a sticker with id s.
        return set.getStickerById(s) != null;
    }

    Boolean isUnpurchasedStickerSetNotLoaded(String id) {
        // True for an asset-backed id whose set is not cached yet.
        return isStickerSetWithoutPurchase(id) && !stickerSets.containsKey(id);
    }

    static Boolean assetSetHasSticker(String s, CStickerSet set) {
        // True when the set holds a sticker with id s.
        return set.getStickerById(s) != null;
    }

    @Nullable
    public CStickerSet getDecoStickerSetById(String decoStickerId) {
        CStickerSet stickerSet = null;
        if (decoStickerId != null) {
            LOGGER.trace("getDecoStickerSetById decoStickerId={}", decoStickerId);
            // Deco sets are read from state on the first deco call only.
            loadDecoStickerSets();
            stickerSet = decoStickerSets.get(decoStickerId);
        }
        return stickerSet;
    }

    public boolean containsDecoStickerSet(String decoStickerId) {
        loadDecoStickerSets();
        return decoStickerSets.containsKey(decoStickerId);
    }

    public boolean isPremiumStickerSet(String id) {
        return PREMIUM_STICKER_SET_IDS.contains(id);
    }

    public boolean isPreloadedStickerSet(String id) {
        return PRELOADED_STICKER_SET_IDS.contains(id);
    }

    public boolean isStickerSetWithoutPurchase(String id) {
        // Membership in the asset map alone decides this; the set itself is not read.
        return STICKER_SET_ASSET_FILES.containsKey(id);
    }

    @Nullable
    private CStickerSet loadStickerSetFromAsset(String file) {
        CStickerSet stickerSet = null;
        try {
            // Any failure (missing asset, bad JSON) is logged and returns null; a null file name
            // also ends up here.
            InputStream is = CoupleApplication.getContext().getAssets().open(file);
            // The files' addresses are under the app's server setting.
            String json = IOUtils.readString(is).replace("${couple.server.url}", CoupleStatePreference.BASE_SERVER_URL);
            IOUtils.closeSilently(is);
            // Callers that hand the result to putStickerSets rely on null being skipped there.
            stickerSet = Jackson.stringToObject(json, CStickerSet.class);
        } catch (Exception e) {
            LOGGER.error(e.getMessage(), e);
        }
        return stickerSet;
    }

    public String getToken(String stickerId) {
        // An empty map is treated as not built, so a map that stays empty after renewal is rebuilt
        // on every call.
        if (this.stickerTokens.isEmpty()) {
            renewTokens();
        }
        return this.stickerTokens.get(stickerId);
    }

    private void renewTokens() {
        LOGGER.trace("renewTokens");
        synchronized (this.stickerTokens) {
            this.stickerTokens.clear();
            // Preloaded tokens are copied first and purchased tokens afterwards, so a purchased
            // token replaces a preloaded one for the same sticker id.
            this.stickerTokens.putAll(PreloadedStickerToken.getTokenMap());
            for (CUserStickerSet userStickerSet : this.userStickerSets.values()) {
                for (CUserStickerToken stickerToken : userStickerSet.getTokens()) {
                    this.stickerTokens.put(stickerToken.getStickerId(), stickerToken.getToken());
                }
            }
        }
    }

    @Nullable
    public CSticker getRandomChuSticker() {
        CSticker randSticker = null;
        // The set is loaded from assets on first use like any asset-backed set; an empty sticker
        // list makes nextInt throw IllegalArgumentException.
        CStickerSet stickerSet = getStickerSetById("208");
        if (stickerSet != null) {
            int random = this.random.nextInt(stickerSet.getStickers().size());
            randSticker = stickerSet.getStickers().get(random);
        }
        return randSticker;
    }

    @Nullable
    public CSticker getRandomReviewSticker() {
        CSticker randSticker = null;
        // Same selection as getRandomChuSticker, drawing from the asset set "389".
        CStickerSet stickerSet = getStickerSetById("389");
        if (stickerSet != null) {
            int random = this.random.nextInt(stickerSet.getStickers().size());
            randSticker = stickerSet.getStickers().get(random);
        }
        return randSticker;
    }

    @Nullable
    public CSticker getEmoticonSticker(String stickerId) {
        // Only stickers from the initial emoticon files can be found here.
        return (stickerId == null) ? null : this.emoticonStickers.get(stickerId);
    }

    public void clear() {
        // Memory and state are cleared together for purchases, sets and keyboard order; deco sets,
        // emoticon stickers and the updated time are left as they are.
        UserStates.USER_STICKER_SET_MAP.clear(stateCtx);
        this.userStickerSets.clear();
        UserStates.STICKER_SET_MAP.clear(stateCtx);
        this.stickerSets.clear();
        UserStates.KEYBOARD_STICKER_SETS.clear(stateCtx);
        this.keyboardStickerSetIds.clear();
        this.stickerTokens.clear();
    }

    private void logKeyboardAndUserStickerSets() {
        LOGGER.debug("current keyboard={}, userStickerSets={}", this.keyboardStickerSetIds, this.userStickerSets.keySet());
    }

    private List<String> getUserStickerSetIds(List<CUserStickerSet> userStickerSets) {
        // Used only to build log output.
        return (List<String>) Observable.from(userStickerSets).map(StickerSetManagerLambda17.create())
                .toList().toBlocking().first();
    }

    private List<String> getStickerSetIds(List<CStickerSet> stickerSets) {
        // Used only to build log output.
        return (List<String>) Observable.from(stickerSets).map(StickerSetManagerLambda18.create())
                .toList().toBlocking().first();
    }

    static CStickerSet loadFromAsset(StickerSetManager manager, String file) {
        // Static bridge to the private asset loader; it returns null under the same failures.
        return manager.loadStickerSetFromAsset(file);
    }

}
