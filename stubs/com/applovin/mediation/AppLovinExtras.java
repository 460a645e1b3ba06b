// Stand-in for the Google Mobile Ads AppLovin mediation adapter (com.google.ads.mediation:applovin), not served
// here: its extras builder, as the Daro SDK calls it.
package com.applovin.mediation;

import android.os.Bundle;

public final class AppLovinExtras {
    public static final class Builder {
        private boolean muteAudio;

        public Builder setMuteAudio(boolean muteAudio) {
            this.muteAudio = muteAudio;
            return this;
        }

        public Bundle build() {
            Bundle extras = new Bundle();
            extras.putBoolean("mute_audio", muteAudio);
            return extras;
        }
    }
}
