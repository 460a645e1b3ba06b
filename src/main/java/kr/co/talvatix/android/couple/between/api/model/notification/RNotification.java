/*
 * Holds a notification as a Realm record and converts it to and from CNotification. The
 * constructor flattens a CNotification in several ways. The creation time is split into epoch
 * milliseconds plus a zone id, enum values become their toString text, and the words map becomes a
 * list of pairs whose keys are prefixed using the notification id. Extensions and previews are
 * wrapped in their own Realm classes. The static toCObject reverses each step, parsing enum text
 * with UNKNOWN as fallback and stripping key prefixes with the same id. Public accessors delegate
 * to each field's realmGet$/realmSet$ pair, and equals compares fields through the getters.
 */
package kr.co.talvatix.android.couple.between.api.model.notification;

import com.google.common.base.Objects;

import io.realm.RealmList;
import io.realm.RNotificationRealmProxyInterface;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.Required;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kr.co.talvatix.between.api.model.CObjectType;
import kr.co.talvatix.android.couple.between.api.model.CType;
import kr.co.talvatix.android.couple.between.api.model.PairStringCWordStringMapper;
import kr.co.talvatix.android.couple.between.api.model.banner.CWord;
import kr.co.talvatix.android.couple.between.api.model.banner.RWord;

import org.threeten.bp.Instant;
import org.threeten.bp.ZoneId;
import org.threeten.bp.ZonedDateTime;

/**
 * Implementing the proxy interface gives every stored field a realmGet$/realmSet$ method below,
 * and the public getters and setters reach the fields only through those.
 */
public class RNotification extends RealmObject implements RNotificationRealmProxyInterface {
    private String type;

    /**
     * Epoch milliseconds of the creation instant. Its zone is kept separately in createdTimeTZ,
     * and toCObject needs both to rebuild the ZonedDateTime.
     */
    private Long createdTime;
    private String createdTimeTZ;

    private Boolean read;
    /**
     * Like type and objectType, holds enum text produced by toString, which toCObject parses back
     * with valueOf.
     */
    private String method;
    private String objectType;
    private Integer previewsCount;
    /**
     * Pairs standing in for the words map. Each key carries a prefix built from the notification
     * id by getAddPrefixKey, and getRemovePrefixKey strips it on the way out.
     */
    private RealmList<PairStringCWordStringMapper> words;
    private String label;

    private String reference;
    private String skeleton;
    private RNotificationExtensions extensions;
    private RealmList<RNotificationPreview> previews;
    private String from;
    @PrimaryKey
    @Required
    private String id;


    public RNotification() {
    }

    /**
     * Copies a non-null CNotification; the argument is dereferenced at once, so null throws
     * NullPointerException. Source fields that are null are skipped here, so the matching stored
     * fields stay null.
     */
    public RNotification(CNotification cNotification) {
        if (cNotification.getCreatedTime() != null) {
            // Example: a ZonedDateTime in zone "UTC" one second after the epoch is stored as
            // createdTime 1000 and createdTimeTZ "UTC". Keeping the zone id lets toCObject restore
            // the same zone, not just the instant.
            setCreatedTime(cNotification.getCreatedTime().toInstant().toEpochMilli());
            setCreatedTimeTZ(cNotification.getCreatedTime().getZone().getId());
        }
        setRead(cNotification.getRead());
        if (cNotification.getMethod() != null) {
            // Stores the enum's toString text. toCObject parses it with valueOf, which matches
            // constant names, so a toString that differs from the name reads back as UNKNOWN.
            setMethod(cNotification.getMethod().toString());
        }
        if (cNotification.getObjectType() != null) {
            setObjectType(cNotification.getObjectType().toString());
        }
        // previewsCount is copied from the source, not computed from the previews list below. It
        // can therefore differ from that list's size, for example when null previews are skipped.
        setPreviewsCount(cNotification.getPreviewsCount());
        if (cNotification.getWords() != null) {
            RealmList<PairStringCWordStringMapper> rWords = new RealmList<PairStringCWordStringMapper>();
            Map<String, CWord> keyValues = cNotification.getWords();
            for (String key : keyValues.keySet()) {
                PairStringCWordStringMapper rPairStringCWordString = new PairStringCWordStringMapper();
                // The key is prefixed with this notification's id. toCObject strips it with
                // getRemovePrefixKey(getId(), ...), so the id must stay the same between storing
                // and reading.
                rPairStringCWordString.setPairKey(PairStringCWordStringMapper.getAddPrefixKey(cNotification.getId(), key));
                rPairStringCWordString.setPairValue(new RWord(keyValues.get(key)));
                rWords.add(rPairStringCWordString);
            }
            // An empty source map yields an empty list. A null map leaves words null, and
            // toCObject then skips the words entirely.
            setWords(rWords);
        }
        setLabel(cNotification.getLabel());
        if (cNotification.getType() != null) {
            setType(cNotification.getType().toString());
        }
        setReference(cNotification.getReference());
        setSkeleton(cNotification.getSkeleton());
        if (cNotification.getExtensions() != null) {
            setExtensions(new RNotificationExtensions(cNotification.getExtensions()));
        }
        if (cNotification.getPreviews() != null) {
            RealmList<RNotificationPreview> rPreviews = new RealmList<RNotificationPreview>();
            for (CNotificationPreview preview : cNotification.getPreviews()) {
                // Null entries are dropped, so the stored list holds only the non-null previews,
                // in their original order.
                if (preview != null) {
                    rPreviews.add(new RNotificationPreview(preview));
                }
            }
            setPreviews(rPreviews);
        }

        setFrom(cNotification.getFrom());
        // Set from the same source id that was used for the word-key prefixes above, which keeps
        // the two consistent.
        setId(cNotification.getId());
    }

