/*
 * LoganSquare mapper for CAccountPreference: parse walks the object's fields and passes each,
 * positioned on its value, to parseField, and serialize writes them back. The three flags are
 * primitives, so a missing key leaves false and serialize always writes all three. email_settings
 * goes through its own cached mapper and is written only when present.
 */
package kr.co.talvatix.android.couple.between.api.model.account;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

import kr.co.talvatix.between.api.model.account.CEmailSettings;

public final class CAccountPreference$$JsonObjectMapper extends JsonMapper<CAccountPreference> {
    private static final JsonMapper<CEmailSettings> emailSettingsMapper = LoganSquare.mapperFor(CEmailSettings.class);

    @Override
    public CAccountPreference parse(JsonParser jsonParser) throws IOException {
        CAccountPreference instance = new CAccountPreference();
        if (jsonParser.getCurrentToken() == null) {
            jsonParser.nextToken();
        }
        // Non-object input such as a JSON null or an array yields null, the array being skipped.
        if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
            jsonParser.skipChildren();
            return null;
        }
        while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
            String fieldName = jsonParser.getCurrentName();
            jsonParser.nextToken();
            parseField(instance, fieldName, jsonParser);
            // Skips any unread nested value, such as an object under an unknown key.
            jsonParser.skipChildren();
        }
        return instance;
    }

    @Override
    public void parseField(CAccountPreference instance, String fieldName, JsonParser jsonParser) throws IOException {
        if ("agree_personalized_marketing".equals(fieldName)) {
            // Jackson's getValueAsBoolean turns a JSON null into false, so null and false read the
            // same here.
            instance.agreeMarketing = jsonParser.getValueAsBoolean();
        } else if ("email_settings".equals(fieldName)) {
            // agreeMarketing and emailSettings have no setters and are assigned directly, which
            // works because this mapper shares the model's package.
            instance.emailSettings = emailSettingsMapper.parse(jsonParser);
        } else if ("enable_login_notification".equals(fieldName)) {
            instance.setEnableLoginNotification(jsonParser.getValueAsBoolean());
        } else if ("enable_notification_ads".equals(fieldName)) {
            instance.setEnableNotificationAds(jsonParser.getValueAsBoolean());
        }
    }

    @Override
    public void serialize(CAccountPreference object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject();
        }
        // Written unconditionally, so a false preference still appears as false in the output.
        jsonGenerator.writeBooleanField("agree_personalized_marketing", object.agreeMarketing);
        if (object.emailSettings != null) {
            jsonGenerator.writeFieldName("email_settings");
            emailSettingsMapper.serialize(object.emailSettings, jsonGenerator, true);
        }
        jsonGenerator.writeBooleanField("enable_login_notification", object.isEnableLoginNotification());
        jsonGenerator.writeBooleanField("enable_notification_ads", object.isEnableNotificationAds());
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject();
        }
    }
}
