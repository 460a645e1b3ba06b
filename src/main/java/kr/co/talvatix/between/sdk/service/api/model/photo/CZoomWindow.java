/*
 * Holds a zoom setting as a center point plus a zoom factor, each bound to a serialized key
 * through @Bind. The static factory builds a new CPoint from plain coordinates and attaches it
 * together with the factor.
 */
package kr.co.talvatix.between.sdk.service.api.model.photo;

import kr.co.talvatix.between.sdk.service.api.model.CBaseObject;
import kr.co.talvatix.between.sdk.service.api.model.CPoint;
import kr.co.talvatix.serial.annotation.Bind;

import proguard.annotation.Keep;
import proguard.annotation.KeepClassMembers;

@Keep
@KeepClassMembers
public class CZoomWindow extends CBaseObject {
	
	@Bind("center")
	private CPoint center;
	
	@Bind("zoom_factor")
	private Double zoomFactor;
	
	/**
	 * Each call allocates a fresh CPoint and window, and the double zoom is autoboxed into the
	 * Double field, so a window built here never has a null center or factor.
	 */
	public static CZoomWindow createZoomWindow(double x, double y, double zoom) {
		CPoint point = new CPoint();
		point.setX(x);
		point.setY(y);
		CZoomWindow window = new CZoomWindow();
		window.setCenter(point);
		window.setZoomFactor(zoom);
		
		return window;
	}

	public CPoint getCenter() {
		return center;
	}

	public void setCenter(CPoint center) {
		this.center = center;
	}

	public Double getZoomFactor() {
		return zoomFactor;
	}

	public void setZoomFactor(Double zoomFactor) {
		this.zoomFactor = zoomFactor;
	}
}
