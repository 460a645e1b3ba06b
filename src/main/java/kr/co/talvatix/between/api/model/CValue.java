package kr.co.talvatix.between.api.model;

import kr.co.talvatix.serial.annotation.Bind;
import proguard.annotation.Keep;
import proguard.annotation.KeepClassMembers;

/**
 * A single value the server answers with, such as {"value": true}.
 */
@Keep
@KeepClassMembers
public class CValue<T> {

    @Bind("value")
    private T value;

    public T getValue() {
        return value;
    }

    public void setValue(T value) {
        this.value = value;
    }
}
