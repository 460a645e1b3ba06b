/*
 * Three device type constants; the two platform values carry a D_ prefix and UNKNOWN does not.
 */
package kr.co.talvatix.between.api.model.session;

public enum CDeviceType {
	D_iOS,
	D_ANDROID,
	UNKNOWN
}
