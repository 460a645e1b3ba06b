/*
 * Captures a reified type as TypeInfo and looks up its kotlinx.serialization serializer. typeInfo
 * stores the class plus the KType when typeOf succeeds, and serializer() uses that KType if
 * present, else the class.
 */
@file:JvmName("TypeKt")

package io.ktor.util.reflect

import io.ktor.utils.io.InternalAPI
import kotlin.PublishedApi
import kotlin.reflect.KType
import kotlin.reflect.typeOf
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.serializer

// Prefers the full Kotlin type when known, otherwise falls back to the class.
@InternalAPI
@OptIn(InternalSerializationApi::class)
@Suppress("UNCHECKED_CAST")
public fun TypeInfo.serializer(): KSerializer<out Any> =
    (kotlinType?.let { serializer(it) } ?: type.serializer()) as KSerializer<out Any>

@OptIn(InternalAPI::class)
public inline fun <reified T : Any> typeInfo(): TypeInfo = TypeInfo(T::class, typeOfOrNull<T>())

@PublishedApi
internal inline fun <reified T : Any> typeOfOrNull(): KType? = try {
    typeOf<T>()
} catch (_: Throwable) {
    null
}
