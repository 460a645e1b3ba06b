/*
 * Serializable record of one purchased package option: user, receipt, expiry, sticker tokens and
 * sets, status, icon, package type and localized descriptions. Fields map to @Bind keys, and
 * ProGuard annotations keep them by name. Beyond the accessors, it works out three things: the
 * description for a locale through LocalizableSelector, whether the package type is playable, and
 * whether the expiry time has passed.
 */
package kr.co.talvatix.between.sdk.service.sticker.model;

import java.util.List;
import java.util.Locale;

import kr.co.talvatix.between.sdk.BetweenObject;
import kr.co.talvatix.between.sticker.model.CProductPackageDescription;
import kr.co.talvatix.serial.annotation.Bind;

import proguard.annotation.Keep;
import proguard.annotation.KeepClassMembers;

@Keep
@KeepClassMembers
public class CPurchase extends BetweenObject {
	
	@Bind(value="id")
	private String id;
	
	@Bind(value="userId")
	private String userId;
	
	@Bind(value="packageOptionId")
	private String packageOptionId;
	
	@Bind(value="receiptId")
	private String receiptId;
	
	/**
	 * Epoch milliseconds, because isExpired compares it with System.currentTimeMillis; null means
	 * isExpired always returns false.
	 */
	@Bind(value="expiry")
	private Long expiry;
	
	@Bind(value="tokens")
	private List<CStickerToken> tokens;
	
	@Bind(value="stickerSets")
	private List<CStickerSet> stickerSets;
	
	@Bind(value="status")
	private CPurchaseStatus status;
	
	@Bind(value="productPackageIcon")
	private String productPackageIcon;
	
	@Bind(value="productPackageType")
	private CProductPackageType productPackageType;

	@Bind(value="packageDescriptions")
	private List<CProductPackageDescription> packageDescriptions;
	
	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getUserId() {
		return userId;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}

	public String getPackageOptionId() {
		return packageOptionId;
	}

	public void setPackageOptionId(String packageOptionId) {
		this.packageOptionId = packageOptionId;
	}

	public List<CProductPackageDescription> getPackageDescriptions() {
		return packageDescriptions;
	}

	public void setPackageDescriptions(
			List<CProductPackageDescription> packageDescriptions) {
		this.packageDescriptions = packageDescriptions;
	}
	
	/**
	 * Returns the item matching the earliest fallback of locale, else the first item whose locale
	 * is exactly English, else null; packageDescriptions must be non-null because select iterates
	 * over it directly.
	 */
	public CProductPackageDescription getLocalizedPackageDescriptions(Locale locale) {
		return LocalizableSelector.select(locale, packageDescriptions);
	}

	public String getReceiptId() {
		return receiptId;
	}

	public void setReceiptId(String receiptId) {
		this.receiptId = receiptId;
	}

	public Long getExpiry() {
		return expiry;
	}

	public void setExpiry(Long expiry) {
		this.expiry = expiry;
	}

	public List<CStickerToken> getTokens() {
		return tokens;
	}

	public void setTokens(List<CStickerToken> tokens) {
		this.tokens = tokens;
	}

	public List<CStickerSet> getStickerSets() {
		return stickerSets;
	}

	public void setStickerSets(List<CStickerSet> stickerSets) {
		this.stickerSets = stickerSets;
	}

	public CPurchaseStatus getStatus() {
		return status;
	}

	public void setStatus(CPurchaseStatus status) {
		this.status = status;
	}
	
	public String getProductPackageIcon() {
		return productPackageIcon;
	}

	public void setProductPackageIcon(String productPackageIcon) {
		this.productPackageIcon = productPackageIcon;
	}

	public CProductPackageType getProductPackageType() {
		return productPackageType;
	}

	public void setProductPackageType(CProductPackageType productPackageType) {
		this.productPackageType = productPackageType;
	}

	/**
	 * True only for STICKER; STAMP or a null type gives false.
	 */
	public boolean isPlayable(){
		return CProductPackageType.STICKER == productPackageType;
	}
	
	/**
	 * Strictly after expiry: with expiry 1000, a clock at 1000 gives false and a clock at 1001
	 * gives true. The null check comes first so that a null Long is never unboxed.
	 */
	public boolean isExpired(){
		return getExpiry() != null && System.currentTimeMillis() > getExpiry();
	}
	

}
