/*
 * Stores a folder in Realm and mirrors the CFolder model field for field. The constructor copies a
 * CFolder into a new RFolder, turning the main moment and zoom window into their Realm forms,
 * RMomentV3 and RZoomWindow. toCObject does the reverse and builds a fresh CFolder from an
 * RFolder. Every public getter and setter goes through the realmGet$ and realmSet$ methods of
 * RFolderRealmProxyInterface. On an object not managed by Realm, those methods simply read and
 * write the fields below. equals compares all twelve values, while hashCode uses only the ten
 * plain ones.
 */
package kr.co.talvatix.android.couple.between.api.model.moment;

import com.google.common.base.Objects;

import io.realm.RFolderRealmProxyInterface;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.Required;

public class RFolder extends RealmObject implements RFolderRealmProxyInterface {

    /**
     * Realm requires this value to be non-null. The constructor copies it from CFolder.getId()
     * without any null check.
     */
    @PrimaryKey
    @Required
    private String id;

    /**
     * Stored as a Realm object. mainMomentId is a separate plain string copied from the CFolder
     * and is never derived from this object.
     */
    private RMomentV3 mainMoment;

    private Long createdTime;

    private Long updatedTime;

    /**
     * The counts are boxed, so a null count in the CFolder stays null here rather than becoming 0.
     */
    private Integer photoCount;

    /**
     * Realm form of the main moment's zoom window. It is only set when the source has one.
     */
    private RZoomWindow mainMomentZoomWindow;

    private String mainMomentId;

    private Integer memoCount;

    private String createdUserId;

    private Integer videoCount;

    /**
     * A boxed Boolean, so it can be null as well as true or false.
     */
    private Boolean mainMomentPinned;

    private String title;

    /**
     * Realm needs a public no-argument constructor to create instances. Objects built this way
     * start with every field null.
     */
    public RFolder() {}

    /**
     * cFolder must not be null because it is dereferenced right away. The main moment and zoom
     * window are converted only when they are present, so a missing one leaves the matching field
     * null. All scalar values, including nulls, are copied unchanged.
     */
    public RFolder(CFolder cFolder) {
        if(cFolder.getMainMoment() != null) {
            this.setMainMoment(new RMomentV3(cFolder.getMainMoment()));
        }

        this.setCreatedTime(cFolder.getCreatedTime());
        this.setUpdatedTime(cFolder.getUpdatedTime());
        this.setPhotoCount(cFolder.getPhotoCount());

        if(cFolder.getMainMomentZoomWindow() != null) {
            this.setMainMomentZoomWindow(new RZoomWindow(cFolder.getMainMomentZoomWindow()));
        }

        this.setMainMomentId(cFolder.getMainMomentId());
        this.setMemoCount(cFolder.getMemoCount());
        this.setCreatedUserId(cFolder.getCreatedUserId());
        this.setVideoCount(cFolder.getVideoCount());
        this.setMainMomentPinned(cFolder.getMainMomentPinned());
        this.setId(cFolder.getId());
        this.setTitle(cFolder.getTitle());
    }

    /**
     * Each public accessor below forwards to its realmGet$ or realmSet$ counterpart rather than
     * touching the field itself. This way the interface methods are the single path to the stored
     * values.
     */
    public void setMainMoment(RMomentV3 mainMoment) {
        realmSet$mainMoment(mainMoment);
    }

    public RMomentV3 getMainMoment() {
        return realmGet$mainMoment();
    }

    public void setCreatedTime(Long createdTime) {
        realmSet$createdTime(createdTime);
    }

    public Long getCreatedTime() {
        return realmGet$createdTime();
    }

    public void setUpdatedTime(Long updatedTime) {
        realmSet$updatedTime(updatedTime);
    }

    public Long getUpdatedTime() {
        return realmGet$updatedTime();
    }

    public void setPhotoCount(Integer photoCount) {
        realmSet$photoCount(photoCount);
    }

