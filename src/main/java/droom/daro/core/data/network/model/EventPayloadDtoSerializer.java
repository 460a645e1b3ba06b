/*
 * Supplies a polymorphic kotlinx.serialization serializer for the EventPayloadDto hierarchy,
 * covering the seven listed event subclasses.
 */
package droom.daro.core.data.network.model;

import java.lang.annotation.Annotation;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SealedClassSerializer;

import org.jetbrains.annotations.NotNull;

public final class EventPayloadDtoSerializer {
    /**
     * The class keeps no fields, so this one instance can serve every caller.
     */
    public static final EventPayloadDtoSerializer INSTANCE = new EventPayloadDtoSerializer();

    @NotNull
    public final KSerializer<EventPayloadDto> serializer() {
        // The subclass array and the serializer array are matched by position, so a new subtype
        // must go into both at the same index, or a class is paired with the wrong serializer. A
        // new SealedClassSerializer is built on each call, while every element serializer it wraps
        // is a shared singleton.
        return new SealedClassSerializer("droom.daro.core.data.network.model.EventPayloadDto", Reflection.getOrCreateKotlinClass(EventPayloadDto.class), new KClass[]{Reflection.getOrCreateKotlinClass(EventPayloadDto.AdRequestEvent.class), Reflection.getOrCreateKotlinClass(EventPayloadDto.AdResponse.class), Reflection.getOrCreateKotlinClass(EventPayloadDto.AdResponseError.class), Reflection.getOrCreateKotlinClass(EventPayloadDto.AdRevenueEvent.class), Reflection.getOrCreateKotlinClass(EventPayloadDto.ClickEvent.class), Reflection.getOrCreateKotlinClass(EventPayloadDto.ClientLogEvent.class), Reflection.getOrCreateKotlinClass(EventPayloadDto.ImpressionEvent.class)}, new KSerializer[]{EventPayloadDto.AdRequestEvent.$serializer.INSTANCE, EventPayloadDto.AdResponse.$serializer.INSTANCE, EventPayloadDto.AdResponseError.$serializer.INSTANCE, EventPayloadDto.AdRevenueEvent.$serializer.INSTANCE, EventPayloadDto.ClickEvent.$serializer.INSTANCE, EventPayloadDto.ClientLogEvent.$serializer.INSTANCE, EventPayloadDto.ImpressionEvent.$serializer.INSTANCE}, new Annotation[0]);
    }
}
