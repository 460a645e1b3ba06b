/*
 * Converts Retrofit response bodies to models and models to JSON request bodies, choosing one of
 * two JSON engines per class. fromBody reads the body as text, rejects an empty one, turns an
 * error body into BetweenConversionException unless the caller asked for APIErrorResponse, then
 * hands the text to parse. Both parse and serialize use LoganSquare when hasMapper says the class
 * has a loadable mapper, and use the FALLBACK Jackson mapper otherwise. The static block registers
 * LoganSquare converters and configures FALLBACK once, when the class loads, before any
 * conversion. HAS_MAPPER is shared by all of these paths and is turned to false when LoganSquare
 * fails on a class at conversion time.
 */
package kr.co.talvatix.android.couple.between.api.converter;

import com.bluelinelabs.logansquare.LoganSquare;
import com.bluelinelabs.logansquare.NoSuchMapperException;
import com.bluelinelabs.logansquare.NoSuchTypeConverterException;
import com.bluelinelabs.logansquare.typeconverters.StringBasedTypeConverter;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.fasterxml.jackson.databind.DeserializationContext;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.PropertyName;
import com.fasterxml.jackson.databind.PropertyNamingStrategies;
import com.fasterxml.jackson.databind.deser.std.FromStringDeserializer;
import com.fasterxml.jackson.databind.deser.std.StdDeserializer;
import com.fasterxml.jackson.databind.introspect.Annotated;
import com.fasterxml.jackson.databind.introspect.JacksonAnnotationIntrospector;
import com.fasterxml.jackson.databind.module.SimpleModule;
import com.fasterxml.jackson.databind.ser.std.ToStringSerializer;
import com.google.common.base.Strings;
import com.google.common.net.MediaType;
import com.google.gson.annotations.SerializedName;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import kr.co.talvatix.android.couple.between.BetweenConversionException;
import kr.co.talvatix.android.couple.between.api.APIConst;
import kr.co.talvatix.android.couple.between.api.model.APIErrorResponse;
import kr.co.talvatix.android.couple.between.api.model.account.CAccountState;
import kr.co.talvatix.android.couple.between.api.model.account.CAccountStateConverter;
import kr.co.talvatix.android.couple.between.lugia.model.CFallbackType;
import kr.co.talvatix.android.couple.between.api.model.calendar.CHolidayType;
import kr.co.talvatix.android.couple.between.lugia.model.CHomeImageAdBucket;
import kr.co.talvatix.android.couple.core.jackson.converter.MillisZonedDateTimeConverter;
import kr.co.talvatix.android.couple.core.jackson.serializer.ZoneIdSerializer;
import kr.co.talvatix.android.couple.utils.media.MediaTypeUtils;
import kr.co.talvatix.between.api.model.anniversary.CAnniversaryMethod;
import kr.co.talvatix.between.api.model.anniversary.CAnniversaryType;
import kr.co.talvatix.between.api.model.calendar.CRecurrentIntervalType;
import kr.co.talvatix.between.utils.ConverterUtils;
import kr.co.talvatix.serial.annotation.Bind;
import kr.co.talvatix.serial.jackson.Jackson;

import org.threeten.bp.LocalDate;
import org.threeten.bp.ZoneId;
import org.threeten.bp.ZonedDateTime;

import retrofit.converter.ConversionException;
import retrofit.converter.Converter;
import retrofit.mime.TypedByteArray;
import retrofit.mime.TypedInput;
import retrofit.mime.TypedOutput;

/**
 * Retrofit converter that reads and writes a model with its LoganSquare mapper. A model without
 * one, or whose mapper needs a mapper or converter that is missing (and any generic or plain type),
 * goes through Jackson, which takes a field's JSON name from its @SerializedName or @Bind, else writes
 * it in snake case, as the @JsonField names are (@JsonField is not kept at run time).
 */
public class LoganSquareAPIConverter implements Converter {

    /**
     * Per-class answer of hasMapper, so the mapper lookup runs once per class; once parse or
     * serialize store false for a class, later calls go straight to Jackson.
     */
    private static final Map<Class<?>, Boolean> HAS_MAPPER = new ConcurrentHashMap<>();

    /**
     * A copy, so the modules, naming strategy and introspector set below stay off the shared
     * Jackson mapper.
     */
    private static final ObjectMapper FALLBACK = Jackson.getMapper().copy();

