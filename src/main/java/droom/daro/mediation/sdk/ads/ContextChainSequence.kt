package droom.daro.mediation.sdk.ads

import android.content.Context
import android.content.ContextWrapper
import java.util.Collections
import java.util.IdentityHashMap

/**
 * Yields the given context and then each base context reached through
 * `ContextWrapper.getBaseContext()`, stopping at a non-wrapper, a null base
 * context, or a context that was already visited.
 */
class ContextChainSequence(val rootContext: Context?) {
    fun getContexts(): Sequence<Context> = sequence {
        // Identity comparison is used, so a wrapper chain that loops back to an earlier context
        // ends the sequence instead of repeating forever.
        val visited = Collections.newSetFromMap(IdentityHashMap<Context, Boolean>())
        var current = rootContext ?: return@sequence
        if (!visited.add(current)) return@sequence

        yield(current)
        while (true) {
            // The walk ends at the first context that is not a ContextWrapper or whose base
            // context is null.
            val next = (current as? ContextWrapper)?.baseContext ?: return@sequence
            if (!visited.add(next)) return@sequence
            current = next
            yield(current)
        }
    }
}
