/*
 * Jackson naming strategy in which an explicit @JsonProperty value wins, and other names are
 * turned from camelCase into lower case with underscores. Fields use their own annotation. Getters
 * and setters first look for an annotated field of the declaring class whose name matches the
 * default name ignoring case, then at the method's own annotation, and only then fall back. For
 * example, a getter getCreatedAt with no annotations gets the default name createdAt and becomes
 * created_at. With @JsonProperty("cts") on a field named createdAt, the same getter is named cts.
 */
package kr.co.talvatix.android.couple.core.jackson;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.PropertyNamingStrategy;
import com.fasterxml.jackson.databind.cfg.MapperConfig;
import com.fasterxml.jackson.databind.introspect.AnnotatedField;
import com.fasterxml.jackson.databind.introspect.AnnotatedMethod;

import java.lang.reflect.Field;

public class AnnotatedPropertyNaming extends PropertyNamingStrategy {

    @Override
    public String nameForField(MapperConfig<?> config, AnnotatedField field,
                               String defaultName) {
        JsonProperty property = field.getAnnotation(JsonProperty.class);
        if (property != null) {
            return property.value();
        }
        return CAMEL_CASE_TO_LOWER_CASE_WITH_UNDERSCORES.nameForField(config, field, defaultName);
    }

    @Override
    public String nameForGetterMethod(MapperConfig<?> config,
                                      AnnotatedMethod method, String defaultName) {
        // getDeclaredFields covers only the declaring class's own fields, so an annotation on a
        // field inherited from a superclass is not found here.
        Field[] fields = method.getDeclaringClass().getDeclaredFields();

        // 필드에서 이름과 annotation 이 존재하는 경우 이를 우선 사용함

        for (Field field : fields) {
            // A matching field without the annotation does not stop the scan; the first matching
            // field that carries it decides the name.
            if (field.getName().equalsIgnoreCase(defaultName)) {
                JsonProperty property = field.getAnnotation(JsonProperty.class);
                if (property != null) {
                    return property.value();
                }
            }
        }

        JsonProperty property = method.getAnnotation(JsonProperty.class);
        if (property != null) {
            return property.value();
        }

        return CAMEL_CASE_TO_LOWER_CASE_WITH_UNDERSCORES.nameForGetterMethod(config, method, defaultName);
    }

    @Override
    public String nameForSetterMethod(MapperConfig<?> config,
                                      AnnotatedMethod method, String defaultName) {
        Field[] fields = method.getDeclaringClass().getDeclaredFields();

        // 필드에서 이름과 annotation 이 존재하는 경우 이를 우선 사용함

        for (Field field : fields) {
            if (field.getName().equalsIgnoreCase(defaultName)) {
                JsonProperty property = field.getAnnotation(JsonProperty.class);
                if (property != null) {
                    return property.value();
                }
            }
        }

        // As in the getter path, the method's annotation counts only when no matching annotated
        // field was found.
        JsonProperty property = method.getAnnotation(JsonProperty.class);
        if (property != null) {
            return property.value();
        }

        return CAMEL_CASE_TO_LOWER_CASE_WITH_UNDERSCORES.nameForSetterMethod(config, method, defaultName);
    }
}
