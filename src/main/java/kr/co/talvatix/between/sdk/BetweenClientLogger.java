/*
 * Holds one shared SLF4J logger named BetweenClient, which BetweenHttpClient uses.
 */
package kr.co.talvatix.between.sdk;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class BetweenClientLogger {
    public static final Logger logger = LoggerFactory.getLogger("BetweenClient");
}
