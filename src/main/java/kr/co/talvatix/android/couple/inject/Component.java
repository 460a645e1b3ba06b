/*
 * Keeps one AppComponent in a static field shared by the whole process; get throws
 * IllegalStateException until setAppComponent has stored a non-null value.
 */
package kr.co.talvatix.android.couple.inject;

@Deprecated
public final class Component {

    private static AppComponent appComponent;

    private Component() {
    }

    public static void setAppComponent(AppComponent appComponent) {
        Component.appComponent = appComponent;
    }

    public static AppComponent get() {
        if (appComponent == null) {
            throw new IllegalStateException("Component#setAppComponent must be called in Application class.");
        }
        return appComponent;
    }


}
