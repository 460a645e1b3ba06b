// Stand-in for Icepick's icepick.Icepick (not served): saves and restores a target's @Icicle fields through the
// generated <Class>$$Icicle helper of its class or nearest superclass that has one.
package icepick;

import android.os.Bundle;

public final class Icepick {
    private Icepick() {
    }

    public static void saveInstanceState(Object target, Bundle state) {
        helper(target).saveInstanceState(target, state);
    }

    public static void restoreInstanceState(Object target, Bundle state) {
        helper(target).restoreInstanceState(target, state);
    }

    @SuppressWarnings("unchecked")
    private static StateHelper<Bundle> helper(Object target) {
        for (Class<?> cls = target.getClass(); cls != null; cls = cls.getSuperclass()) {
            String name = cls.getName();
            if (name.startsWith("android.") || name.startsWith("java.")) break;
            try {
                return (StateHelper<Bundle>) Class.forName(name + "$$Icicle", true, cls.getClassLoader())
                        .getConstructor().newInstance();
            } catch (ClassNotFoundException e) {
                // no helper at this level: try the superclass
            } catch (ReflectiveOperationException e) {
                throw new RuntimeException("Unable to create the state helper of " + name, e);
            }
        }
        return (StateHelper<Bundle>) StateHelper.NO_OP;
    }
}
