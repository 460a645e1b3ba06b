package kr.co.talvatix.android.couple.feature.more.coin;

/**
 * A reward campaign the user joined by installing an app, kept (under the app's package name)
 * until the install is seen and the reward confirmed.
 */
public class RewardCampaignTrackingInfo {

    private String vendor;
    private String campaignId;
    private Long campaignJoinId;

    public RewardCampaignTrackingInfo() {
    }

    public RewardCampaignTrackingInfo(String vendor, String campaignId, Long campaignJoinId) {
        this.vendor = vendor;
        this.campaignId = campaignId;
        this.campaignJoinId = campaignJoinId;
    }

    public String getVendor() {
        return vendor;
    }

    public String getCampaignId() {
        return campaignId;
    }

    public Long getCampaignJoinId() {
        return campaignJoinId;
    }
}
