package com.igaworks.adpopcorn.style;

/**
 * The tabs a tab offerwall opens with; an empty one keeps the SDK's own tabs.
 */
public class APOfferwallTabInfo {
}
