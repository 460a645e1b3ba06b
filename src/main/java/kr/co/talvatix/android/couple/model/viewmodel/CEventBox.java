/*
 * Holds one event box's state: its key, whether it was clicked and whether it shows on the swipe
 * card. Each field carries both a Gson and a LoganSquare name, so both libraries read and write
 * the same snake_case JSON keys.
 */
package kr.co.talvatix.android.couple.model.viewmodel;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;
import com.google.common.base.Objects;
import com.google.gson.annotations.SerializedName;

@JsonObject
public class CEventBox {

    @SerializedName(value = "key")
    @JsonField(name = "key")
    String key;

    @SerializedName(value = "clicked")
    @JsonField(name = "clicked")
    boolean clicked;

    @SerializedName(value = "show_on_swipe_card")
    @JsonField(name = "show_on_swipe_card")
    boolean showOnSwipeCard;

    public String getKey() {
        return key;
    }

    /**
     * Unlike the other setters it returns this, so calls can be chained.
     */
    public CEventBox setKey(String key) {
        this.key = key;
        return this;
    }

    public boolean isClicked() {
        return clicked;
    }

    public void setClicked(boolean clicked) {
        this.clicked = clicked;
    }

    public boolean isShowOnSwipeCard() {
        return showOnSwipeCard;
    }

    public void setShowOnSwipeCard(boolean showOnSwipeCard) {
        this.showOnSwipeCard = showOnSwipeCard;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Comparing getClass means an instance of a subclass never equals a plain CEventBox.
        if (o == null || getClass() != o.getClass()) return false;
        CEventBox cEventBox = (CEventBox) o;
        return Objects.equal(clicked, cEventBox.clicked) &&
                Objects.equal(showOnSwipeCard, cEventBox.showOnSwipeCard) &&
                Objects.equal(key, cEventBox.key);
    }

    @Override
    public int hashCode() {
        // Hashes the same three fields that equals compares, so equal objects hash equally.
        return Objects.hashCode(key, clicked, showOnSwipeCard);
    }
}
