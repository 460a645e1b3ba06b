/*
 * One shared SLF4J logger keyed to this class; the class is never instantiated.
 */
package kr.co.talvatix.android.couple.feature.kakao;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public abstract class KakaoLogger {

    public static final Logger LOGGER = LoggerFactory.getLogger(KakaoLogger.class);

    private KakaoLogger() {
    }

}
