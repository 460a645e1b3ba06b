/*
 * Builds one shared ObjectMapper at class load and sends every helper through whatever mapper the
 * static field holds at call time, so setMapper changes all later calls, including ThriftBind's
 * conversions. The built mapper reads and writes fields of any visibility only, ignores unknown
 * JSON properties and writes LocalDate as ISO text. It names a property by Bind first, then
 * SerializedName, then Jackson's default. The other methods are thin wrappers, many of them
 * aliases, over type construction, writing, reading and tree conversion.
 */
package kr.co.talvatix.serial.jackson;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.PropertyAccessor;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.JavaType;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.PropertyName;
import com.fasterxml.jackson.databind.DeserializationContext;
import com.fasterxml.jackson.databind.deser.std.FromStringDeserializer;
import com.fasterxml.jackson.databind.introspect.Annotated;
import com.fasterxml.jackson.databind.introspect.JacksonAnnotationIntrospector;
import com.fasterxml.jackson.databind.module.SimpleModule;
import com.fasterxml.jackson.databind.ser.std.ToStringSerializer;
import com.google.gson.annotations.SerializedName;

import java.io.IOException;
import java.lang.reflect.Type;

import kr.co.talvatix.serial.annotation.Bind;

import org.threeten.bp.LocalDate;

/**
 * Holds the process-wide ObjectMapper; properties named by {@link Bind} (or, in the app's models, by Gson's
 * {@link SerializedName}, the name the server gives them) take that name.
 */
public final class Jackson {

    private static ObjectMapper mapper = newMapper();

    private Jackson() {
    }

