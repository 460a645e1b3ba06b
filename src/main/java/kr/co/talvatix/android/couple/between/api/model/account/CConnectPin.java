package kr.co.talvatix.android.couple.between.api.model.account;

/**
 * A connection code to share with the partner, with the texts and link the share sheet sends.
 */
public class CConnectPin {

	String pin;
	Long expiry;
	String shareMessage;
	String shareMessageKakao;
	String shareLink;
	String shareButtonTitle;

	public String getPin() {
		return pin;
	}

	public CConnectPin setPin(String pin) {
		this.pin = pin;
		return this;
	}

	/**
	 * When the code stops being valid (epoch milliseconds); null when it has no end.
	 */
	public Long getExpiry() {
		return expiry;
	}

	public String getShareMessage() {
		return shareMessage;
	}

	public CConnectPin setShareMessage(String shareMessage) {
		this.shareMessage = shareMessage;
		return this;
	}

	public String getShareMessageKakao() {
		return shareMessageKakao;
	}

	public CConnectPin setShareMessageKakao(String shareMessageKakao) {
		this.shareMessageKakao = shareMessageKakao;
		return this;
	}

	public String getShareLink() {
		return shareLink;
	}

	public CConnectPin setShareLink(String shareLink) {
		this.shareLink = shareLink;
		return this;
	}

	public String getShareButtonTitle() {
		return shareButtonTitle;
	}

	public CConnectPin setShareButtonTitle(String shareButtonTitle) {
		this.shareButtonTitle = shareButtonTitle;
		return this;
	}
}
