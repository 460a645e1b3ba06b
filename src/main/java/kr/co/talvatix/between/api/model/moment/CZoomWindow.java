/*
 * Holds a zoom factor and a center point, and has a factory that builds both from three raw
 * numbers. Both fields are boxed and stay null until set.
 */
package kr.co.talvatix.between.api.model.moment;

import kr.co.talvatix.serial.annotation.Bind;

import proguard.annotation.Keep;
import proguard.annotation.KeepClassMembers;

@Keep
@KeepClassMembers
public class CZoomWindow {

	@Bind("zoom_factor")
	private Double zoomFactor;

	@Bind("center")
	private CPoint center;

	/**
	 * Builds a new CPoint and window on each call, so the results share no state. For example,
	 * (0.5, 0.5, 2.0) gives center x 0.5, y 0.5 and factor 2.0.
	 */
	public static CZoomWindow createZoomWindow(double centerX, double centerY, double zoomFactor) {
		final CPoint center = new CPoint();
		center.setX(centerX);
		center.setY(centerY);

		final CZoomWindow zoomWindow = new CZoomWindow();
		zoomWindow.setCenter(center);
		zoomWindow.setZoomFactor(zoomFactor);

		return zoomWindow;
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
