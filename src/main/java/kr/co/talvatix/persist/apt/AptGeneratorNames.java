/*
 * Derives each generated companion class name by appending a fixed suffix to the model's class
 * name; for example, Foo gives Foo$$TableBuilder, Foo$$ContentValuesCreator and
 * Foo$$CursorAccessor.
 */
package kr.co.talvatix.persist.apt;

/**
 * Names of the classes generated for a GeneratePersistAccessor model.
 */
public final class AptGeneratorNames {

    private AptGeneratorNames() {
    }

    public static String getTablePreBuilderClassName(String className) {
        return className + "$$TableBuilder";
    }

    public static String getContentValuesCreatorName(String className) {
        return className + "$$ContentValuesCreator";
    }

    public static String getCursorAccessorName(String className) {
        return className + "$$CursorAccessor";
    }
}
