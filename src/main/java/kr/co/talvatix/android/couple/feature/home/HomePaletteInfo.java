package kr.co.talvatix.android.couple.feature.home;

/**
 * The home palette worked out for one home photo (its key, the photo's base url), stored so the
 * same photo need not be measured again.
 */
public class HomePaletteInfo {

    private String key;
    private HomePaletteTheme theme;

    public HomePaletteInfo() {
    }

    public HomePaletteInfo(String key, HomePaletteTheme theme) {
        this.key = key;
        this.theme = theme;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public HomePaletteTheme getTheme() {
        return theme;
    }

    public void setTheme(HomePaletteTheme theme) {
        this.theme = theme;
    }
}
