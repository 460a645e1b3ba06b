package droom.daro.ad.adapter;

public final class R {
    private R() {
    }
}
