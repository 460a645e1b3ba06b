/*
 * Lists possible outcomes of resending an account confirmation email, including an UNKNOWN
 * constant.
 */
package kr.co.talvatix.between.api.model.account;

public enum CResendConfirmEmailStatus {
  RESENT,
  ALREADY_CONFIRMED,
  BLOCKED,
  UNKNOWN
}
