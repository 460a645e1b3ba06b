package droom.daro.mediation.sdk.init2;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * Holds lazily initialized default values.
 */
public abstract class LazyDefaults {

    /** Lazily initialized default. */
    public static final Lazy defaultBackoff = LazyKt.lazy(DecryptedConfigLoader.instance);
}
