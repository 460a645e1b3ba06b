/*
 * Banner kinds; FIXED_IMAGE is the single constant.
 */
package kr.co.talvatix.between.sdk.service.check.model;

public enum CExtraBannerType {
    FIXED_IMAGE
}
