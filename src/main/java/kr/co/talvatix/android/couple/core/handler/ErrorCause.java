/*
 * Maps numeric server exception codes to causes. Each cause pairs a code with a message resource
 * id and an ErrorType category. A lookup table built once from all constants backs
 * fromExceptionCode, which falls back to UNKNOWN.
 */
package kr.co.talvatix.android.couple.core.handler;

import com.google.common.collect.Maps;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

@Deprecated
enum ErrorCause {
  /**
   * UNKNOWN has its own key, Integer.MAX_VALUE, in the table, and is also the fallback for
   * unmatched codes.
   */
  UNKNOWN(Integer.MAX_VALUE, 2131231102, ErrorType.FAILED),
  /**
   * Every code here is distinct, so each constant gets its own map entry; a repeated code would
   * let the later constant replace the earlier one.
   */
  ALREADY_CREATED_USER(16777217, 2131231101, ErrorType.FAILED),
  PASSWORD_NOT_MATCH(16777218, 2131231108, ErrorType.FAILED),
  PENDING_RELATION_REQ_EXISTS(16777219, 2131231109, ErrorType.FAILED),
  RELATIONSHIP_EXISTS(16777220, 2131231110, ErrorType.FAILED),
  INVALID_TOKEN(16777221, 2131231105, ErrorType.AUTHENTICATE),
  INSUFFICIENT_PERMISSION(16777222, 2131231104, ErrorType.AUTHENTICATE),
  MALFORMED_EMAIL(16777223, 2131231102, ErrorType.FAILED),
  MALFORMED_PASSWORD(16777240, 2131231102, ErrorType.FAILED),
  INVALID_SHARD(16777224, 2131231102, ErrorType.FAILED),
  INACTIVATED_ACCOUNT(16777225, 2131231102, ErrorType.FAILED),
  DELETED_ACCOUNT(16777233, 2131231102, ErrorType.FAILED),
  EXPIRED_TOKEN(16777226, 2131231102, ErrorType.FAILED),
  USER_DOES_NOT_EXISTS(16777235, 2131231102, ErrorType.FAILED),
  PARTNER_DOES_NOT_EXISTS(16777228, 2131231102, ErrorType.FAILED),
  BAD_PATH(16777229, 2131231102, ErrorType.PROTOCOL),
  ELEMENT_NOT_FOUND(16777242, 2131231107, ErrorType.FAILED),
  THREAD_EXISTS(33554433, 2131231113, ErrorType.FAILED),
  MAINTENANCE(50331649, 2131231106, ErrorType.FAILED),
  REVOKED_TOKEN(16777231, 2131231111, ErrorType.FAILED),
  REISSUE_TOKEN(16777232, 2131231105, ErrorType.FAILED),
  DISCONNECTED_RELATIONSHIP(16777236, 2131231102, ErrorType.FAILED),
  UPGRADE_NEEDED(67108865, 2131231102, ErrorType.FAILED),
  RELATION_CHANGED(67108866, 2131231102, ErrorType.FAILED),
  NOT_ALLOWED(16777230, 2131231102, ErrorType.FAILED);
  
  private static final Map<Integer, ErrorCause> causesByCode;
  private final int exceptionCode;
  private final int messageResId;
  private final ErrorType errorType;
  
  /**
   * Runs after all constants are constructed, so values() is complete; the table is wrapped
   * unmodifiable so lookups cannot change it.
   */
  static
  {
    HashMap<Integer, ErrorCause> map = Maps.newHashMap();
    ErrorCause[] causes = values();
    int i = 0;
    int count = causes.length;
    while (i < count)
    {
      ErrorCause cause = causes[i];
      map.put(Integer.valueOf(cause.getExceptionCode()), cause);
      i += 1;
    }
    causesByCode = Collections.unmodifiableMap(map);
  }
  
  private ErrorCause(int exceptionCode, int messageResId, ErrorType errorType)
  {
    this.exceptionCode = exceptionCode;
    this.messageResId = messageResId;
    this.errorType = errorType;
  }
  
  /**
   * Example: 16777221 returns INVALID_TOKEN, whose type is AUTHENTICATE; an unlisted code such as
   * 5 returns UNKNOWN with type FAILED.
   */
  public static ErrorCause fromExceptionCode(Integer code)
  {
    // A null code never reaches the map and yields UNKNOWN.
    if ((code != null) && (causesByCode.containsKey(code))) {
      return causesByCode.get(code);
    }
    return UNKNOWN;
  }
  
  public ErrorType getErrorType()
  {
    return errorType;
  }
  
  public int getExceptionCode()
  {
    return exceptionCode;
  }
}