    static {
        // Enum fields the mappers read through LoganSquare.typeConverterFor, which answers only
        // registered converters.
        LoganSquare.registerTypeConverter(CAccountState.class, new CAccountStateConverter());
        // Each enum gets its own EnumNameConverter; a name the enum lacks reads as null rather
        // than failing the whole model.
        LoganSquare.registerTypeConverter(CAnniversaryMethod.class, new EnumNameConverter<>(CAnniversaryMethod.class));
        LoganSquare.registerTypeConverter(CAnniversaryType.class, new EnumNameConverter<>(CAnniversaryType.class));
        LoganSquare.registerTypeConverter(CRecurrentIntervalType.class, new EnumNameConverter<>(CRecurrentIntervalType.class));
        LoganSquare.registerTypeConverter(CFallbackType.class, new EnumNameConverter<>(CFallbackType.class));
        LoganSquare.registerTypeConverter(CHomeImageAdBucket.class, new EnumNameConverter<>(CHomeImageAdBucket.class));
        // The mime type of picked media (CMediaInfo) as its string, as the gallery and uploads pass it on.
        LoganSquare.registerTypeConverter(MediaType.class, new StringBasedTypeConverter<MediaType>() {
            @Override
            public MediaType getFromString(String string) {
                // The string goes to MediaTypeUtils.parse and is written back with toString.
                return MediaTypeUtils.parse(string);
            }

            @Override
            public String convertToString(MediaType object) {
                return object.toString();
            }
        });
        // Dates as the API writes them, "yyyy-MM-dd" or the date part of a date-time.
        FALLBACK.registerModule(new SimpleModule()
                .addDeserializer(LocalDate.class, new FromStringDeserializer<LocalDate>(LocalDate.class) {
                    @Override
                    protected LocalDate _deserialize(String value, DeserializationContext context) {
                        // Only the first ten characters are kept when the text is longer, which is
                        // the yyyy-MM-dd part of a date-time; a shorter text is parsed as it is.
                        return LocalDate.parse(value.length() > 10 ? value.substring(0, 10) : value);
                    }
                })
                .addSerializer(LocalDate.class, ToStringSerializer.instance)
                // An event's zone as its id, its start and end as ISO 8601 text and its
                // occurrences' bounds as epoch milliseconds.
                .addDeserializer(ZoneId.class, new FromStringDeserializer<ZoneId>(ZoneId.class) {
                    @Override
                    protected ZoneId _deserialize(String value, DeserializationContext context) {
                        // The id text is read with ZoneId.of, so an unknown id throws and fails
                        // the conversion.
                        return ZoneId.of(value);
                    }
                })
                .addSerializer(ZoneId.class, new ZoneIdSerializer())
                .addDeserializer(ZonedDateTime.class, new StdDeserializer<ZonedDateTime>(ZonedDateTime.class) {
                    @Override
                    public ZonedDateTime deserialize(JsonParser parser, DeserializationContext context) throws IOException {
                        // An integer token is taken as epoch milliseconds; any other token is read
                        // as text and parsed as an ISO 8601 zoned date-time.
                        return parser.getCurrentToken() == JsonToken.VALUE_NUMBER_INT
                                ? new MillisZonedDateTimeConverter().deserialize(parser.getLongValue())
                                : ZonedDateTime.parse(parser.getValueAsString());
                    }
                })
                // A holiday type this build does not know reads as UNKNOWN.
                .addDeserializer(CHolidayType.class, new FromStringDeserializer<CHolidayType>(CHolidayType.class) {
                    @Override
                    protected CHolidayType _deserialize(String value, DeserializationContext context) {
                        try {
                            // valueOf throws IllegalArgumentException for a name the enum lacks,
                            // which the catch maps to UNKNOWN.
                            return CHolidayType.valueOf(value);
                        } catch (IllegalArgumentException e) {
                            return CHolidayType.UNKNOWN;
                        }
                    }
                }));
        // Names without an annotation are written in snake case, so a field nextToken reads and
        // writes as next_token.
        FALLBACK.setPropertyNamingStrategy(PropertyNamingStrategies.SNAKE_CASE);
        // Overrides both name lookups so that a name from @SerializedName or @Bind wins; without
        // either, the default Jackson lookup applies.
        FALLBACK.setAnnotationIntrospector(new JacksonAnnotationIntrospector() {
            @Override
            public PropertyName findNameForSerialization(Annotated a) {
                final PropertyName name = jsonName(a);
                return name != null ? name : super.findNameForSerialization(a);
            }

            @Override
            public PropertyName findNameForDeserialization(Annotated a) {
                final PropertyName name = jsonName(a);
                return name != null ? name : super.findNameForDeserialization(a);
            }
        });
    }

