package kr.co.talvatix.android.couple.feature.main.tab;

import android.os.Bundle;

/**
 * A tab that acts on the extras the main screen was opened with.
 */
public interface IntentExtraConsumable {
    void consume(Bundle extras);
}