    public Integer getPhotoCount() {
        return realmGet$photoCount();
    }

    public void setMainMomentZoomWindow(RZoomWindow mainMomentZoomWindow) {
        realmSet$mainMomentZoomWindow(mainMomentZoomWindow);
    }

    public RZoomWindow getMainMomentZoomWindow() {
        return realmGet$mainMomentZoomWindow();
    }

    public void setMainMomentId(String mainMomentId) {
        realmSet$mainMomentId(mainMomentId);
    }

    public String getMainMomentId() {
        return realmGet$mainMomentId();
    }

    public void setMemoCount(Integer memoCount) {
        realmSet$memoCount(memoCount);
    }

    public Integer getMemoCount() {
        return realmGet$memoCount();
    }

    public void setCreatedUserId(String createdUserId) {
        realmSet$createdUserId(createdUserId);
    }

    public String getCreatedUserId() {
        return realmGet$createdUserId();
    }

    public void setVideoCount(Integer videoCount) {
        realmSet$videoCount(videoCount);
    }

    public Integer getVideoCount() {
        return realmGet$videoCount();
    }

    public void setMainMomentPinned(Boolean mainMomentPinned) {
        realmSet$mainMomentPinned(mainMomentPinned);
    }

    public Boolean getMainMomentPinned() {
        return realmGet$mainMomentPinned();
    }

    public void setId(String id) {
        realmSet$id(id);
    }

    public String getId() {
        return realmGet$id();
    }

    public void setTitle(String title) {
        realmSet$title(title);
    }

    public String getTitle() {
        return realmGet$title();
    }

    /**
     * A null input returns null. Otherwise the method builds a new CFolder, converts the main
     * moment and zoom window back through RMomentV3.toCObject and RZoomWindow.toCObject only when
     * they are present, and copies the other ten values directly.
     */
    public static CFolder toCObject(RFolder rFolder) {
        if(rFolder == null) {
            return null;
        }

        CFolder cFolder = new CFolder();

        if(rFolder.getMainMoment() != null) {
            cFolder.setMainMoment(RMomentV3.toCObject(rFolder.getMainMoment()));
        }

        cFolder.setCreatedTime(rFolder.getCreatedTime());
        cFolder.setUpdatedTime(rFolder.getUpdatedTime());
        cFolder.setPhotoCount(rFolder.getPhotoCount());

        if(rFolder.getMainMomentZoomWindow() != null) {
            cFolder.setMainMomentZoomWindow(RZoomWindow.toCObject(rFolder.getMainMomentZoomWindow()));
        }

        cFolder.setMainMomentId(rFolder.getMainMomentId());
        cFolder.setMemoCount(rFolder.getMemoCount());
        cFolder.setCreatedUserId(rFolder.getCreatedUserId());
        cFolder.setVideoCount(rFolder.getVideoCount());
        cFolder.setMainMomentPinned(rFolder.getMainMomentPinned());
        cFolder.setId(rFolder.getId());
        cFolder.setTitle(rFolder.getTitle());
        return cFolder;
    }

