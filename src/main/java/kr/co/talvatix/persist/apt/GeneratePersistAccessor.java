package kr.co.talvatix.persist.apt;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks a model whose $$TableBuilder, $$ContentValuesCreator and $$CursorAccessor classes stand
 * next to it (see AptGeneratorNames).
 */
@Retention(RetentionPolicy.CLASS)
@Target(ElementType.TYPE)
public @interface GeneratePersistAccessor {
}
