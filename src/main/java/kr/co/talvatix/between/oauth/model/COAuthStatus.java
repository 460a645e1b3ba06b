/*
 * Status values whose toString returns text identical to the constant's name; for example, OK
 * prints "OK".
 */
package kr.co.talvatix.between.oauth.model;

public enum COAuthStatus {

    OK("OK"),
    ERROR("ERROR"),
    UNKNOWN("UNKNOWN");

    private final String text;

    private COAuthStatus(String text) {
        this.text = text;
    }

    @Override
    public String toString() {
        return text;
    }

}
