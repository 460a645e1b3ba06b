/*
 * Holds every text the offerwall's dialogs, pages and customer support form show, as public fields
 * filled with English defaults when the one shared instance is first built. Callers read or
 * overwrite a field directly, so a change made through getInstance is seen by every later reader
 * of the same instance. Several fields carry the same words under different names; they are
 * separate strings, and changing one leaves its twins as they were.
 */
package com.igaworks.adpopcorn.cores.common;

/**
 * The texts the offerwall's dialogs show.
 */
public class AdConfig {
	/**
	 * Created on the first getInstance call and kept for the life of the process; nothing here
	 * resets it.
	 */
	private static AdConfig instance;

	/**
	 * Generic dialog button labels; confirmButtonText starts with the same value as confirmText.
	 */
	public String okText = "OK";
	public String cancelText = "Cancel";
	public String confirmText = "Confirm";
	public String confirmButtonText = "Confirm";
	public String declineText = "Do not show again";
	public String noticeTitle = "Notice";
	public String noticeText = "Please read before taking part.";
	/**
	 * Title and message pairs for the error cases; emptyResponseTitle and joinErrorTitle share the
	 * word Notice with noticeTitle but are separate fields.
	 */
	public String errorTitle = "Error";
	public String errorMessage = "Something went wrong. Please try again.";
	public String emptyResponseTitle = "Notice";
	public String emptyResponseMessage = "There is no answer from the server.";
	public String networkErrorTitle = "Network error";
	public String networkErrorMessage = "Please check the network connection.";
	public String joinErrorTitle = "Notice";
	public String joinRejectedMessage = "You can no longer take part in this campaign.";
	public String invalidCampaignMessage = "This campaign is no longer available.";
	public String launchFailMessage = "The campaign could not be opened.";
	public String openLinkFailedMessage = "The link could not be opened.";
	public String videoErrorMessage = "The video could not be played.";
	/**
	 * Short button and title labels for the campaign pages.
	 */
	public String rewardButtonText = "Get reward";
	public String rewardHistoryText = "Reward history";
	public String affiliateButtonText = "Join";
	public String campaignDetailTitle = "Campaign";
	public String faqButtonText = "FAQ";
	public String participateButtonText = "Take part";
	public String paymentButtonText = "Pay";
	/**
	 * The cs fields from here hold the customer support form's texts, hints and toasts.
	 */
	public String csTitle = "Customer support";
	public String csTopGuideText = "Ask about a reward you did not get.";
	public String csDescriptionText = "Select the campaign and describe what happened.";
	public String csSelectTypeText = "Select a campaign";
	public String csEtcTypeTitle = "Other";
	public String csNameHint = "Name";
	public String csPhoneHint = "Phone number";
	public String csEmailHint = "E-mail";
	/**
	 * The three preset mail domains are stored without a leading @.
	 */
	public String csEmailDomain1 = "gmail.com";
	public String csEmailDomain2 = "naver.com";
	public String csEmailDomain3 = "daum.net";
	public String csEmailDomainDirectInput = "Enter directly";
	public String csMessageHint = "Message";
	/**
	 * Holds only the asterisk; the hints above do not contain it.
	 */
	public String csRequiredMark = "*";
	public String csFooterText = "Answers are sent by e-mail.";
	public String csSendButtonText = "Send";
	public String csSendCompleteTitle = "Sent";
	public String csSendCompleteText = "Your inquiry was sent.";
	/**
	 * Toast texts for the form's checks; each is a short sentence ending in a period.
	 */
	public String csSendFailedToast = "The inquiry could not be sent.";
	public String csSelectTypeToast = "Select a campaign.";
	public String csRequiredFieldToast = "Fill in the required fields.";
	public String csInvalidPhoneToast = "Check the phone number.";
	public String csInvalidEmailToast = "Check the e-mail address.";
	public String csEmptyMessageToast = "Enter a message.";
	public String csExternalLinkText = "This opens a page outside the app.";
	public String csFaqLinkText = "See the FAQ";
	public String csFaqText1 = "Rewards can take a few minutes to arrive.";
	public String csFaqText2 = "A campaign counts once per device.";
	public String csFaqText3 = "Install and open the app to complete an install campaign.";
	public String csFaqText4 = "Rewards are not given for apps installed before.";
	/**
	 * Menu labels, each paired by number with the csMenuMessage of the same number.
	 */
	public String csMenuItem1 = "Missing reward";
	public String csMenuItem2 = "Privacy agreement";
	public String csMenuItem3 = "Withdraw agreement";
	public String csMenuMessage1 = "Tell us about the missing reward.";
	public String csMenuMessage2 = "You agreed to the collection of your data for inquiries.";
	/**
	 * This value ends with a space after the question mark, as does option2Message.
	 */
	public String csMenuMessage3 = "Withdraw your agreement? ";
	public String csAgreementTitle = "Privacy agreement";
	public String csAgreementConfirmText = "Your inquiries can no longer be answered.";
	public String csAgreementWithdrawnText = "Your agreement was withdrawn.";
	/**
	 * From here the fields repeat, under other names, much of the text above; for example
	 * noticeDetail matches csFaqText1 and reasonOption1 matches csMenuItem1.
	 */
	public String alertTitle = "Notice";
	public String cancelButtonText = "Cancel";
	/**
	 * confirmButton starts as OK, the same as okText, while confirmButtonText above is Confirm.
	 */
	public String confirmButton = "OK";
	public String csDialogTitle = "Customer support";
	public String csDialogMessage = "Your inquiry was received.";
	public String directInputDomain = "Enter directly";
	public String domainDialogTitle = "E-mail domain";
	public String domainPlaceholder = "domain";
	/**
	 * Only two preset domains here, against three in the cs group above.
	 */
	public String emailDomain1 = "gmail.com";
	public String emailDomain2 = "naver.com";
	public String emailLabelText = "E-mail";
	public String emailSubject = "Inquiry";
	public String emptyHistoryMessage = "No campaigns yet.";
	public String faqTitle = "FAQ";
	public String historyDescription = "Campaigns you took part in.";
	public String historyTitle = "Campaign history";
	public String invalidEmailMessage = "Check the e-mail address.";
	public String leaveButtonText = "Leave";
	public String leaveWarningMessage = "What you entered will be lost.";
	public String messageLabelText = "Message";
	public String missingFieldsMessage = "Fill in the required fields.";
	public String missingMessageMessage = "Enter a message.";
	public String nameLabelText = "Name";
	public String noticeDetail = "Rewards can take a few minutes to arrive.";
	public String noticeLine1 = "A campaign counts once per device.";
	public String noticeLine2 = "Install and open the app to complete an install campaign.";
	public String noticeLine3 = "Rewards are not given for apps installed before.";
	/**
	 * noticeLine4 has no cs counterpart; the other notice lines match csFaqText2 to csFaqText4.
	 */
	public String noticeLine4 = "Ask customer support about a missing reward.";
	public String noticeMessage = "Please read before taking part.";
	public String option0Message = "Tell us about the missing reward.";
	public String option1Message = "You agreed to the collection of your data for inquiries.";
	public String option2Message = "Withdraw your agreement? ";
	/**
	 * option2Warning matches csAgreementConfirmText.
	 */
	public String option2Warning = "Your inquiries can no longer be answered.";
	public String phoneInvalidMessage = "Check the phone number.";
	public String phoneLabelText = "Phone number";
	public String reasonOption1 = "Missing reward";
	public String reasonOption2 = "Privacy agreement";
	public String reasonOption3 = "Withdraw agreement";
	public String selectTypeMessage = "Select a campaign.";
	public String sendButtonText = "Send";
	public String submitFailedMessage = "The inquiry could not be sent.";
	public String submitSuccessMessage = "Your inquiry was sent.";
	public String submitSuccessTitle = "Sent";
	public String topBarRightText = "History";
	public String topBarTitle = "Customer support";
	/**
	 * typeHint and typePlaceholder both start as Select a campaign, the same as csSelectTypeText.
	 */
	public String typeHint = "Select a campaign";
	public String typeListTitle = "Campaign";
	public String typePlaceholder = "Select a campaign";

	/**
	 * Builds the instance with its default texts on the first call and returns that same instance
	 * after.
	 */
	public static AdConfig getInstance() {
		if (instance == null) {
			instance = new AdConfig();
		}
		return instance;
	}

	/** The texts are built in English, the one language here; nothing more is to be read. */
	public void load() {
	}
}
