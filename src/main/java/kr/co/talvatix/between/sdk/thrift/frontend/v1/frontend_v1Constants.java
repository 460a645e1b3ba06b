/*
 * Holds one public integer constant, AUTH_EC_INVALID_LOCATION, equal to 1.
 */
package kr.co.talvatix.between.sdk.thrift.frontend.v1;

public class frontend_v1Constants {

  public static final int AUTH_EC_INVALID_LOCATION = 1;

}
