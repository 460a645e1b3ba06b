/*
 * Serializable sticker set: id, source URI, version, localized descriptions, the CSticker list,
 * icon, metadata string, originalId and a downloaded flag. Beyond the accessors, it looks up a
 * sticker by id, picks a description for a locale, adds a density parameter to the source, and
 * compares sets by id.
 */
package kr.co.talvatix.between.sdk.service.sticker.model;

import java.util.List;
import java.util.Locale;

import kr.co.talvatix.android.couple.between.sticker.model.CSticker;
import kr.co.talvatix.between.sdk.BetweenObject;
import kr.co.talvatix.serial.annotation.Bind;

import proguard.annotation.Keep;
import proguard.annotation.KeepClassMembers;

@Keep
@KeepClassMembers
public class CStickerSet extends BetweenObject {

	@Bind(value="id")
	private String id;
	
	@Bind(value="source")
	private String source;

	@Bind(value="version")
	private Integer version;
	
	@Bind(value="descriptions")
	private List<CStickerSetDescription> descriptions;
	
	@Bind(value="stickers")
	private List<CSticker> stickers;
	
	@Bind(value="icon")
	private String icon;
	
	@Bind(value="metadata")
	private String metadata;

	@Bind(value="originalId")
	private String originalId;
	
	/**
	 * Starts false for each new instance, but setDownloaded(null) can still make it null.
	 */
	@Bind(value="downloaded")
	private Boolean downloaded = false;
	
	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getSource() {
		return source;
	}

	public void setSource(String source) {
		this.source = source;
	}

	/**
	 * A null version reads as 1, so an unset version and version 1 look the same to callers.
	 */
	public Integer getVersion() {
		return version == null ? 1 : version;
	}

	public void setVersion(Integer version) {
		this.version = version;
	}

	public String getOriginalId() {
		return originalId;
	}

	public void setOriginalId(String originalId) {
		this.originalId = originalId;
	}

	public List<CSticker> getStickers() {
		return stickers;
	}

	public void setStickers(List<CSticker> stickers) {
		this.stickers = stickers;
	}
	/**
	 * Linear scan that returns the first sticker whose getId equals id; null when the list is null
	 * or nothing matches.
	 */
	public CSticker getStickerById(String id){
		if (stickers != null) {
			for(CSticker sticker: stickers){
				if(sticker.getId().equals(id)){
					return sticker;
				}
			}
		}
		
		return null;
	}

	public Boolean getDownloaded() {
		return downloaded;
	}

	public void setDownloaded(Boolean downloaded) {
		this.downloaded = downloaded;
	}

	public String getIcon() {
		return icon;
	}

	public void setIcon(String icon) {
		this.icon = icon;
	}

	public String getMetadata() {
		return metadata;
	}

	public void setMetadata(String metadata) {
		this.metadata = metadata;
	}
	
	public List<CStickerSetDescription> getDescriptions() {
		return descriptions;
	}

	public void setDescriptions(List<CStickerSetDescription> descriptions) {
		this.descriptions = descriptions;
	}

	public CStickerSetDescription getLocalizedDescription(Locale locale) {
		return LocalizableSelector.select(locale, descriptions);
	}
	
	/**
	 * Adds density as a query parameter to getSource; a source that is not a valid URI comes back
	 * unchanged.
	 */
	public String getSourceWithDensity(int density) {
		return DensitySource.appendDensity(getSource(), density);
	}
	
	@Override
	public int hashCode() {
		return super.hashCode();
	}
	
	/**
	 * Equal when the other object is a CStickerSet with a non-null id equal to this id, so a set
	 * with a null id equals only itself.
	 */
	@Override
	public boolean equals(Object obj) {
		if (obj == null) {
			return false;
		}
		
		if (this == obj) {
			return true;
		}
		
		if (obj instanceof CStickerSet) {
			String objId = ((CStickerSet)obj).getId();
			if (objId != null) {
				return objId.equals(this.getId());
			}
		}
		
		return false;
	}
}
