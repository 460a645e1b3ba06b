/*
 * A callable factory: each invoke builds a new DaroAdapterImpl, and instance is one shared
 * factory.
 */
package droom.daro.adapter

class DaroAdapterFactory: () -> DaroAdapterImpl  {
    companion object {
        val instance = DaroAdapterFactory()
    }

    override fun invoke(): DaroAdapterImpl = DaroAdapterImpl()
}
