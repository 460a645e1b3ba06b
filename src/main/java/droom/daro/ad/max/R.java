package droom.daro.ad.max;

public final class R {
    private R() {
    }
}
