// Stand-in for Google Mobile Ads (com.google.android.gms.ads), whose API package is not served here: only the members the Daro SDK calls.
package com.google.android.gms.ads;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Keeps only test devices, privacy personalization, age treatment and the child-directed tag; the
 * public class also carries a max ad content rating and an under-age-of-consent tag, which this
 * stub lacks.
 */
public class RequestConfiguration {
    public enum PublisherPrivacyPersonalizationState { DEFAULT, ENABLED, DISABLED }

    private final List<String> testDeviceIds;
    private final PublisherPrivacyPersonalizationState personalizationState;
    private final AgeRestrictedTreatment ageRestrictedTreatment;
    private final int tagForChildDirectedTreatment;

    private RequestConfiguration(Builder b) {
        testDeviceIds = Collections.unmodifiableList(new ArrayList<>(b.testDeviceIds));
        personalizationState = b.personalizationState;
        ageRestrictedTreatment = b.ageRestrictedTreatment;
        tagForChildDirectedTreatment = b.tagForChildDirectedTreatment;
    }

    public List<String> getTestDeviceIds() { return testDeviceIds; }

    public PublisherPrivacyPersonalizationState getPublisherPrivacyPersonalizationState() { return personalizationState; }

    public AgeRestrictedTreatment getAgeRestrictedTreatment() { return ageRestrictedTreatment; }

    public int getTagForChildDirectedTreatment() { return tagForChildDirectedTreatment; }

    public Builder toBuilder() {
        return new Builder().setTestDeviceIds(testDeviceIds)
            .setPublisherPrivacyPersonalizationState(personalizationState)
            .setAgeRestrictedTreatment(ageRestrictedTreatment)
            .setTagForChildDirectedTreatment(tagForChildDirectedTreatment);
    }

    public static class Builder {
        private List<String> testDeviceIds = new ArrayList<>();
        private PublisherPrivacyPersonalizationState personalizationState = PublisherPrivacyPersonalizationState.DEFAULT;
        private AgeRestrictedTreatment ageRestrictedTreatment = AgeRestrictedTreatment.UNSPECIFIED;
        private int tagForChildDirectedTreatment = -1;

        public Builder setTestDeviceIds(List<String> ids) {
            testDeviceIds = ids == null ? new ArrayList<String>() : new ArrayList<>(ids);
            return this;
        }

        public Builder setPublisherPrivacyPersonalizationState(PublisherPrivacyPersonalizationState state) {
            personalizationState = state;
            return this;
        }

        public Builder setAgeRestrictedTreatment(AgeRestrictedTreatment treatment) {
            ageRestrictedTreatment = treatment;
            return this;
        }

        public Builder setTagForChildDirectedTreatment(int tag) {
            tagForChildDirectedTreatment = tag;
            return this;
        }

        public RequestConfiguration build() { return new RequestConfiguration(this); }
    }
}
