package kr.co.talvatix.android.couple.cordova;

import org.apache.cordova.CordovaPlugin;

/**
 * The notification service of the Cordova screens, registered as "couple/NotificationService".
 * No page of the app calls an action of it, so every action is answered as unknown.
 */
public class NotificationCordovaPlugin extends CordovaPlugin {
}
