package kr.co.talvatix.android.couple.cordova;

import org.apache.cordova.AllowListPlugin;

/**
 * The URL whitelist of the Cordova screens, registered as "couple/WhiteListService": Cordova's
 * allow-list plugin, which answers navigation, request and external-URL checks from the
 * allow-navigation, access and allow-intent entries of res/xml/config.xml.
 */
public class WhitelistPlugin extends AllowListPlugin {
}
