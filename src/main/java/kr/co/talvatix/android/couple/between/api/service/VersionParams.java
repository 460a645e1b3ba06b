/*
 * A string-to-string map type that adds no behaviour of its own.
 */
package kr.co.talvatix.android.couple.between.api.service;

import java.util.HashMap;

public final class VersionParams extends HashMap<String, String> {
}
