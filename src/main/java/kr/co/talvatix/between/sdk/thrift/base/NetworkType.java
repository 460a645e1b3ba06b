package kr.co.talvatix.between.sdk.thrift.base;

import org.apache.thrift.TEnum;

/**
 * The wire values are the integers in parentheses, not the declaration order. A value must never
 * be reused for a different constant, and 0 is UNKNOWN.
 */
public enum NetworkType implements TEnum {
  MOBILE_1xRTT(7),
  MOBILE_CDMA(4),
  MOBILE_EDGE(2),
  MOBILE_EHRPD(14),
  MOBILE_EVDO_0(5),
  MOBILE_EVDO_A(6),
  MOBILE_EVDO_B(12),
  MOBILE_GPRS(1),
  MOBILE_HSDPA(8),
  MOBILE_HSPA(10),
  MOBILE_HSPAP(15),
  MOBILE_HSUPA(9),
  MOBILE_IDEN(11),
  MOBILE_LTE(13),
  MOBILE_UMTS(3),
  UNKNOWN(0);

  private final int value;

  private NetworkType(int value) {
    this.value = value;
  }

  /**
   * Get the integer value of this enum value, as defined in the Thrift IDL.
   */
  public int getValue() {
    return value;
  }

  /**
   * Find a the enum type by its integer value, as defined in the Thrift IDL.
   * @return null if the value is not found.
   */
  public static NetworkType findByValue(int value) { 
    // Returns null for any value not listed, so callers treat the field as unset.
    switch (value) {
      case 7:
        return MOBILE_1xRTT;
      case 4:
        return MOBILE_CDMA;
      case 2:
        return MOBILE_EDGE;
      case 14:
        return MOBILE_EHRPD;
      case 5:
        return MOBILE_EVDO_0;
      case 6:
        return MOBILE_EVDO_A;
      case 12:
        return MOBILE_EVDO_B;
      case 1:
        return MOBILE_GPRS;
      case 8:
        return MOBILE_HSDPA;
      case 10:
        return MOBILE_HSPA;
      case 15:
        return MOBILE_HSPAP;
      case 9:
        return MOBILE_HSUPA;
      case 11:
        return MOBILE_IDEN;
      case 13:
        return MOBILE_LTE;
      case 3:
        return MOBILE_UMTS;
      case 0:
        return UNKNOWN;
      default:
        return null;
    }
  }
}
