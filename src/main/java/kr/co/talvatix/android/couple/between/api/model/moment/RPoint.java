/*
 * Stores a point with nullable x and y coordinates in Realm and copies it to and from CPoint.
 * Values pass through unchanged in both directions, including nulls.
 */
package kr.co.talvatix.android.couple.between.api.model.moment;

import com.google.common.base.Objects;

import io.realm.RPointRealmProxyInterface;
import io.realm.RealmObject;

public class RPoint extends RealmObject implements RPointRealmProxyInterface {
	private Double x;
	private Double y;

	public RPoint() {

	}

    /**
     * Assumes object is non-null; its coordinates are copied as they are, null included.
     */
    public RPoint(CPoint object) {
        setX(object.getX());
        setY(object.getY());
    }

	public void setX(Double x) {
		realmSet$x(x);
	}

	public Double getX() {
		return realmGet$x();
	}

	public void setY(Double y) {
		realmSet$y(y);
	}

	public Double getY() {
		return realmGet$y();
	}
	
	/**
	 * Returns null for a null input, otherwise a new CPoint with the same coordinates.
	 */
	public static CPoint toCObject(RPoint object) {
        if(object == null) {
            return null;
        }

        CPoint cPoint = new CPoint();

        cPoint.setX(object.getX());
        cPoint.setY(object.getY());

        return cPoint;
	}

    /**
     * Equal when both coordinates match, two nulls counting as a match; any exception while
     * reading fields gives false.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;

        try {
            if (o == null || getClass() != o.getClass()) return false;

            RPoint rObject = (RPoint) o;

            if(!Objects.equal(getX(), rObject.getX()))  return false;
            if(!Objects.equal(getY(), rObject.getY()))  return false;

            return true;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * These accessors back the public getters and setters on instances not managed by Realm.
     */
    @Override
    public Double realmGet$x() {
        return x;
    }

    @Override
    public void realmSet$x(Double value) {
        this.x = value;
    }

    @Override
    public Double realmGet$y() {
        return y;
    }

    @Override
    public void realmSet$y(Double value) {
        this.y = value;
    }
}
