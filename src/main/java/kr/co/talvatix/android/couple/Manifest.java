package kr.co.talvatix.android.couple;

/**
 * Permissions declared by this app.
 *
 * @see android.Manifest
 */
public final class Manifest {

    /**
     * @see android.Manifest.permission
     */
    public static final class permission {
        /**
         * Permission name for this app's own package. It must match the name declared in the
         * manifest.
         */
        public static final String C2D_MESSAGE = "kr.co.talvatix.android.couple.permission.C2D_MESSAGE";
    }
}