    /**
     * Compares through the getters rather than the fields, so the values come from the realmGet$
     * methods. The getClass check means objects with different runtime classes are never equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Any exception thrown while reading a value makes the two folders unequal instead of
        // escaping from equals.
        try {
            if (o == null || getClass() != o.getClass()) return false;

            RFolder rFolder = (RFolder) o;

            // mainMoment and mainMomentZoomWindow are compared by their own equals, even though
            // hashCode leaves them out. Equal folders still hash the same because every value that
            // hashCode uses is also compared here.
            if (!Objects.equal(getMainMoment(), rFolder.getMainMoment())) return false;
            if (!Objects.equal(getCreatedTime(), rFolder.getCreatedTime())) return false;
            if (!Objects.equal(getUpdatedTime(), rFolder.getUpdatedTime())) return false;
            if (!Objects.equal(getPhotoCount(), rFolder.getPhotoCount())) return false;
            if (!Objects.equal(getMainMomentZoomWindow(), rFolder.getMainMomentZoomWindow())) return false;
            if (!Objects.equal(getMainMomentId(), rFolder.getMainMomentId())) return false;
            if (!Objects.equal(getMemoCount(), rFolder.getMemoCount())) return false;
            if (!Objects.equal(getCreatedUserId(), rFolder.getCreatedUserId())) return false;
            if (!Objects.equal(getVideoCount(), rFolder.getVideoCount())) return false;
            if (!Objects.equal(getMainMomentPinned(), rFolder.getMainMomentPinned())) return false;
            if (!Objects.equal(getId(), rFolder.getId())) return false;
            return Objects.equal(getTitle(), rFolder.getTitle());
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Hashes the plain fields compared by equals; nested objects are left out so that their own
     * hashing cannot disagree with their equals.
     */
    @Override
    public int hashCode() {
        // A thrown exception gives a hash of 0, so every folder whose values cannot be read falls
        // into the same bucket.
        try {
            return Objects.hashCode(getCreatedTime(), getUpdatedTime(), getPhotoCount(),
                    getMainMomentId(), getMemoCount(), getCreatedUserId(), getVideoCount(),
                    getMainMomentPinned(), getId(), getTitle());
        } catch (Exception e) {
            return 0;
        }
    }

    /**
     * The realmGet$ and realmSet$ implementations below read and assign the private fields
     * directly. They are the only code that touches those fields outside the constructors.
     */
    @Override
    public Long realmGet$createdTime() {
        return createdTime;
    }

    @Override
    public String realmGet$createdUserId() {
        return createdUserId;
    }

    @Override
    public String realmGet$id() {
        return id;
    }

    @Override
    public RMomentV3 realmGet$mainMoment() {
        return mainMoment;
    }

    @Override
    public String realmGet$mainMomentId() {
        return mainMomentId;
    }

    @Override
    public Boolean realmGet$mainMomentPinned() {
        return mainMomentPinned;
    }

    @Override
    public RZoomWindow realmGet$mainMomentZoomWindow() {
        return mainMomentZoomWindow;
    }

    @Override
    public Integer realmGet$memoCount() {
        return memoCount;
    }

    @Override
    public Integer realmGet$photoCount() {
        return photoCount;
    }

    @Override
    public String realmGet$title() {
        return title;
    }

    @Override
    public Long realmGet$updatedTime() {
        return updatedTime;
    }

    @Override
    public Integer realmGet$videoCount() {
        return videoCount;
    }

    @Override
    public void realmSet$createdTime(Long createdTime) {
        this.createdTime = createdTime;
    }

    @Override
    public void realmSet$createdUserId(String createdUserId) {
        this.createdUserId = createdUserId;
    }

    @Override
    public void realmSet$id(String id) {
        this.id = id;
    }

    @Override
    public void realmSet$mainMoment(RMomentV3 mainMoment) {
        this.mainMoment = mainMoment;
    }

    @Override
    public void realmSet$mainMomentId(String mainMomentId) {
        this.mainMomentId = mainMomentId;
    }

    @Override
    public void realmSet$mainMomentPinned(Boolean mainMomentPinned) {
        this.mainMomentPinned = mainMomentPinned;
    }

    @Override
    public void realmSet$mainMomentZoomWindow(RZoomWindow mainMomentZoomWindow) {
        this.mainMomentZoomWindow = mainMomentZoomWindow;
    }

    @Override
    public void realmSet$memoCount(Integer memoCount) {
        this.memoCount = memoCount;
    }

    @Override
    public void realmSet$photoCount(Integer photoCount) {
        this.photoCount = photoCount;
    }

    @Override
    public void realmSet$title(String title) {
        this.title = title;
    }

    @Override
    public void realmSet$updatedTime(Long updatedTime) {
        this.updatedTime = updatedTime;
    }

    @Override
    public void realmSet$videoCount(Integer videoCount) {
        this.videoCount = videoCount;
    }
}
