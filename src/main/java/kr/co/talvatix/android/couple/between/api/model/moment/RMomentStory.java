/*
 * Stores a moment story in Realm and mirrors CMomentStory with the same pattern RFolder uses. The
 * constructor copies a CMomentStory into this form, converting the main moment and zoom window to
 * RMomentV3 and RZoomWindow when they are present. The static toCObject rebuilds a CMomentStory,
 * and the public accessors go through the realmGet$ and realmSet$ methods of
 * RMomentStoryRealmProxyInterface. equals compares all eleven stored values.
 */
package kr.co.talvatix.android.couple.between.api.model.moment;

import com.google.common.base.Objects;

import io.realm.RMomentStoryRealmProxyInterface;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.Required;

public class RMomentStory extends RealmObject implements RMomentStoryRealmProxyInterface {

    /**
     * Realm requires this value to be non-null. The constructor copies it from
     * CMomentStory.getId() as its last step, without any null check.
     */
    @PrimaryKey
    @Required
    private String id;

    /**
     * Kept as the raw date text from CMomentStory. Nothing in this class parses it.
     */
    private String date;

    /**
     * The Realm form of the story's main moment. It stays null when the source has none.
     */
    private RMomentV3 mainMoment;

    private RZoomWindow mainMomentZoomWindow;

    /**
     * The counts are boxed Integers, so a null count in the source stays null here instead of
     * becoming 0.
     */
    private Integer photoCount;

    /**
     * A plain string copied from the source. Nothing here keeps it in step with mainMoment.
     */
    private String mainMomentId;

    private Integer memoCount;

    private Integer videoCount;

    private String description;

    private String location;

    /**
     * A boxed Boolean, so it can be null as well as true or false.
     */
    private Boolean mainMomentPinned;

    /**
     * Realm needs a public no-argument constructor to create instances. Objects built this way
     * start with every field null.
     */
    public RMomentStory() {}

    /**
     * cMomentStory must not be null because it is dereferenced on the first line. The nested main
     * moment and zoom window are converted only when present. The other values, including nulls,
     * are copied unchanged through the setters.
     */
    public RMomentStory(CMomentStory cMomentStory) {
        this.setDate(cMomentStory.getDate());

        if(cMomentStory.getMainMoment() != null) {
            this.setMainMoment(new RMomentV3(cMomentStory.getMainMoment()));
        }

        if(cMomentStory.getMainMomentZoomWindow() != null) {
            this.setMainMomentZoomWindow(new RZoomWindow(cMomentStory.getMainMomentZoomWindow()));
        }

        this.setPhotoCount(cMomentStory.getPhotoCount());
        this.setMainMomentId(cMomentStory.getMainMomentId());
        this.setMemoCount(cMomentStory.getMemoCount());
        this.setVideoCount(cMomentStory.getVideoCount());
        this.setDescription(cMomentStory.getDescription());
        this.setMainMomentPinned(cMomentStory.getMainMomentPinned());
        this.setLocation(cMomentStory.getLocation());
        this.setId(cMomentStory.getId());
    }

    /**
     * Each public accessor forwards to its realmGet$ or realmSet$ counterpart, so the interface
     * methods are the one path to the stored values.
     */
    public void setDate(String date) {
        realmSet$date(date);
    }

    public String getDate() {
        return realmGet$date();
    }

    public void setMainMoment(RMomentV3 mainMoment) {
        realmSet$mainMoment(mainMoment);
    }

    public RMomentV3 getMainMoment() {
        return realmGet$mainMoment();
    }

    public void setMainMomentZoomWindow(RZoomWindow mainMomentZoomWindow) {
        realmSet$mainMomentZoomWindow(mainMomentZoomWindow);
    }

    public RZoomWindow getMainMomentZoomWindow() {
        return realmGet$mainMomentZoomWindow();
    }

    public void setPhotoCount(Integer photoCount) {
        realmSet$photoCount(photoCount);
    }

