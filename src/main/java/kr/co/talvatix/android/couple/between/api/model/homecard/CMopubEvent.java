/*
 * Wraps one MoPub native ad with two flags (whether it is an event box and whether it carries a
 * new badge), and turns the ad's impression and click callbacks into calls on optional listeners.
 * The constructor registers the MoPub listener once. The three listener fields are read only when
 * a callback fires, so they can be set or replaced at any time, and null ones are skipped. A click
 * on an event-box ad also marks the box for the ad's badge id as clicked in Realm, then notifies
 * the new-badge listener.
 */
package kr.co.talvatix.android.couple.between.api.model.homecard;

import android.support.annotation.NonNull;
import android.view.View;

import com.fasterxml.jackson.databind.node.ObjectNode;
import com.google.common.base.Objects;
import com.mopub.nativeads.NativeAd;

import io.realm.Realm;

import kr.co.talvatix.android.couple.model.viewmodel.REventBox;
import kr.co.talvatix.android.couple.realm.RealmRunnable;
import kr.co.talvatix.android.couple.utils.CoupleLogAggregator;
import kr.co.talvatix.serial.jackson.Jackson;

public class CMopubEvent {

    private final NativeAd nativeAd;
    private final boolean eventBox;
    private final boolean newBadge;

    private NewBadgeListener newBadgeListener;
    EventClickListener clickListener;
    EventImpressionListener impressionListener;


    public CMopubEvent(@NonNull NativeAd nativeAd, final boolean eventBox, final boolean newBadge) {
        this.nativeAd = nativeAd;
        this.eventBox = eventBox;
        this.newBadge = newBadge;

        // The anonymous listener reads the listener fields when each callback fires rather than
        // capturing them, so listeners set after construction still receive events.
        nativeAd.setMoPubNativeEventListener(new NativeAd.MoPubNativeEventListener() {
            @Override
            public void onImpression(View view) {
                if (impressionListener != null) {
                    impressionListener.onEventImpression(CMopubEvent.this);
                }

                // Logged after the listener call, with the JSON from toString, or "{}" if building
                // that JSON failed.
                CoupleLogAggregator.logEvent("AD_IMPRESSION", CMopubEvent.this.toString());
            }

            @Override
            public void onClick(View view) {

                if (clickListener != null) {
                    clickListener.onEventClick(CMopubEvent.this);
                }

                // Only event-box ads touch Realm; for any other ad a click ends after the click
                // listener.
                if (eventBox) {
                    // the badge id is read at click time, before the transaction runs
                    final String badgeId = nativeAd.getBadgeId();
                    RealmRunnable.transaction(
                            realm -> markBoxClicked(badgeId, realm)
                    );
                }
            }

            void markBoxClicked(String badgeId, Realm realm) {
                // Finds the box by its key column. When none matches, an unmanaged box with this
                // key is built, so the same copyToRealmOrUpdate call serves both the insert and
                // the update.
                REventBox box = realm.where(REventBox.class).equalTo("key", badgeId).findFirst();
                if (box == null) {
                    box = new REventBox();
                    box.setKey(badgeId);

                }
                box.setClicked(true);
                realm.copyToRealmOrUpdate(box);

                // Runs inside the lambda after the box is written, so listener code runs wherever
                // RealmRunnable.transaction runs the lambda.
                if (newBadgeListener != null)
                    newBadgeListener.onNewBadgeHide();
            }
        });
    }

    public NativeAd getNativeAd() {
        return nativeAd;
    }

    public boolean isEventBox() {
        return eventBox;
    }

    public boolean isNewBadge() {
        return newBadge;
    }

    public void setNewBadgeListener(NewBadgeListener newBadgeListener) {
        this.newBadgeListener = newBadgeListener;
    }

    public void setEventClickListener(EventClickListener listener) {
        this.clickListener = listener;
    }

    public void setEventImpressionListener(EventImpressionListener listener) {
        this.impressionListener = listener;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        CMopubEvent that = (CMopubEvent) o;

        // newBadge, the listeners and the NativeAd identity play no part, so two wrappers of
        // different ad objects with equal text, image URL and flag are equal. hashCode uses the
        // same three values so the two stay consistent.
        return Objects.equal(this.eventBox, that.eventBox) &&
                Objects.equal(this.nativeAd.getText(), that.getNativeAd().getText()) &&
                Objects.equal(this.nativeAd.getMainImageUrl(), that.getNativeAd().getMainImageUrl());
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(nativeAd.getText(), nativeAd.getMainImageUrl(), eventBox);
    }

    @Override
    public String toString() {
        // Returned unchanged when building or writing the JSON throws, because the catch below
        // does nothing.
        String ret = "{}";
        try {
            ObjectNode node = Jackson.getMapper().createObjectNode();
            node.put("adUnitId", nativeAd.getAdUnitId());
            node.put("mainImageUrl", nativeAd.getMainImageUrl());

            node.put("title", nativeAd.getTitle());
            node.put("text", nativeAd.getText());
            node.put("clickDestinationUrl", nativeAd.getClickDestinationUrl());
            node.put("callToAction", nativeAd.getCallToAction());
            node.put("eventBox", eventBox);
            node.put("isNew", newBadge);

            ret = Jackson.getMapper().writeValueAsString(node);
        } catch (Exception e) {

        }
        return ret;
    }

    public interface NewBadgeListener {
        void onNewBadgeHide();

    }


    public interface EventClickListener{

        void onEventClick(CMopubEvent event);
    }

    public interface EventImpressionListener{
        void onEventImpression(CMopubEvent event);
    }

    public String getButtonColor() {
        return nativeAd.getButtonColor();
    }

    public String getButtonTextColor() {
        return nativeAd.getButtonTextColor();
    }
}
