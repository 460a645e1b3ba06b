/*
 * Stores a zoom window in Realm and converts it to and from CZoomWindow. The window is a center
 * point, itself stored as an RPoint, plus a nullable zoom factor. Both conversions convert the
 * center through RPoint and copy the factor as it is.
 */
package kr.co.talvatix.android.couple.between.api.model.moment;

import com.google.common.base.Objects;

import io.realm.RZoomWindowRealmProxyInterface;
import io.realm.RealmObject;

public class RZoomWindow extends RealmObject implements RZoomWindowRealmProxyInterface {
	/**
	 * Null when the source window had no center, since both conversions skip a missing center.
	 */
	private RPoint center;
	private Double zoomFactor;

	public RZoomWindow() {

	}
	
    /**
     * Assumes object is non-null; a null center stays null instead of becoming an empty RPoint.
     */
    public RZoomWindow(CZoomWindow object) {
        if (object.getCenter() != null) {
            setCenter(new RPoint(object.getCenter()));
        }
        setZoomFactor(object.getZoomFactor());
    }

	public void setCenter(RPoint center) {
		realmSet$center(center);
	}

	public RPoint getCenter() {
		return realmGet$center();
	}

	public void setZoomFactor(Double zoomFactor) {
		realmSet$zoomFactor(zoomFactor);
	}

	public Double getZoomFactor() {
		return realmGet$zoomFactor();
	}
	
	/**
	 * Returns null for a null input; the center is converted only when present, and the zoom
	 * factor is copied even when null.
	 */
	public static CZoomWindow toCObject(RZoomWindow object) {
        if(object == null) {
            return null;
        }

        CZoomWindow cZoomWindow = new CZoomWindow();

        if (object.getCenter() != null) {
            cZoomWindow.setCenter(RPoint.toCObject(object.getCenter()));
        }
        cZoomWindow.setZoomFactor(object.getZoomFactor());

        return cZoomWindow;
	}

    /**
     * Equal when centers match under RPoint.equals and zoom factors match, with two nulls counting
     * as a match; any exception while reading fields gives false.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;

        try {
            if (o == null || getClass() != o.getClass()) return false;

            RZoomWindow rObject = (RZoomWindow) o;

            if(!Objects.equal(getCenter(), rObject.getCenter()))  return false;
            if(!Objects.equal(getZoomFactor(), rObject.getZoomFactor()))  return false;

            return true;
        } catch (Exception e) {
            return false;
        }
    }

    @Override
    public int hashCode() {
        // Based on the zoom factor only, which equal windows always share.
        return Objects.hashCode(getZoomFactor());
    }

    /**
     * These accessors back the public getters and setters on instances not managed by Realm.
     */
    @Override
    public RPoint realmGet$center() {
        return center;
    }

    @Override
    public void realmSet$center(RPoint value) {
        this.center = value;
    }

    @Override
    public Double realmGet$zoomFactor() {
        return zoomFactor;
    }

    @Override
    public void realmSet$zoomFactor(Double value) {
        this.zoomFactor = value;
    }
}
