/*
 * Writes a listener into a shared reference cell, so callbacks holding that cell see listeners set
 * later.
 */
package droom.daro.mediation.sdk.choicemap

import droom.daro.core.listener.DaroAdListener

import kotlin.jvm.internal.Ref

class ListenerRefSetter(private val listenerRef: Ref.ObjectRef<DaroAdListener>) :
	(DaroAdListener) -> Unit {
	override fun invoke(listener: DaroAdListener) {
		listenerRef.element = listener
	}
}
