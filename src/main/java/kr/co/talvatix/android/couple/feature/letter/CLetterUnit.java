package kr.co.talvatix.android.couple.feature.letter;

import java.util.ArrayList;
import java.util.List;

/**
 * A letter kept as a draft on this device: its pages as written so far.
 */
public class CLetterUnit {

    List<CLetterPage> pages = new ArrayList<>();

    public List<CLetterPage> getPages() {
        return pages;
    }

    public void setPages(List<CLetterPage> pages) {
        this.pages = pages;
    }
}
