/*
 * Stores one banner as a Realm object and converts it to and from the plain CBanner model. The
 * CBanner constructor copies each field, turning nested images, palettes, menus and words into
 * their Realm counterparts. toCObject walks the same fields in the same order to rebuild a
 * CBanner. Public getters and setters go through the realmGet$ and realmSet$ accessors of
 * RBannerRealmProxyInterface, which on a plain instance read and write the private fields
 * directly. equals compares the stored fields one by one with Guava's Objects.equal.
 */
package kr.co.talvatix.android.couple.between.api.model.banner;

import com.google.common.base.Objects;

import io.realm.RBannerRealmProxyInterface;
import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.Required;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import kr.co.talvatix.android.couple.between.api.model.PairStringCWordStringMapper;
import kr.co.talvatix.android.couple.between.api.model.attachment.CImage;
import kr.co.talvatix.android.couple.between.api.model.attachment.RImage;
import kr.co.talvatix.android.couple.between.api.model.attachment.RPalette;

import org.threeten.bp.Instant;
import org.threeten.bp.ZoneId;
import org.threeten.bp.ZonedDateTime;

public class RBanner extends RealmObject implements RBannerRealmProxyInterface {
    /**
     * Zone id string from ZoneId.getId, for example "UTC" or "+09:00". It is stored beside
     * createdTime so toCObject can rebuild the original zone, and it is set only when createdTime
     * is set.
     */
    private String createdTimeTZ;
    /**
     * Creation instant as milliseconds since the epoch. It is null when the source banner had no
     * created time, and in that case createdTimeTZ stays null too.
     */
    private Long createdTime;
    private String skeleton;
    private Boolean read;

    private RealmList<RImage> icon;
    private RPalette mainPalette;
    /**
     * The word map is held as a list of key/value pairs because the field is a list, not a map.
     * Each key is combined with the banner id through getAddPrefixKey before it is stored.
     */
    private RealmList<PairStringCWordStringMapper> words;
    private String link;
    @PrimaryKey
    @Required
    private String id;
    private String buttonText;
    private RealmList<RMenu> menus;
    private RPalette iconPalette;
    private RealmList<RImage> mainImages;

    /**
     * Public no-argument constructor, which Realm needs to create instances. It leaves every field
     * null.
     */
    public RBanner() {}

    /**
     * Copies cBanner into a new unmanaged instance, so cBanner must not be null. For a null list
     * or palette in the source, the field here is left null. Null elements inside a list are
     * dropped, so an icon list [a, null, b] becomes a two-element RealmList, and an empty source
     * list gives an empty RealmList rather than null.
     */
    public RBanner(CBanner cBanner) {

        // The zoned time is split into epoch millis and a zone id so it fits the Long and String
        // fields. toEpochMilli drops sub-millisecond precision, so a time 1500.7 ms after the
        // epoch is stored as 1500.
        if (cBanner.getCreatedTime() != null) {
            setCreatedTime(cBanner.getCreatedTime().toInstant().toEpochMilli());
            setCreatedTimeTZ(cBanner.getCreatedTime().getZone().getId());
        }

        setSkeleton(cBanner.getSkeleton());
        setRead(cBanner.getRead());

        if (cBanner.getIcon() != null) {
            RealmList<RImage> rIcon = new RealmList<>();
            for (CImage cIcon : cBanner.getIcon()) {
                if (cIcon != null) {
                    rIcon.add(new RImage(cIcon));
                }
            }
            setIcon(rIcon);
        }

        if (cBanner.getMainPalette() != null) {
            setMainPalette(new RPalette(cBanner.getMainPalette()));
        }

        if (cBanner.getWords() != null) {
            RealmList<PairStringCWordStringMapper> rWords = new RealmList<>();
            Map<String, CWord> entryList = cBanner.getWords();
            // Each map entry becomes one pair whose value is a new RWord. The order of the
            // resulting list follows the map's key iteration order.
            for (String key : entryList.keySet()) {
                PairStringCWordStringMapper pair = new PairStringCWordStringMapper();
                // The key is built from the source banner's id. toCObject undoes this with
                // getRemovePrefixKey and the id stored on this object, so both steps depend on the
                // same id value.
                pair.setPairKey(PairStringCWordStringMapper.getAddPrefixKey(cBanner.getId(), key));
                pair.setPairValue(new RWord(entryList.get(key)));
                rWords.add(pair);
            }
            setWords(rWords);
        }

        setLink(cBanner.getLink());
        setId(cBanner.getId());
        setButtonText(cBanner.getButtonText());

        if (cBanner.getMenus() != null) {
            RealmList<RMenu> rMenus = new RealmList<>();
            for (CMenu cMenu : cBanner.getMenus()) {
                if (cMenu != null) {
                    rMenus.add(new RMenu(cMenu));
                }
            }
            setMenus(rMenus);
        }

        if (cBanner.getIconPalette() != null) {
            setIconPalette(new RPalette(cBanner.getIconPalette()));
        }

        if (cBanner.getMainImages() != null) {
            RealmList<RImage> rMainImages = new RealmList<>();
            for (CImage cImage : cBanner.getMainImages()) {
                if (cImage != null) {
                    rMainImages.add(new RImage(cImage));
                }
            }
            setMainImages(rMainImages);
        }
    }

