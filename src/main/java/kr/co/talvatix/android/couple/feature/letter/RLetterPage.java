/*
 * Realm-stored letter page with one text value, built from a CLetterPage and turned back by
 * toCObject; the getter and setter route through realmGet$/realmSet$, which Realm proxies can
 * override.
 */
package kr.co.talvatix.android.couple.feature.letter;

import com.google.common.base.Objects;

import io.realm.RLetterPageRealmProxyInterface;
import io.realm.RealmObject;

public class RLetterPage extends RealmObject implements RLetterPageRealmProxyInterface {

    private String text;

    public RLetterPage() {
    }

    public RLetterPage(CLetterPage cObject) {
        setText(cObject.getText());
    }

    public void setText(String text) {
        realmSet$text(text);
    }

    public String getText() {
        return realmGet$text();
    }

    /**
     * Null in gives null out; otherwise only the text is copied into a new CLetterPage.
     */
    public static CLetterPage toCObject(RLetterPage rObject) {
        if (rObject == null) {
            return null;
        }

        CLetterPage cObject = new CLetterPage();
        cObject.setText(rObject.getText());
        return cObject;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) return true;

        // Any exception thrown while reading either text makes the pages unequal instead of
        // propagating.
        try {
            // Exact class match required.
            if (object == null || getClass() != object.getClass()) return false;

            RLetterPage that = (RLetterPage) object;

            return Objects.equal(getText(), that.getText());
        } catch (Exception e) {
            return false;
        }
    }

    @Override
    public String realmGet$text() {
        return text;
    }

    @Override
    public void realmSet$text(String text) {
        this.text = text;
    }
}
