/*
 * Names the moment content kinds photo, memo and video, plus UNKNOWN.
 */
package kr.co.talvatix.between.api.model.moment;

public enum CMomentType {

	PHOTO, MEMO, VIDEO, UNKNOWN;

}