    /*** getter setter ***/
    public String getCreatedTimeTZ() {
        // Each public getter and setter here only forwards to the matching realmGet$ or realmSet$
        // method.
        return realmGet$createdTimeTZ();
    }

    public void setCreatedTimeTZ(String createdTimeTZ) {
        realmSet$createdTimeTZ(createdTimeTZ);
    }

    public void setCreatedTime(Long createdTime) {
        realmSet$createdTime(createdTime);
    }

    public Long getCreatedTime() {
        return realmGet$createdTime();
    }

    public void setRead(Boolean read) {
        realmSet$read(read);
    }

    public Boolean getRead() {
        return realmGet$read();
    }

    public void setMethod(String method) {
        realmSet$method(method);
    }

    public String getMethod() {
        return realmGet$method();
    }

    public void setObjectType(String objectType) {
        realmSet$objectType(objectType);
    }

    public String getObjectType() {
        return realmGet$objectType();
    }

    public void setPreviewsCount(Integer previewsCount) {
        realmSet$previewsCount(previewsCount);
    }

    public Integer getPreviewsCount() {
        return realmGet$previewsCount();
    }

    public void setWords(RealmList<PairStringCWordStringMapper> words) {
        realmSet$words(words);
    }

    public RealmList<PairStringCWordStringMapper> getWords() {
        return realmGet$words();
    }

    public void setLabel(String label) {
        realmSet$label(label);
    }

    public String getLabel() {
        return realmGet$label();
    }

    public void setType(String type) {
        realmSet$type(type);
    }

    public String getType() {
        return realmGet$type();
    }

    public void setReference(String reference) {
        realmSet$reference(reference);
    }

    public String getReference() {
        return realmGet$reference();
    }

    public void setSkeleton(String skeleton) {
        realmSet$skeleton(skeleton);
    }

    public String getSkeleton() {
        return realmGet$skeleton();
    }

    public void setExtensions(RNotificationExtensions extensions) {
        realmSet$extensions(extensions);
    }

    public RNotificationExtensions getExtensions() {
        return realmGet$extensions();
    }

    public void setPreviews(RealmList<RNotificationPreview> previews) {
        realmSet$previews(previews);
    }

    public RealmList<RNotificationPreview> getPreviews() {
        return realmGet$previews();
    }

    public void setFrom(String from) {
        realmSet$from(from);
    }

    public String getFrom() {
        return realmGet$from();
    }

    /**
     * Changing the id after words were stored makes toCObject strip word keys with a different id
     * than the one used to prefix them.
     */
    public void setId(String id) {
        realmSet$id(id);
    }

    public String getId() {
        return realmGet$id();
    }

/*convert Realm Object to CObject*/
    public static CNotification toCObject(RNotification rObject) {
        // A null record converts to null.
        if (rObject == null) return null;
        CNotification cObject = new CNotification();

        if (rObject.getCreatedTime() != null) {
            // ZoneId.of rejects a null or unknown id, so createdTimeTZ must be present whenever
            // createdTime is; the constructor sets the two together. Example: createdTime 3600000
            // with "UTC" gives one hour after the epoch, in UTC.
            cObject.setCreatedTime(ZonedDateTime.ofInstant(Instant.ofEpochMilli(rObject.getCreatedTime()), ZoneId.of(rObject.getCreatedTimeTZ())));
        }
        cObject.setRead(rObject.getRead());
        if (rObject.getMethod() != null) {
            try {
                // Text that matches no constant name becomes UNKNOWN instead of throwing. This
                // includes text from an enum whose toString differs from its name.
                cObject.setMethod(CNotificationMethod.valueOf(rObject.getMethod()));
            } catch (IllegalArgumentException e) {
                cObject.setMethod(CNotificationMethod.UNKNOWN);
            }
        }
        if (rObject.getObjectType() != null) {
            try {
                cObject.setObjectType(CObjectType.valueOf(rObject.getObjectType()));
            } catch (IllegalArgumentException e) {
                cObject.setObjectType(CObjectType.UNKNOWN);
            }
        }
        cObject.setPreviewsCount(rObject.getPreviewsCount());
        if (rObject.getWords() != null) {
            Map<String, CWord> cWords = new HashMap<String, CWord>();
            for (PairStringCWordStringMapper rWord : rObject.getWords()) {
                RWord rPairValue = rWord.getPairValue();
                // Keys go into a HashMap, so list order is lost. If two pairs strip to the same
                // key, the later one wins.
                cWords.put(PairStringCWordStringMapper.getRemovePrefixKey(rObject.getId(), rWord.getPairKey()), RWord.toCObject(rPairValue));
            }
            cObject.setWords(cWords);
        }
        cObject.setLabel(rObject.getLabel());
        if (rObject.getType() != null) {
            try {
                cObject.setType(CType.valueOf(rObject.getType()));
            } catch (IllegalArgumentException e) {
                cObject.setType(CType.UNKNOWN);
            }
        }
        cObject.setReference(rObject.getReference());
        cObject.setSkeleton(rObject.getSkeleton());
        if (rObject.getExtensions() != null) {
            cObject.setExtensions(RNotificationExtensions.toCObject(rObject.getExtensions()));
        }
        if (rObject.getPreviews() != null) {
            List<CNotificationPreview> cPreviews = new ArrayList<CNotificationPreview>();
            for (RNotificationPreview rPreview : rObject.getPreviews()) {
                // Null list entries are skipped here too, matching the constructor.
                if (rPreview != null) {
                    cPreviews.add(RNotificationPreview.toCObject(rPreview));
                }
            }
            cObject.setPreviews(cPreviews);
        }
        cObject.setFrom(rObject.getFrom());
        cObject.setId(rObject.getId());

        return cObject;
    }

