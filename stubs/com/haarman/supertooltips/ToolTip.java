package com.haarman.supertooltips;

/**
 * Stand-in for the SuperToolTips library's tooltip (not served on Maven Central): the text and
 * colour a tooltip is shown with, in the shortened setter names its caller uses.
 */
public class ToolTip {

    int textResId;
    int color;

    /** The tooltip's text, a string resource. */
    public ToolTip a(int textResId) {
        this.textResId = textResId;
        return this;
    }

    /** The tooltip's background colour. */
    public ToolTip b(int color) {
        this.color = color;
        return this;
    }
}
