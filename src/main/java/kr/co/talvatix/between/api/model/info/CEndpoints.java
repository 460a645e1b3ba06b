/*
 * Groups three string lists, for message, websocket and push endpoints, and compares instances by
 * value through hasSameValue.
 */
package kr.co.talvatix.between.api.model.info;

import com.google.common.base.Objects;

import java.util.List;

import kr.co.talvatix.serial.annotation.Bind;
import kr.co.talvatix.serial.jackson.Jackson;

import proguard.annotation.Keep;
import proguard.annotation.KeepClassMembers;

@Keep
@KeepClassMembers
public class CEndpoints {

    @Bind("message")
    private List<String> message;

    @Bind("websocket")
    private List<String> websocket;

    @Bind("push")
    private List<String> push;

    public List<String> getMessage() {
        return message;
    }

    public void setMessage(List<String> message) {
        this.message = message;
    }

    public List<String> getWebsocket() {
        return websocket;
    }

    public void setWebsocket(List<String> websocket) {
        this.websocket = websocket;
    }

    public List<String> getPush() {
        return push;
    }

    public void setPush(List<String> push) {
        this.push = push;
    }

    /**
     * True only when otherObject has exactly this runtime class and Jackson.objectToNode gives
     * equal results for both, so a subclass gives false. A null argument makes getClass throw
     * inside the try, and that or any conversion exception returns false.
     */
    public boolean hasSameValue(Object otherObject) {

        try {
            Class cls = this.getClass();
            if (Objects.equal(cls, otherObject.getClass())) {
                return Objects.equal(Jackson.objectToNode(this), Jackson.objectToNode(otherObject));
            }
        } catch (Exception ignore) {
            return false;
        }
        return false;
    }
}
