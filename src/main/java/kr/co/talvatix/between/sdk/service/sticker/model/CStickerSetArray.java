/*
 * Wraps a list of CStickerSet under the data key and finds a set by its own id or by the id of one
 * of its stickers.
 */
package kr.co.talvatix.between.sdk.service.sticker.model;

import java.util.List;

import kr.co.talvatix.between.sdk.BetweenObject;
import kr.co.talvatix.serial.annotation.Bind;

import proguard.annotation.Keep;
import proguard.annotation.KeepClassMembers;

@Keep
@KeepClassMembers
public class CStickerSetArray extends BetweenObject {

	@Bind(value="data")
	private List<CStickerSet> data;

	public List<CStickerSet> getData() {
		return data;
	}
	
	public void setData(List<CStickerSet> data) {
		this.data = data;
	}
	
	/**
	 * Returns the first set whose id equals stkId; data and each set's id must be non-null.
	 */
	public CStickerSet getStickerSetById(String stkId){
		for(CStickerSet set: data){
			if(set.getId().equals(stkId)){
				return set;
			}
		}
		
		return null;
	}

	/**
	 * Returns the first set whose getStickerById finds stkId; data must be non-null.
	 */
	public CStickerSet getStickerSetByStickerId(String stkId){
		for(CStickerSet set: data){
			if(set.getStickerById(stkId) != null){
				return set;
			}
		}
		
		return null;
	}
}
