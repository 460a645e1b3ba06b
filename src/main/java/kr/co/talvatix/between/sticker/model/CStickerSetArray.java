/*
 * JSON wrapper for a list of sticker sets, with lookups by set id and by sticker id.
 */
package kr.co.talvatix.between.sticker.model;

import java.util.List;

import kr.co.talvatix.android.couple.between.sticker.model.CStickerSet;
import kr.co.talvatix.serial.annotation.Bind;

import proguard.annotation.Keep;
import proguard.annotation.KeepClassMembers;

@Keep
@KeepClassMembers
public class CStickerSetArray {
    @Bind("data")
    private List<CStickerSet> data;

    public CStickerSetArray() {
    }

    public List<CStickerSet> getData() {
        return data;
    }

    public void setData(List<CStickerSet> data) {
        this.data = data;
    }

	public CStickerSet getStickerSetById(String id) {
		// Scans in order and returns the first set whose id equals the argument, or null if none
		// does. A null data list, or a set with a null id, throws NullPointerException.
		for (CStickerSet stickerSet : data) {
			if (stickerSet.getId().equals(id)) {
				return stickerSet;
			}
		}
		return null;
	}

	public CStickerSet getStickerSetByStickerId(String stickerId) {
		// Returns the first set in which getStickerById finds the sticker, or null if no set does.
		// When a sticker id appears in several sets, list order decides which is returned.
		for (CStickerSet stickerSet : data) {
			if (stickerSet.getStickerById(stickerId) != null) {
				return stickerSet;
			}
		}
		return null;
	}

}
