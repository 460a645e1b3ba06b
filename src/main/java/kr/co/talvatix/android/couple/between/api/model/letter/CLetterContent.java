package kr.co.talvatix.android.couple.between.api.model.letter;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

import java.util.ArrayList;
import java.util.List;

import kr.co.talvatix.android.couple.feature.letter.CLetterPage;

/**
 * What a letter says: its pages in order, on the paper of its colour (an index into the write
 * screen's palette, arrays letter_paper_colors and letter_text_colors).
 */
@JsonObject
public class CLetterContent {

    @JsonField(name = "pages")
    List<CLetterPage> pages = new ArrayList<>();

    @JsonField(name = "color")
    int color;

    public List<CLetterPage> getPages() {
        return pages;
    }

    public void setPages(List<CLetterPage> pages) {
        this.pages = pages;
    }

    public int getColor() {
        return color;
    }

    public void setColor(int color) {
        this.color = color;
    }
}
