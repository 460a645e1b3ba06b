/*
 * Marks a field or method as a ZonedDateTime property whose JSON conversion is done by the named
 * JsonDateConverter class; runtime retention keeps it readable by reflection.
 */
package kr.co.talvatix.android.couple.core.jackson;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import kr.co.talvatix.android.couple.core.jackson.converter.JsonDateConverter;

import org.threeten.bp.ZonedDateTime;

@Retention(value = RetentionPolicy.RUNTIME)
@Target(value = {ElementType.FIELD, ElementType.METHOD})
public @interface JsonZonedDateTimeProperty {
	
	Class<? extends JsonDateConverter<?, ZonedDateTime>> value();
	
}
