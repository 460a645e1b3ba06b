/*
 * Two states telling whether more data can still be received.
 */
package kr.co.talvatix.android.couple.between.api.model;

import kr.co.talvatix.android.couple.apt.EnumConvertible;

@EnumConvertible
public enum ReceiveState {
    HAS_MORE_DATA,
    NO_MORE_DATA
}
