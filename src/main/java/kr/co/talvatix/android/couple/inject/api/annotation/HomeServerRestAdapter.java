/*
 * Runtime-retained qualifier that separates one injected binding from others of the same type.
 */
package kr.co.talvatix.android.couple.inject.api.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

@Qualifier
@Retention(RetentionPolicy.RUNTIME)
public @interface HomeServerRestAdapter {
}
