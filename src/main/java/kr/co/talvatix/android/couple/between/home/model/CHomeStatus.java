/*
 * Lists the three status values OK, ERROR and UNKNOWN.
 */
package kr.co.talvatix.android.couple.between.home.model;

public enum CHomeStatus {

    OK,
    ERROR,
    UNKNOWN

}
