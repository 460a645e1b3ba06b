// Stand-in for ButterKnife's entry class butterknife.ButterKnife. It takes the place of the 8.4.0 class (same name,
// earlier on the class path) so that bind() reaches both kinds of generated binders in the tree: the 8.1-style
// <Class>$$ViewBinder (internal.ViewBinder + internal.Finder) and the 8.4-style <Class>_ViewBinding.
package butterknife;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

import java.lang.reflect.InvocationTargetException;

import butterknife.internal.ViewBinder;

public final class ButterKnife {
    private ButterKnife() {
    }

    public static Unbinder bind(Activity target) {
        return bind(target, target.getWindow().getDecorView());
    }

    public static Unbinder bind(Dialog target) {
        return bind(target, target.getWindow().getDecorView());
    }

    public static Unbinder bind(View target) {
        return bind(target, target);
    }

    /** Binds with the binder generated for the target's class or, failing that, its nearest superclass. */
    @SuppressWarnings("unchecked")
    public static Unbinder bind(Object target, View source) {
        try {
            for (Class<?> cls = target.getClass(); cls != null && !isFramework(cls); cls = cls.getSuperclass()) {
                Class<?> binder = find(cls, "$$ViewBinder");
                if (binder != null) {
                    return ((ViewBinder<Object>) binder.getConstructor().newInstance())
                            .bind(butterknife.internal.Finder.VIEW, target, source);
                }
                binder = find(cls, "_ViewBinding");
                if (binder != null) {
                    return (Unbinder) binder.getConstructor(cls, View.class).newInstance(target, source);
                }
            }
        } catch (InvocationTargetException e) {
            if (e.getCause() instanceof RuntimeException) throw (RuntimeException) e.getCause();
            throw new RuntimeException("Unable to create binding instance.", e.getCause());
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException("Unable to create binding instance.", e);
        }
        return Unbinder.EMPTY;
    }

    @SuppressWarnings("unchecked")
    public static <T extends View> T findById(View view, int id) {
        return (T) view.findViewById(id);
    }

    @SuppressWarnings("unchecked")
    public static <T extends View> T findById(Activity activity, int id) {
        return (T) activity.findViewById(id);
    }

    private static boolean isFramework(Class<?> cls) {
        String name = cls.getName();
        return name.startsWith("android.") || name.startsWith("androidx.") || name.startsWith("java.");
    }

    private static Class<?> find(Class<?> cls, String suffix) {
        try {
            return Class.forName(cls.getName() + suffix, true, cls.getClassLoader());
        } catch (ClassNotFoundException e) {
            return null;
        }
    }
}
