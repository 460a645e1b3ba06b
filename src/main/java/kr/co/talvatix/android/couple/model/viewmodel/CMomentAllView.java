/*
 * Pairs a moment story with a string primary key and the id of a last object, as a plain holder
 * for a generated storage class. All three fields take part in equals, hashCode and toString, so
 * two views with the same key but different stories or lastObjectId are not equal.
 */
package kr.co.talvatix.android.couple.model.viewmodel;

import com.google.common.base.MoreObjects;
import com.google.common.base.Objects;

import kr.co.talvatix.android.couple.apt.RealmGenerate;
import kr.co.talvatix.android.couple.apt.RealmPrimaryKey;
import kr.co.talvatix.android.couple.between.api.model.moment.CMomentStory;

@RealmGenerate
public class CMomentAllView {

	/**
	 * Marked as the primary key, yet setKey accepts any value, null included.
	 */
	@RealmPrimaryKey
	private String key;
	private CMomentStory model;
    /**
     * Plain string with no checks. It may be null, and a null compares equal only to another null.
     */
    private String      lastObjectId;

	public String getKey() {
		return key;
	}

	public void setKey(String key) {
		this.key = key;
	}

	public CMomentStory getModel() {
		return model;
	}

	public void setModel(CMomentStory model) {
		this.model = model;
	}

    public String getLastObjectId() {
        return lastObjectId;
    }

    public void setLastObjectId( String lastObjectId ) {
        this.lastObjectId = lastObjectId;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        CMomentAllView that = (CMomentAllView) o;

        return Objects.equal(key, that.key) && Objects.equal(model, that.model) && Objects.equal(lastObjectId, that.lastObjectId);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(key, model, lastObjectId);
    }

    @Override
    public String toString() {
        return MoreObjects.toStringHelper(this)
                .add("key", key)
                .add("model", model)
                .add("lastObjectId", lastObjectId)
                .toString();
    }
}
