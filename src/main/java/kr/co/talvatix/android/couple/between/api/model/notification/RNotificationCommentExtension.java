/*
 * Holds a notification's comment extension as a Realm record and converts it to and from
 * CNotificationCommentExtension. The record holds skeleton text, an optional attachment and a
 * words map. The words map is stored as a list of key/value pairs with the keys unchanged, unlike
 * the id-prefixed keys in RNotification, so toCObject restores the same keys. Accessors forward to
 * realmGet$/realmSet$ methods, and equals compares all three fields.
 */
package kr.co.talvatix.android.couple.between.api.model.notification;

import com.google.common.base.Objects;

import io.realm.RealmList;
import io.realm.RNotificationCommentExtensionRealmProxyInterface;
import io.realm.RealmObject;

import java.util.HashMap;
import java.util.Map;

import kr.co.talvatix.android.couple.between.api.model.PairStringCWordMapper;
import kr.co.talvatix.android.couple.between.api.model.attachment.RAttachment;
import kr.co.talvatix.android.couple.between.api.model.banner.CWord;
import kr.co.talvatix.android.couple.between.api.model.banner.RWord;

public class RNotificationCommentExtension extends RealmObject implements RNotificationCommentExtensionRealmProxyInterface {
    private String skeleton;
    private RAttachment attachment;
    /**
     * The words map kept as pairs, where each key is the original map key and each value an RWord.
     */
    private RealmList<PairStringCWordMapper> words;


    public RNotificationCommentExtension() {
    }


    /**
     * Copies a non-null source. A null attachment or words map leaves the matching field null, and
     * toCObject then skips it.
     */
    public RNotificationCommentExtension(CNotificationCommentExtension cNotificationCommentExtension) {
        setSkeleton(cNotificationCommentExtension.getSkeleton());
        if (cNotificationCommentExtension.getAttachment() != null) {
            setAttachment(new RAttachment(cNotificationCommentExtension.getAttachment()));
        }
        if (cNotificationCommentExtension.getWords() != null) {
            RealmList<PairStringCWordMapper> rWords = new RealmList<PairStringCWordMapper>();
            Map<String, CWord> keyValues = cNotificationCommentExtension.getWords();
            // Pairs follow the source map's iteration order. The map already holds each key once,
            // so no duplicate pairs are added.
            for (String key : keyValues.keySet()) {
                PairStringCWordMapper rPairStringCWord = new PairStringCWordMapper();
                rPairStringCWord.setPairKey(key);
                rPairStringCWord.setPairValue(new RWord(keyValues.get(key)));
                rWords.add(rPairStringCWord);
            }
            setWords(rWords);
        }
    }

    /*** getter setter ***/

    public void setSkeleton(String skeleton) {
        realmSet$skeleton(skeleton);
    }

    public String getSkeleton() {
        return realmGet$skeleton();
    }

    public void setAttachment(RAttachment attachment) {
        realmSet$attachment(attachment);
    }

    public RAttachment getAttachment() {
        return realmGet$attachment();
    }

    public void setWords(RealmList<PairStringCWordMapper> words) {
        realmSet$words(words);
    }

    public RealmList<PairStringCWordMapper> getWords() {
        return realmGet$words();
    }

/*convert Realm Object to CObject*/
    public static CNotificationCommentExtension toCObject(RNotificationCommentExtension rObject) {
        // A null record converts to null.
        if (rObject == null) return null;
        CNotificationCommentExtension cObject = new CNotificationCommentExtension();

        cObject.setSkeleton(rObject.getSkeleton());
        if (rObject.getAttachment() != null) {
            cObject.setAttachment(RAttachment.toCObject(rObject.getAttachment()));
        }
        if (rObject.getWords() != null) {
            Map<String, CWord> cWords = new HashMap<String, CWord>();
            for (PairStringCWordMapper rWord : rObject.getWords()) {
                RWord rPairValue = rWord.getPairValue();
                // If two stored pairs share a key, the HashMap keeps the later value.
                cWords.put(rWord.getPairKey(), RWord.toCObject(rPairValue));
            }
            cObject.setWords(cWords);
        }

        return cObject;
    }

    @Override
    public boolean equals(Object object) {
        try {
            if (this == object) return true;
            if (object == null || getClass() != object.getClass()) return false;

            RNotificationCommentExtension that = (RNotificationCommentExtension) object;

            if (!Objects.equal(getSkeleton(), that.getSkeleton())) return false;
            if (!Objects.equal(getAttachment(), that.getAttachment())) return false;
            return Objects.equal(getWords(), that.getWords());
        } catch (Exception ex) {
            return false;
        }

    }

    @Override
    public String realmGet$skeleton() {
        // The realmGet$/realmSet$ methods read and write the backing fields directly.
        return skeleton;
    }

    @Override
    public void realmSet$skeleton(String value) {
        this.skeleton = value;
    }

    @Override
    public RAttachment realmGet$attachment() {
        return attachment;
    }

    @Override
    public void realmSet$attachment(RAttachment value) {
        this.attachment = value;
    }

    @Override
    public RealmList<PairStringCWordMapper> realmGet$words() {
        return words;
    }

    @Override
    public void realmSet$words(RealmList<PairStringCWordMapper> value) {
        this.words = value;
    }
}