    public Integer getPhotoCount() {
        return realmGet$photoCount();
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

    public void setVideoCount(Integer videoCount) {
        realmSet$videoCount(videoCount);
    }

    public Integer getVideoCount() {
        return realmGet$videoCount();
    }

    public void setDescription(String description) {
        realmSet$description(description);
    }

    public String getDescription() {
        return realmGet$description();
    }

    public void setMainMomentPinned(Boolean mainMomentPinned) {
        realmSet$mainMomentPinned(mainMomentPinned);
    }

    public Boolean getMainMomentPinned() {
        return realmGet$mainMomentPinned();
    }

    public void setLocation(String location) {
        realmSet$location(location);
    }

    public String getLocation() {
        return realmGet$location();
    }

    public void setId(String id) {
        realmSet$id(id);
    }

    public String getId() {
        return realmGet$id();
    }

    /**
     * A null input returns null. Otherwise the method builds a new CMomentStory, converts the
     * nested objects back through RMomentV3.toCObject and RZoomWindow.toCObject only when they are
     * present, and copies the other nine values directly.
     */
    public static CMomentStory toCObject(RMomentStory rMomentStory) {
        if(rMomentStory == null) {
            return null;
        }

        CMomentStory cMomentStory = new CMomentStory();
        cMomentStory.setDate(rMomentStory.getDate());

        if(rMomentStory.getMainMoment() != null) {
            cMomentStory.setMainMoment(RMomentV3.toCObject(rMomentStory.getMainMoment()));
        }

        if(rMomentStory.getMainMomentZoomWindow() != null) {
            cMomentStory.setMainMomentZoomWindow(RZoomWindow.toCObject(rMomentStory.getMainMomentZoomWindow()));
        }

        cMomentStory.setPhotoCount(rMomentStory.getPhotoCount());
        cMomentStory.setMainMomentId(rMomentStory.getMainMomentId());
        cMomentStory.setMemoCount(rMomentStory.getMemoCount());
        cMomentStory.setVideoCount(rMomentStory.getVideoCount());
        cMomentStory.setDescription(rMomentStory.getDescription());
        cMomentStory.setMainMomentPinned(rMomentStory.getMainMomentPinned());
        cMomentStory.setLocation(rMomentStory.getLocation());
        cMomentStory.setId(rMomentStory.getId());

        return cMomentStory;
    }

    /**
     * Compares through the getters so the values come from the realmGet$ methods, and compares the
     * nested moment and zoom window through their own equals. The getClass check means objects
     * with different runtime classes are never equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Any exception thrown while reading a value makes the stories unequal instead of escaping
        // from equals.
        try {
            if (o == null || getClass() != o.getClass()) return false;

            RMomentStory that = (RMomentStory) o;

            if (!Objects.equal(getDate(), that.getDate())) return false;
            if (!Objects.equal(getMainMoment(), that.getMainMoment())) return false;
            if (!Objects.equal(getMainMomentZoomWindow(), that.getMainMomentZoomWindow()))
                return false;
            if (!Objects.equal(getPhotoCount(), that.getPhotoCount())) return false;
            if (!Objects.equal(getMainMomentId(), that.getMainMomentId())) return false;
            if (!Objects.equal(getMemoCount(), that.getMemoCount())) return false;
            if (!Objects.equal(getVideoCount(), that.getVideoCount())) return false;
            if (!Objects.equal(getDescription(), that.getDescription())) return false;
            if (!Objects.equal(getMainMomentPinned(), that.getMainMomentPinned())) return false;
            if (!Objects.equal(getLocation(), that.getLocation())) return false;
            return Objects.equal(getId(), that.getId());
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * The realmGet$ and realmSet$ implementations below read and assign the private fields
     * directly. They are the only code that touches those fields outside the constructors.
     */
    @Override
    public String realmGet$date() {
        return date;
    }

    @Override
    public String realmGet$description() {
        return description;
    }

    @Override
    public String realmGet$id() {
        return id;
    }

    @Override
    public String realmGet$location() {
        return location;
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
    public Integer realmGet$videoCount() {
        return videoCount;
    }

    @Override
    public void realmSet$date(String date) {
        this.date = date;
    }

    @Override
    public void realmSet$description(String description) {
        this.description = description;
    }

    @Override
    public void realmSet$id(String id) {
        this.id = id;
    }

    @Override
    public void realmSet$location(String location) {
        this.location = location;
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
    public void realmSet$videoCount(Integer videoCount) {
        this.videoCount = videoCount;
    }
}