    private static ObjectMapper newMapper() {
        final ObjectMapper objectMapper = new ObjectMapper();
        // Unknown JSON properties are skipped instead of failing the read, so a model may hold
        // only some of the fields that the server JSON or a Thrift tree carries.
        objectMapper.configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);
        // Models are their fields (named by @Bind); their getters may derive values and throw.
        objectMapper.setVisibility(PropertyAccessor.ALL, JsonAutoDetect.Visibility.NONE)
                .setVisibility(PropertyAccessor.FIELD, JsonAutoDetect.Visibility.ANY);
        // Dates of stored models (a title anniversary) as "yyyy-MM-dd", so they read back.
        objectMapper.registerModule(new SimpleModule()
                .addDeserializer(LocalDate.class, new FromStringDeserializer<LocalDate>(LocalDate.class) {
                    @Override
                    protected LocalDate _deserialize(String value, DeserializationContext context) {
                        // LocalDate.parse takes the ISO yyyy-MM-dd form, which is also what
                        // ToStringSerializer writes through LocalDate.toString(), so a written
                        // date reads back equal.
                        return LocalDate.parse(value);
                    }
                })
                .addSerializer(LocalDate.class, ToStringSerializer.instance));
        // Both overrides check Bind before SerializedName, so a field carrying Bind("n") and
        // SerializedName("name") is written and read as "n", and with neither Jackson's own naming
        // applies. The two methods match, so a model's read and write names stay the same.
        objectMapper.setAnnotationIntrospector(new JacksonAnnotationIntrospector() {
            @Override
            public PropertyName findNameForSerialization(Annotated a) {
                final Bind bind = a.getAnnotation(Bind.class);
                final SerializedName name = a.getAnnotation(SerializedName.class);
                return bind != null ? PropertyName.construct(bind.value())
                        : name != null ? PropertyName.construct(name.value()) : super.findNameForSerialization(a);
            }

            @Override
            public PropertyName findNameForDeserialization(Annotated a) {
                final Bind bind = a.getAnnotation(Bind.class);
                final SerializedName name = a.getAnnotation(SerializedName.class);
                return bind != null ? PropertyName.construct(bind.value())
                        : name != null ? PropertyName.construct(name.value()) : super.findNameForDeserialization(a);
            }
        });
        return objectMapper;
    }

    public static ObjectMapper getMapper() {
        return mapper;
    }

    public static void setMapper(ObjectMapper objectMapper) {
        // The replacement is used as given, so it lacks the field visibility, LocalDate handling
        // and naming rules of newMapper unless the caller adds them.
        mapper = objectMapper;
    }

    // types

    public static JavaType getType(Type type) {
        // Builds the JavaType from the current mapper's TypeFactory; constructType and the
        // one-class typeOf simply forward here.
        return mapper.getTypeFactory().constructType(type);
    }

    public static JavaType constructType(Type type) {
        return getType(type);
    }

    public static JavaType constructType(Class<?> rawType, Class<?>... parameterTypes) {
        return parametricType(rawType, parameterTypes);
    }

    public static JavaType typeOf(Class<?> type) {
        return getType(type);
    }

    public static JavaType typeOf(Class<?> rawType, Class<?>... parameterTypes) {
        return parametricType(rawType, parameterTypes);
    }

    public static JavaType parametricType(Class<?> rawType, Class<?>... parameterTypes) {
        // For example, parametricType(List.class, Foo.class) gives List<Foo>. The JavaType
        // overload below also allows nested parameters, such as a List of an already built
        // Map<String, Foo>.
        return mapper.getTypeFactory().constructParametricType(rawType, parameterTypes);
    }

    public static JavaType parametricType(Class<?> rawType, JavaType... parameterTypes) {
        return mapper.getTypeFactory().constructParametricType(rawType, parameterTypes);
    }

    public static JavaType constructParametricType(Class<?> rawType, Class<?>... parameterTypes) {
        return parametricType(rawType, parameterTypes);
    }

    // writing

    public static String toJson(Object value) throws JsonProcessingException {
        return mapper.writeValueAsString(value);
    }

    public static String toJson(Object value, Class<?> type) throws JsonProcessingException {
        // writerFor picks the serializer from the given type instead of the value's runtime class,
        // so a subclass instance written as its base type gets only the base type's properties.
        return mapper.writerFor(type).writeValueAsString(value);
    }

    public static String toJsonOfType(Object value, JavaType type) throws JsonProcessingException {
        return mapper.writerFor(type).writeValueAsString(value);
    }

    public static String objectToString(Object value) throws JsonProcessingException {
        return mapper.writeValueAsString(value);
    }

    public static String writeValueAsString(Object value) throws JsonProcessingException {
        return mapper.writeValueAsString(value);
    }

    public static String serialize(Object value, JavaType type) throws JsonProcessingException {
        return toJsonOfType(value, type);
    }

    public static String serializeAs(Object value, Class<?> type) throws JsonProcessingException {
        return toJson(value, type);
    }

    public static JsonNode objectToNode(Object value) {
        return mapper.valueToTree(value);
    }

    // reading

    public static <T> T fromJson(String json, Class<T> type) throws IOException {
        return mapper.readValue(json, type);
    }

    public static <T> T fromJson(String json, JavaType type) throws IOException {
        // T comes only from the caller here, so the cast is unchecked, and a T that doesn't match
        // the type fails where the result is first used, not in this method.
        return mapper.readValue(json, type);
    }

    public static <T> T fromJsonParameterized(String json, Class<?> rawType, JavaType... parameterTypes) throws IOException {
        // Builds the parametric type before reading; for example, Map.class with
        // typeOf(String.class) and typeOf(Integer.class) reads a Map<String, Integer>. The next
        // two methods forward here.
        return mapper.readValue(json, parametricType(rawType, parameterTypes));
    }

    public static <T> T fromParametricJson(String json, Class<?> rawType, JavaType... parameterTypes) throws IOException {
        return fromJsonParameterized(json, rawType, parameterTypes);
    }

    public static <T> T fromJsonGeneric(String json, Class<?> rawType, JavaType... parameterTypes) throws IOException {
        return fromJsonParameterized(json, rawType, parameterTypes);
    }

    public static <T> T stringToObject(String json, Class<T> type) throws IOException {
        return fromJson(json, type);
    }

    public static <T> T stringToObject(String json, JavaType type) throws IOException {
        return fromJson(json, type);
    }

    public static <T> T readValue(String json, JavaType type) throws IOException {
        return fromJson(json, type);
    }

    public static <T> T readValueAs(String json, Class<T> type) throws IOException {
        return fromJson(json, type);
    }

    public static JsonNode readTree(String json) throws IOException {
        return mapper.readTree(json);
    }

    public static JsonNode stringToNode(String json) throws IOException {
        return mapper.readTree(json);
    }

    public static <T> T nodeToObject(JsonNode node, Class<T> type) {
        // convertValue maps an already parsed tree onto the type through the same naming and
        // visibility rules as reading JSON text.
        return mapper.convertValue(node, type);
    }

    public static <T> T nodeToObject(JsonNode node, JavaType type) {
        return mapper.convertValue(node, type);
    }

    public static <T> T nodeToObject(JsonNode node, Class<?> rawType, Class<?>... parameterTypes) {
        return mapper.convertValue(node, parametricType(rawType, parameterTypes));
    }
}
