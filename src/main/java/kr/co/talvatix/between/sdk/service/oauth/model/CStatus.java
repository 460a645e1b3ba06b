/*
 * Two status values whose toString returns the text passed in, here equal to each constant's name.
 */
package kr.co.talvatix.between.sdk.service.oauth.model;

public enum CStatus {
    OK("OK"), ERROR("ERROR");

    private final String text;

    private CStatus(final String text) {
        this.text = text;
    }

    @Override
    public String toString() {
        return text;
    }
}
