package kr.co.talvatix.between.api.service.memo.param;

import java.util.HashMap;

/**
 * Form fields for editing a memo; only the keys put into the map are sent.
 */
public final class EditMemoParams extends HashMap<String, String> {
}
