/*
 * Two-valued status, OK or ERROR, with no fields or behavior.
 */
package kr.co.talvatix.between.sdk.service.check.protocol;

public enum CStatus {

  OK, ERROR;

}