    /**
     * Every public accessor goes through realmGet$ or realmSet$ rather than the field, so a
     * subclass overriding those accessors changes where values are read and written. On a plain
     * instance they just use the fields.
     */
    public String getCreatedTimeTZ() {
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

    public void setSkeleton(String skeleton) {
        realmSet$skeleton(skeleton);
    }

    public String getSkeleton() {
        return realmGet$skeleton();
    }

    public void setRead(Boolean read) {
        realmSet$read(read);
    }

    public Boolean getRead() {
        return realmGet$read();
    }

    public void setIcon(RealmList<RImage> icon) {
        realmSet$icon(icon);
    }

    public RealmList<RImage> getIcon() {
        return realmGet$icon();
    }

    public void setMainPalette(RPalette mainPalette) {
        realmSet$mainPalette(mainPalette);
    }

    public RPalette getMainPalette() {
        return realmGet$mainPalette();
    }

    public void setWords(RealmList<PairStringCWordStringMapper> words) {
        realmSet$words(words);
    }

    public RealmList<PairStringCWordStringMapper> getWords() {
        return realmGet$words();
    }

    public void setLink(String link) {
        realmSet$link(link);
    }

    public String getLink() {
        return realmGet$link();
    }

    public void setId(String id) {
        realmSet$id(id);
    }

    public String getId() {
        return realmGet$id();
    }

    public void setButtonText(String buttonText) {
        realmSet$buttonText(buttonText);
    }

    public String getButtonText() {
        return realmGet$buttonText();
    }

    public void setMenus(RealmList<RMenu> menus) {
        realmSet$menus(menus);
    }

    public RealmList<RMenu> getMenus() {
        return realmGet$menus();
    }

    public void setIconPalette(RPalette iconPalette) {
        realmSet$iconPalette(iconPalette);
    }

    public RPalette getIconPalette() {
        return realmGet$iconPalette();
    }

    public void setMainImages(RealmList<RImage> mainImages) {
        realmSet$mainImages(mainImages);
    }

    public RealmList<RImage> getMainImages() {
        return realmGet$mainImages();
    }

    /**
     * Rebuilds a plain CBanner from a Realm banner and returns null for null input. Lists are
     * rebuilt as ArrayLists with null elements skipped. Palettes, images and menus are converted
     * through their own toCObject helpers. Fields that are null here are left unset on the result.
     */
    public static CBanner toCObject(RBanner rBanner) {
        if (rBanner == null) return null;
        CBanner cBanner = new CBanner();

        if (rBanner.getCreatedTime() != null) {
            // Reverses the constructor's split: epoch millis 1500 with zone "UTC" gives 1.5
            // seconds after the epoch in UTC. createdTimeTZ must hold a valid zone id whenever
            // createdTime is set, because ZoneId.of throws otherwise.
            cBanner.setCreatedTime(ZonedDateTime.ofInstant(Instant.ofEpochMilli(rBanner.getCreatedTime()),
                                                           ZoneId.of(rBanner.getCreatedTimeTZ())));
        }

        cBanner.setSkeleton(rBanner.getSkeleton());
        cBanner.setRead(rBanner.getRead());

        if (rBanner.getIcon() != null) {
            ArrayList<CImage> cIcon = new ArrayList<>();
            for (RImage rIcon : rBanner.getIcon()) {
                if (rIcon != null) {
                    cIcon.add(RImage.toCObject(rIcon));
                }
            }
            cBanner.setIcon(cIcon);
        }

        if (rBanner.getMainPalette() != null) {
            cBanner.setMainPalette(RPalette.toCObject(rBanner.getMainPalette()));
        }

        if (rBanner.getWords() != null) {
            // Words go back into a HashMap, so the order of the pair list is not kept. If two
            // pairs strip to the same key, Map.put keeps the later one.
            Map<String, CWord> cWords = new HashMap<>();
            for (PairStringCWordStringMapper pair : rBanner.getWords()) {
                RWord rWord = pair.getPairValue();
                cWords.put(PairStringCWordStringMapper.getRemovePrefixKey(rBanner.getId(), pair.getPairKey()),
                           RWord.toCObject(rWord));
            }
            cBanner.setWords(cWords);
        }

        cBanner.setLink(rBanner.getLink());
        cBanner.setId(rBanner.getId());
        cBanner.setButtonText(rBanner.getButtonText());

        if (rBanner.getMenus() != null) {
            ArrayList<CMenu> cMenus = new ArrayList<>();
            for (RMenu rMenu : rBanner.getMenus()) {
                if (rMenu != null) {
                    cMenus.add(RMenu.toCObject(rMenu));
                }
            }
            cBanner.setMenus(cMenus);
        }

        if (rBanner.getIconPalette() != null) {
            cBanner.setIconPalette(RPalette.toCObject(rBanner.getIconPalette()));
        }

        if (rBanner.getMainImages() != null) {
            ArrayList<CImage> cMainImages = new ArrayList<>();
            for (RImage rImage : rBanner.getMainImages()) {
                if (rImage != null) {
                    cMainImages.add(RImage.toCObject(rImage));
                }
            }
            cBanner.setMainImages(cMainImages);
        }

        return cBanner;
    }

    /**
     * Compares every stored field except createdTimeTZ with Objects.equal, where null matches
     * null. Two banners with the same epoch millis but different zone ids are therefore equal.
     * Lists and palettes are compared with their own equals. Any exception raised while reading a
     * field makes the result false instead of propagating.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        try {
            // Uses getClass equality rather than instanceof, so an RBanner and an instance of an
            // RBanner subclass never compare equal.
            if (o == null || getClass() != o.getClass()) {
                return false;
            }
            RBanner rBanner = (RBanner) o;
            if (!Objects.equal(getCreatedTime(), rBanner.getCreatedTime())) {
                return false;
            }
            if (!Objects.equal(getSkeleton(), rBanner.getSkeleton())) {
                return false;
            }
            if (!Objects.equal(getRead(), rBanner.getRead())) {
                return false;
            }
            if (!Objects.equal(getIcon(), rBanner.getIcon())) {
                return false;
            }
            if (!Objects.equal(getMainPalette(), rBanner.getMainPalette())) {
                return false;
            }
            if (!Objects.equal(getWords(), rBanner.getWords())) {
                return false;
            }
            if (!Objects.equal(getLink(), rBanner.getLink())) {
                return false;
            }
            if (!Objects.equal(getId(), rBanner.getId())) {
                return false;
            }
            if (!Objects.equal(getButtonText(), rBanner.getButtonText())) {
                return false;
            }
            if (!Objects.equal(getMenus(), rBanner.getMenus())) {
                return false;
            }
            if (!Objects.equal(getIconPalette(), rBanner.getIconPalette())) {
                return false;
            }
            if (!Objects.equal(getMainImages(), rBanner.getMainImages())) {
                return false;
            }
        } catch (Exception e) {
            return false;
        }
        return true;

    }

    /**
     * These are the backing accessors RBannerRealmProxyInterface requires. Each one reads or
     * writes a single field with no conversion, and the public getters and setters above route
     * through them.
     */
    @Override
    public String realmGet$buttonText() {
        return buttonText;
    }

    @Override
    public Long realmGet$createdTime() {
        return createdTime;
    }

    @Override
    public String realmGet$createdTimeTZ() {
        return createdTimeTZ;
    }

    /**
     * The raw RealmList return type comes from the interface. getIcon narrows it to
     * RealmList<RImage> with an unchecked conversion, and so do the other list getters.
     */
    @Override
    public RealmList realmGet$icon() {
        return icon;
    }

    @Override
    public RPalette realmGet$iconPalette() {
        return iconPalette;
    }

    @Override
    public String realmGet$id() {
        return id;
    }

    @Override
    public String realmGet$link() {
        return link;
    }

    @Override
    public RealmList realmGet$mainImages() {
        return mainImages;
    }

    @Override
    public RPalette realmGet$mainPalette() {
        return mainPalette;
    }

    @Override
    public RealmList realmGet$menus() {
        return menus;
    }

    @Override
    public Boolean realmGet$read() {
        return read;
    }

    @Override
    public String realmGet$skeleton() {
        return skeleton;
    }

    @Override
    public RealmList realmGet$words() {
        return words;
    }

    @Override
    public void realmSet$buttonText(String buttonText) {
        this.buttonText = buttonText;
    }

    @Override
    public void realmSet$createdTime(Long createdTime) {
        this.createdTime = createdTime;
    }

    @Override
    public void realmSet$createdTimeTZ(String createdTimeTZ) {
        this.createdTimeTZ = createdTimeTZ;
    }

    @Override
    public void realmSet$icon(RealmList icon) {
        this.icon = icon;
    }

    @Override
    public void realmSet$iconPalette(RPalette iconPalette) {
        this.iconPalette = iconPalette;
    }

    @Override
    public void realmSet$id(String id) {
        this.id = id;
    }

    @Override
    public void realmSet$link(String link) {
        this.link = link;
    }

    @Override
    public void realmSet$mainImages(RealmList mainImages) {
        this.mainImages = mainImages;
    }

    @Override
    public void realmSet$mainPalette(RPalette mainPalette) {
        this.mainPalette = mainPalette;
    }

    @Override
    public void realmSet$menus(RealmList menus) {
        this.menus = menus;
    }

    @Override
    public void realmSet$read(Boolean read) {
        this.read = read;
    }

    @Override
    public void realmSet$skeleton(String skeleton) {
        this.skeleton = skeleton;
    }

    @Override
    public void realmSet$words(RealmList words) {
        this.words = words;
    }
}
