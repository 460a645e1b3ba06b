/*
 * Serializable record of one purchase of a product package. It holds the ids, owner, status,
 * optional expiry, package type, sticker tokens and the sticker sets the purchase carries. Fields
 * bind to JSON keys and are kept from ProGuard shrinking. Beyond getters and setters, it derives
 * three answers: a description chosen for a locale, whether the package is playable, and whether
 * it has expired by the device clock.
 */
package kr.co.talvatix.between.sticker.model;

import java.util.List;
import java.util.Locale;

import kr.co.talvatix.android.couple.between.sticker.model.CStickerSet;
import kr.co.talvatix.between.sdk.service.sticker.model.LocalizableSelector;
import kr.co.talvatix.serial.annotation.Bind;

import proguard.annotation.Keep;
import proguard.annotation.KeepClassMembers;

@Keep
@KeepClassMembers
public class CPurchase {
	@Bind("id")
	private String id;

	@Bind("packageOptionId")
	private String packageOptionId;

	/**
	 * Candidate descriptions that getLocalizedPackageDescriptions chooses among.
	 */
	@Bind("packageDescriptions")
	private List<CProductPackageDescription> packageDescriptions;

	@Bind("receiptId")
	private String receiptId;

	@Bind("userId")
	private String userId;

	@Bind("status")
	private CPurchaseStatus status;

	/**
	 * Compared directly with System.currentTimeMillis, so it must hold epoch milliseconds. Null
	 * makes isExpired always false.
	 */
	@Bind("expiry")
	private Long expiry;

	@Bind("productPackageType")
	private CProductPackageType productPackageType;

	@Bind("tokens")
	private List<CStickerToken> tokens;

	@Bind("stickerSets")
	private List<CStickerSet> stickerSets;

	@Bind("productPackageIcon")
	private String productPackageIcon;

	public CPurchase() {
	}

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

	public void setPackageDescriptions(List<CProductPackageDescription> packageDescriptions) {
		this.packageDescriptions = packageDescriptions;
	}

	public CProductPackageDescription getLocalizedPackageDescriptions(Locale locale) {
		// LocalizableSelector makes the choice among packageDescriptions. How a locale is matched,
		// and what a null or empty list gives, depend on that selector.
		return LocalizableSelector.select(locale, packageDescriptions);
	}

	public String getReceiptId() {
		return receiptId;
	}

	public void setReceiptId(String receiptId) {
		this.receiptId = receiptId;
	}

	public CPurchaseStatus getStatus() {
		return status;
	}

	public void setStatus(CPurchaseStatus status) {
		this.status = status;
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

	public boolean isPlayable() {
		// True only for STICKER; STAMP, UNKNOWN and a null type all give false. Putting the
		// constant first keeps a null field from throwing.
		return CProductPackageType.STICKER == productPackageType;
	}

	public boolean isExpired() {
		// True only once the clock has passed expiry: with expiry 1000, a current time of 1001
		// gives true, while exactly 1000 still gives false. The answer can change between calls as
		// time moves on.
		return getExpiry() != null && System.currentTimeMillis() > getExpiry();
	}
}
