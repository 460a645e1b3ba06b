package droom.daro.mediation.sdk.init2;

import java.util.Map;
import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * Holds lazily initialized default values.
 */
public abstract class LazyDefaults {

    /** Lazily initialized default. */
    public static final Lazy<Map<String, ? extends Map<String, ? extends String>>> defaultBackoff = LazyKt.lazy(DecryptedConfigLoader.INSTANCE);
}
