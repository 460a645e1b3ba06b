/*
 * LoganSquare mapper that reads a CAccount from a Jackson token stream and writes one back. parse
 * walks the object's fields and hands each, with the parser on its value, to parseField, which
 * calls the matching setter; serialize writes each non-null field under the same JSON key. Nested
 * pending request and recovery view objects go through their own cached mappers, the account state
 * through a lazily found type converter, and registration_info through the shared Jackson mapper
 * as a plain map.
 */
package kr.co.talvatix.android.couple.between.api.model.account;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.bluelinelabs.logansquare.typeconverters.TypeConverter;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;
import java.util.Map;

import kr.co.talvatix.serial.jackson.Jackson;

public final class CAccount$$JsonObjectMapper extends JsonMapper<CAccount> {
    /**
     * Looked up once when the class initializes and shared by every parse and serialize call.
     */
    private static final JsonMapper<CPendingRequest> pendingRequestMapper = LoganSquare.mapperFor(CPendingRequest.class);
    private static final JsonMapper<CRecoveryView> recoveryViewMapper = LoganSquare.mapperFor(CRecoveryView.class);
    /**
     * Filled on first use by getAccountStateConverter; read it only through that method.
     */
    private static TypeConverter<CAccountState> accountStateConverter;

    @Override
    public CAccount parse(JsonParser jsonParser) throws IOException {
        CAccount instance = new CAccount();
        // A fresh parser has no current token yet, so it is advanced once; when called for a
        // nested value the parser already sits on it.
        if (jsonParser.getCurrentToken() == null) {
            jsonParser.nextToken();
        }
        // Anything but an object, such as a JSON null or an array, yields null; skipChildren
        // passes over an array so the caller resumes after it.
        if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
            jsonParser.skipChildren();
            return null;
        }
        while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
            String fieldName = jsonParser.getCurrentName();
            // Moves from the field name to its value, which parseField expects to be the current
            // token.
            jsonParser.nextToken();
            parseField(instance, fieldName, jsonParser);
            // If parseField left a nested object or array unread, for example an unknown key
            // holding one, this skips to its end so the next loop step reads the next field name.
            jsonParser.skipChildren();
        }
        return instance;
    }

    @Override
    public void parseField(CAccount instance, String fieldName, JsonParser jsonParser) throws IOException {
        if ("account_state".equals(fieldName)) {
            instance.setAccountState(getAccountStateConverter().parse(jsonParser));
        } else if ("active_relationship_id".equals(fieldName)) {
            // getValueAsString(null) returns null for a JSON null and for object or array values.
            instance.setActiveRelationshipId(jsonParser.getValueAsString(null));
        } else if ("active_user_id".equals(fieldName)) {
            instance.setActiveUserId(jsonParser.getValueAsString(null));
        } else if ("debug_push".equals(fieldName)) {
            // Boxed fields keep a JSON null as null instead of the primitive default false or 0.
            instance.setDebugPush(jsonParser.getCurrentToken() != JsonToken.VALUE_NULL ? jsonParser.getValueAsBoolean() : null);
        } else if ("email".equals(fieldName)) {
            instance.setEmail(jsonParser.getValueAsString(null));
        } else if ("email_confirmed".equals(fieldName)) {
            instance.setEmailConfirmed(jsonParser.getCurrentToken() != JsonToken.VALUE_NULL ? jsonParser.getValueAsBoolean() : null);
        } else if ("id".equals(fieldName)) {
            instance.setId(jsonParser.getValueAsString(null));
        } else if ("locale".equals(fieldName)) {
            instance.setLocale(jsonParser.getValueAsString(null));
        } else if ("mcc".equals(fieldName)) {
            instance.setMcc(jsonParser.getCurrentToken() != JsonToken.VALUE_NULL ? jsonParser.getValueAsInt() : null);
        } else if ("pending_request".equals(fieldName)) {
            instance.setPendingRequest(pendingRequestMapper.parse(jsonParser));
        } else if ("pending_user_id".equals(fieldName)) {
            // pending_user_id is read as a long, unlike the string ids above.
            instance.setPendingUserId(jsonParser.getCurrentToken() != JsonToken.VALUE_NULL ? jsonParser.getValueAsLong() : null);
        } else if ("pin_enabled".equals(fieldName)) {
            instance.setPinEnabled(jsonParser.getCurrentToken() != JsonToken.VALUE_NULL ? jsonParser.getValueAsBoolean() : null);
        } else if ("registration_info".equals(fieldName)) {
            // Only an object is read as a map; any other value, including an array, leaves
            // registrationInfo null.
            instance.setRegistrationInfo(jsonParser.getCurrentToken() == JsonToken.START_OBJECT ? Jackson.getMapper().readValue(jsonParser, Map.class) : null);
        } else if ("recovery_view".equals(fieldName)) {
            instance.setRecoveryView(recoveryViewMapper.parse(jsonParser));
        } else if ("timezone".equals(fieldName)) {
            instance.setTimezone(jsonParser.getCurrentToken() != JsonToken.VALUE_NULL ? jsonParser.getValueAsInt() : null);
        }
    }

    @Override
    public void serialize(CAccount object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject();
        }
        if (object.getAccountState() != null) {
            // The converter receives the field name with the true flag and writes the
            // account_state key itself, so no writeFieldName call precedes it.
            getAccountStateConverter().serialize(object.getAccountState(), "account_state", true, jsonGenerator);
        }
        if (object.getActiveRelationshipId() != null) {
            jsonGenerator.writeStringField("active_relationship_id", object.getActiveRelationshipId());
        }
        if (object.getActiveUserId() != null) {
            jsonGenerator.writeStringField("active_user_id", object.getActiveUserId());
        }
        if (object.getDebugPush() != null) {
            jsonGenerator.writeBooleanField("debug_push", object.getDebugPush());
        }
        if (object.getEmail() != null) {
            jsonGenerator.writeStringField("email", object.getEmail());
        }
        if (object.getEmailConfirmed() != null) {
            jsonGenerator.writeBooleanField("email_confirmed", object.getEmailConfirmed());
        }
        if (object.getId() != null) {
            jsonGenerator.writeStringField("id", object.getId());
        }
        if (object.getLocale() != null) {
            jsonGenerator.writeStringField("locale", object.getLocale());
        }
        if (object.getMcc() != null) {
            jsonGenerator.writeNumberField("mcc", object.getMcc());
        }
        if (object.getPendingRequest() != null) {
            // The field name is written here, and the nested mapper, called with true, adds the
            // object's own braces.
            jsonGenerator.writeFieldName("pending_request");
            pendingRequestMapper.serialize(object.getPendingRequest(), jsonGenerator, true);
        }
        if (object.getPendingUserId() != null) {
            jsonGenerator.writeNumberField("pending_user_id", object.getPendingUserId());
        }
        if (object.getPinEnabled() != null) {
            jsonGenerator.writeBooleanField("pin_enabled", object.getPinEnabled());
        }
        if (object.getRegistrationInfo() != null) {
            jsonGenerator.writeFieldName("registration_info");
            Jackson.getMapper().writeValue(jsonGenerator, object.getRegistrationInfo());
        }
        if (object.getRecoveryView() != null) {
            jsonGenerator.writeFieldName("recovery_view");
            recoveryViewMapper.serialize(object.getRecoveryView(), jsonGenerator, true);
        }
        if (object.getTimezone() != null) {
            jsonGenerator.writeNumberField("timezone", object.getTimezone());
        }
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject();
        }
    }

    /**
     * The first call asks LoganSquare for the converter registered for CAccountState and caches
     * it; later calls return the cached one.
     */
    private static final TypeConverter<CAccountState> getAccountStateConverter() {
        if (accountStateConverter == null) {
            accountStateConverter = LoganSquare.typeConverterFor(CAccountState.class);
        }
        return accountStateConverter;
    }
}