    private static PropertyName jsonName(Annotated a) {
        final SerializedName serializedName = a.getAnnotation(SerializedName.class);
        if (serializedName != null) {
            return PropertyName.construct(serializedName.value());
        }
        final Bind bind = a.getAnnotation(Bind.class);
        return bind != null ? PropertyName.construct(bind.value()) : null;
    }

    /**
     * A Type that is not a plain Class, such as a parameterized CCollection of CAnniversary,
     * returns false, so generic types always take the Jackson path.
     */
    static boolean hasMapper(Type type) {
        if (!(type instanceof Class)) {
            return false;
        }
        final Class<?> cls = (Class<?>) type;
        Boolean has = HAS_MAPPER.get(cls);
        if (has == null) {
            // A mapper counts only if it loads, with the mappers of its fields' types.
            try {
                // Throws when no mapper can be found; a LinkageError is caught too, so a mapper
                // class that fails to load counts as no mapper.
                LoganSquare.mapperFor(cls);
                has = true;
            } catch (RuntimeException | LinkageError e) {
                has = false;
            }
            HAS_MAPPER.put(cls, has);
        }
        return has;
    }

    public static Object parse(String json, Type type) throws IOException {
        if (hasMapper(type)) {
            try {
                // A mapper can still need a mapper or converter for a field's type that is
                // missing, which only shows when parsing.
                return LoganSquare.parse(json, (Class<?>) type);
            } catch (NoSuchMapperException | NoSuchTypeConverterException e) {
                // A field's type without a mapper or converter: the whole model goes through Jackson.
                HAS_MAPPER.put((Class<?>) type, false);
            }
        }
        // constructType keeps the generic arguments of the Type, so a parameterized model reads
        // its items as the right class.
        return FALLBACK.readValue(json, FALLBACK.getTypeFactory().constructType(type));
    }

    public static String serialize(Object object) throws IOException {
        // A null object skips the mapper check and Jackson writes it as the text null.
        if (object != null && hasMapper(object.getClass())) {
            try {
                return LoganSquare.serialize(object);
            } catch (NoSuchMapperException | NoSuchTypeConverterException e) {
                HAS_MAPPER.put(object.getClass(), false);
            }
        }
        return FALLBACK.writeValueAsString(object);
    }

    @Override
    public Object fromBody(final TypedInput body, final Type type) throws ConversionException {
        try {
            // The whole body is read into a string because it is inspected as a JSON tree before
            // it is parsed into the model.
            final String bodyString = ConverterUtils.readString(body);

            // An empty or absent body fails here instead of reaching a parser.
            if (Strings.isNullOrEmpty(bodyString)) {
                throw new ConversionException(new IllegalArgumentException("Response must not be null or empty string"));
            }

            // The node can be null, which the check below allows for before looking for the error
            // key.
            final JsonNode bodyNode = Jackson.stringToNode(bodyString);

            // An error body is read only as APIErrorResponse; for any other type its raw body goes
            // into BetweenConversionException.
            if (bodyNode != null && bodyNode.has(APIConst.KEY_ERROR) && APIErrorResponse.class != type) {
                // ConversionException is neither an IOException nor a RuntimeException, so this
                // escapes the catch below unwrapped and callers can read the raw error body from
                // it.
                throw new BetweenConversionException(new IllegalArgumentException("Error String must be casted to ErrorResponse"), bodyString);
            }
            return parse(bodyString, type);

        } catch (final IOException | RuntimeException e) {
            // Parse failures of either engine and runtime errors are wrapped, so fromBody fails
            // only with ConversionException.
            throw new ConversionException(e);
        }
    }

    @Override
    public TypedOutput toBody(final Object object) {
        try {
            // The JSON is sent as UTF-8 bytes under a matching content type; any IOException, from
            // serialization or from encoding, is rethrown as an AssertionError.
            return new TypedByteArray("application/json; charset=UTF-8", serialize(object).getBytes("UTF-8"));
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * An enum by its name; a name the enum lacks reads as null.
     */
    private static final class EnumNameConverter<E extends Enum<E>> extends StringBasedTypeConverter<E> {

        /**
         * The enum class that names are looked up in.
         */
        private final Class<E> type;

        EnumNameConverter(Class<E> type) {
            this.type = type;
        }

        @Override
        public E getFromString(String string) {
            try {
                // Enum.valueOf throws for a name the enum lacks and for a null string; both land
                // in the catch.
                return Enum.valueOf(type, string);
            } catch (RuntimeException e) {
                return null;
            }
        }

        @Override
        public String convertToString(E object) {
            // Writes the constant's name, the same text getFromString reads back, so a value
            // round-trips.
            return object.name();
        }
    }
}
