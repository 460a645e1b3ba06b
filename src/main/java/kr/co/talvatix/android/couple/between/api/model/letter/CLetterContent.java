package kr.co.talvatix.android.couple.between.api.model.letter;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

import java.util.ArrayList;
import java.util.List;

import kr.co.talvatix.android.couple.feature.letter.CLetterPage;

/**
 * What a letter says: its pages in order.
 */
@JsonObject
public class CLetterContent {

    @JsonField(name = "pages")
    List<CLetterPage> pages = new ArrayList<>();

    public List<CLetterPage> getPages() {
        return pages;
    }

    public void setPages(List<CLetterPage> pages) {
        this.pages = pages;
    }
}