    @Override
    public boolean equals(Object object) {
        try {
            if (this == object) return true;
            if (object == null || getClass() != object.getClass()) return false;

            RNotification that = (RNotification) object;

            if (!Objects.equal(getCreatedTime(), that.getCreatedTime())) return false;
            if (!Objects.equal(getRead(), that.getRead())) return false;
            if (!Objects.equal(getMethod(), that.getMethod())) return false;
            if (!Objects.equal(getObjectType(), that.getObjectType())) return false;
            if (!Objects.equal(getPreviewsCount(), that.getPreviewsCount())) return false;
            if (!Objects.equal(getWords(), that.getWords())) return false;
            if (!Objects.equal(getLabel(), that.getLabel())) return false;
            if (!Objects.equal(getType(), that.getType())) return false;
            if (!Objects.equal(getReference(), that.getReference())) return false;
            if (!Objects.equal(getSkeleton(), that.getSkeleton())) return false;
            if (!Objects.equal(getExtensions(), that.getExtensions())) return false;
            if (!Objects.equal(getPreviews(), that.getPreviews())) return false;
            if (!Objects.equal(getFrom(), that.getFrom())) return false;
            return Objects.equal(getId(), that.getId());
        } catch (Exception ex) {
            return false;
        }

    }

    @Override
    public String realmGet$type() {
        // The realmGet$/realmSet$ methods read and write the plain backing fields directly.
        return type;
    }

    @Override
    public void realmSet$type(String value) {
        this.type = value;
    }

    @Override
    public Long realmGet$createdTime() {
        return createdTime;
    }

    @Override
    public void realmSet$createdTime(Long value) {
        this.createdTime = value;
    }

    @Override
    public String realmGet$createdTimeTZ() {
        return createdTimeTZ;
    }

    @Override
    public void realmSet$createdTimeTZ(String value) {
        this.createdTimeTZ = value;
    }

    @Override
    public Boolean realmGet$read() {
        return read;
    }

    @Override
    public void realmSet$read(Boolean value) {
        this.read = value;
    }

    @Override
    public String realmGet$method() {
        return method;
    }

    @Override
    public void realmSet$method(String value) {
        this.method = value;
    }

    @Override
    public String realmGet$objectType() {
        return objectType;
    }

    @Override
    public void realmSet$objectType(String value) {
        this.objectType = value;
    }

    @Override
    public Integer realmGet$previewsCount() {
        return previewsCount;
    }

    @Override
    public void realmSet$previewsCount(Integer value) {
        this.previewsCount = value;
    }

    @Override
    public RealmList<PairStringCWordStringMapper> realmGet$words() {
        return words;
    }

    @Override
    public void realmSet$words(RealmList<PairStringCWordStringMapper> value) {
        this.words = value;
    }

    @Override
    public String realmGet$label() {
        return label;
    }

    @Override
    public void realmSet$label(String value) {
        this.label = value;
    }

    @Override
    public String realmGet$reference() {
        return reference;
    }

    @Override
    public void realmSet$reference(String value) {
        this.reference = value;
    }

    @Override
    public String realmGet$skeleton() {
        return skeleton;
    }

    @Override
    public void realmSet$skeleton(String value) {
        this.skeleton = value;
    }

    @Override
    public RNotificationExtensions realmGet$extensions() {
        return extensions;
    }

    @Override
    public void realmSet$extensions(RNotificationExtensions value) {
        this.extensions = value;
    }

    @Override
    public RealmList<RNotificationPreview> realmGet$previews() {
        return previews;
    }

    @Override
    public void realmSet$previews(RealmList<RNotificationPreview> value) {
        this.previews = value;
    }

    @Override
    public String realmGet$from() {
        return from;
    }

    @Override
    public void realmSet$from(String value) {
        this.from = value;
    }

    @Override
    public String realmGet$id() {
        return id;
    }

    @Override
    public void realmSet$id(String value) {
        this.id = value;
    }
}
