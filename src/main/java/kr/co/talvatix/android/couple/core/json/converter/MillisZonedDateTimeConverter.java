package kr.co.talvatix.android.couple.core.json.converter;

import com.bluelinelabs.logansquare.typeconverters.LongBasedTypeConverter;

import org.threeten.bp.ZonedDateTime;

/**
 * LoganSquare's form of the Jackson converter of the same name: epoch milliseconds in the JSON.
 */
public class MillisZonedDateTimeConverter extends LongBasedTypeConverter<ZonedDateTime> {

    private final kr.co.talvatix.android.couple.core.jackson.converter.MillisZonedDateTimeConverter converter =
            new kr.co.talvatix.android.couple.core.jackson.converter.MillisZonedDateTimeConverter();

    @Override
    public ZonedDateTime getFromLong(long epochMillis) {
        return converter.deserialize(epochMillis);
    }

    @Override
    public long convertToLong(ZonedDateTime date) {
        return converter.serialize(date);
    }
}
