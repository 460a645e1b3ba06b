package kr.co.talvatix.android.couple.wear.jackson;

import com.fasterxml.jackson.databind.ObjectMapper;

import kr.co.talvatix.serial.jackson.Jackson;

/**
 * Object mappers for the watch app: the "between" mapper reads and writes the API models by their
 * Bind names and ignores unknown fields, as the phone's does.
 */
public final class ObjectMapperFactory {

    private ObjectMapperFactory() {
    }

    public static ObjectMapper newBetweenMapper() {
        return Jackson.getMapper().copy();
    }
}
