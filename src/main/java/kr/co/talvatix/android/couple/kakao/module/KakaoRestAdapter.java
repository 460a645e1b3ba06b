/*
 * Runtime-retained Dagger qualifier marking the RestAdapter built for Kakao calls.
 */
package kr.co.talvatix.android.couple.kakao.module;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

@Retention(RetentionPolicy.RUNTIME)
@Qualifier
public @interface KakaoRestAdapter {
}
