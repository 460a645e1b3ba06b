/*
 * Holds a zoom window as a CPoint center plus a zoom factor. It offers factory methods and value
 * equality over both fields.
 */
package kr.co.talvatix.android.couple.between.api.model.moment;

import androidx.annotation.Keep;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;
import com.google.common.base.Objects;
import com.google.gson.annotations.SerializedName;

import kr.co.talvatix.between.sdk.service.api.model.CBaseObject;

@Keep
@JsonObject
public class CZoomWindow extends CBaseObject {

    @SerializedName("center")
    @JsonField(name = "center")
    CPoint center;

    @SerializedName("zoom_factor")
    @JsonField(name = "zoom_factor")
    Double zoomFactor;

    /**
     * Returns center (0.5, 0.5) with factor 1.0. Each call builds new objects, so callers may
     * modify the result.
     */
    public static CZoomWindow createDefault() {
        CPoint center = new CPoint();
        center.setX(0.5);
        center.setY(0.5);
        CZoomWindow zoomWindow = new CZoomWindow();
        zoomWindow.setCenter(center);
        zoomWindow.setZoomFactor(1.0);
        return zoomWindow;
    }

    /**
     * Builds a new window from raw values without range checks. For example, (0.25, 0.75, 2.0)
     * gives center x 0.25, y 0.75 and factor 2.0.
     */
    public static CZoomWindow createZoomWindow(double x, double y, double zoomFactor) {
        CPoint center = new CPoint();
        center.setX(x);
        center.setY(y);
        CZoomWindow zoomWindowV3 = new CZoomWindow();
        zoomWindowV3.setCenter(center);
        zoomWindowV3.setZoomFactor(zoomFactor);
        return zoomWindowV3;
    }

    /**
     * Compares center with CPoint's equals and zoomFactor with Double.equals, so NaN matches NaN
     * but 0.0 and -0.0 differ.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        final CZoomWindow that = (CZoomWindow) o;
        return Objects.equal(this.center, that.center) &&
                Objects.equal(this.zoomFactor, that.zoomFactor);
    }

    public CPoint getCenter() {
        return center;
    }

    public Double getZoomFactor() {
        return zoomFactor;
    }

    /**
     * Hashes the same two fields that equals compares.
     */
    @Override
    public int hashCode() {
        return Objects.hashCode(center, zoomFactor);
    }

    public void setCenter(CPoint center) {
        this.center = center;
    }

    public void setZoomFactor(Double zoomFactor) {
        this.zoomFactor = zoomFactor;
    }
}
