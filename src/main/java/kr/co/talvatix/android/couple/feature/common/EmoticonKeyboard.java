package kr.co.talvatix.android.couple.feature.common;

import de.greenrobot.event.EventBus;

/**
 * The emoticon keyboard's own event bus: the keyboard posts the emoticon or sticker picked, the
 * input field that has the keyboard registers for them.
 */
public final class EmoticonKeyboard {

    public static final EventBus eventBus = new EventBus();

    private EmoticonKeyboard() {
    }
}
