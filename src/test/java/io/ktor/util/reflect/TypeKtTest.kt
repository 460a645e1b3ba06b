/*
 * Checks that typeInfo keeps List<String>'s reified type argument and that the serializer it
 * yields follows that type, naming ArrayList.
 */
package io.ktor.util.reflect

import io.ktor.utils.io.InternalAPI
import org.junit.Assert.assertEquals
import org.junit.Test

class TypeKtTest {

    @OptIn(InternalAPI::class)
    @Test
    fun serializerFollowsTheReifiedType() {
        val info = typeInfo<List<String>>()
        assertEquals(String::class, info.kotlinType!!.arguments[0].type!!.classifier)
        assertEquals("kotlin.collections.ArrayList", info.serializer().descriptor.serialName)
    }
}
