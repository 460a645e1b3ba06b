package kr.co.talvatix.between.api.model.moment;

import kr.co.talvatix.serial.annotation.Bind;

import proguard.annotation.Keep;
import proguard.annotation.KeepClassMembers;

/**
 * A point in an image, each coordinate a fraction of its size.
 */
@Keep
@KeepClassMembers
public class CPoint {

    @Bind("x")
    private Double x;

    @Bind("y")
    private Double y;

    public Double getX() {
        return x;
    }

    public void setX(Double x) {
        this.x = x;
    }

    public Double getY() {
        return y;
    }

    public void setY(Double y) {
        this.y = y;
    }
}
