/*
 * Gives access to Dagger components in two ways. getDaggerComponent asks a Context for the system
 * service keyed by SERVICE_NAME and casts the result to the caller's type without a check.
 * createComponent finds the matching Dagger-prefixed class by reflection, feeds the given modules
 * to its builder and then calls build.
 */
package kr.co.talvatix.android.couple.inject;

import android.content.Context;

import java.lang.reflect.Method;

public final class DaggerService {

    public static final String SERVICE_NAME = DaggerService.class.getName();

    private DaggerService() {
        // no instance
    }

    public static <T> T getDaggerComponent(Context context) {
        //noinspection ResourceType
        return (T) context.getSystemService(SERVICE_NAME);
    }


    @SuppressWarnings("unchecked")
    public static <T> T createComponent(Class<T> componentClass, Object... modules) {
        final String componentQualifiedClassName = componentClass.getName();
        final String componentPackageName = componentClass.getPackage().getName();
        // Example: class a.b.Outer$Inner in package a.b gives a.b.DaggerOuter_Inner, because the
        // package and its dot are cut off, Dagger is put in front, and each $ becomes _.
        final String daggerComponentQualifiedName = (componentPackageName + ".Dagger"
                + componentQualifiedClassName.substring(componentPackageName.length() + 1))
                .replace('$', '_');

        try {
            Object builder = Class.forName(daggerComponentQualifiedName)
                    .getMethod("builder").invoke(null);
            // Each one-argument builder method receives the first module whose class fits its
            // parameter; methods with no fitting module are not called, and the zero-argument
            // build is skipped here.
            for (Method method : builder.getClass().getDeclaredMethods()) {
                Class<?>[] parameters = method.getParameterTypes();
                if (parameters.length == 1) {
                    Class<?> parameter = parameters[0];
                    for (Object module : modules) {
                        if (parameter.isAssignableFrom(module.getClass())) {
                            method.invoke(builder, module);
                            break;
                        }
                    }
                }
            }
            return (T) builder.getClass().getMethod("build").invoke(builder);
        } catch (Exception e) {
            // Any failure is rethrown as an unchecked RuntimeException wrapping the cause,
            // including a missing class, a null module or a throwing build.
            throw new RuntimeException(e);
        }
    }

}
