/*
 * Holds the store layout that JSON describes, as a tree of plain objects. At the top sit layoutId,
 * version and data; data holds a tab selector, the tab selector lists tabs, and each tab holds a
 * content source and components. Each field carries a @SerializedName for Gson and a @JsonField
 * for LoganSquare with the same key, so both libraries read the same JSON names. The accessors
 * only store and return references.
 */
package kr.co.talvatix.android.couple.between.sticker.model;

import androidx.annotation.Keep;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;
import com.google.gson.annotations.SerializedName;

import java.util.List;
import java.util.Map;

@Keep
@JsonObject
public class CStoreLayout {

    /**
     * A boxed Integer, so an absent or JSON-null value stays null. The mapper writes "layoutId"
     * only when it is non-null.
     */
    @SerializedName("layoutId")
    @JsonField(name = "layoutId")
    Integer layoutId;

    /**
     * Also nullable, and omitted from the written JSON when null.
     */
    @SerializedName("version")
    @JsonField(name = "version")
    Integer version;

    /**
     * Null when the input lacks "data" or holds a non-object there.
     */
    @SerializedName("data")
    @JsonField(name = "data")
    CStoreLayoutData data;

    public CStoreLayoutData getData() {
        return data;
    }

    public Integer getLayoutId() {
        return layoutId;
    }

    public Integer getVersion() {
        return version;
    }

    public void setData(CStoreLayoutData data) {
        this.data = data;
    }

    public void setLayoutId(Integer layoutId) {
        this.layoutId = layoutId;
    }

    public void setVersion(Integer version) {
        this.version = version;
    }

    /**
     * Two string fields, stored exactly as given; nothing here checks or converts their values.
     */
    @Keep
    @JsonObject
    public static class CTabSelectorStyle {
        @SerializedName("background")
        @JsonField(name = "background")
        String background;

        @SerializedName("textColor")
        @JsonField(name = "textColor")
        String textColor;

        public String getBackground() {
            return background;
        }

        public String getTextColor() {
            return textColor;
        }

        public void setBackground(String background) {
            this.background = background;
        }

        public void setTextColor(String textColor) {
            this.textColor = textColor;
        }

    }


    @Keep
    @JsonObject
    public static class CTabSelector {
        /**
         * setTabs stores the caller's list itself, and getTabs hands the same reference back, so a
         * later change to that list shows up in this object.
         */
        @SerializedName("tabs")
        @JsonField(name = "tabs")
        List<CStoreTab> tabs;

        @SerializedName("style")
        @JsonField(name = "style")
        CTabSelectorStyle style;

        /**
         * Stored as a plain string. Nothing in this class checks that it matches the id of one of
         * the tabs.
         */
        @SerializedName("defaultTabId")
        @JsonField(name = "defaultTabId")
        String defaultTabId;

        public String getDefaultTabId() {
            return defaultTabId;
        }

        public CTabSelectorStyle getStyle() {
            return style;
        }

        public List<CStoreTab> getTabs() {
            return tabs;
        }

        public void setDefaultTabId(String defaultTabId) {
            this.defaultTabId = defaultTabId;
        }

        public void setStyle(CTabSelectorStyle style) {
            this.style = style;
        }

        public void setTabs(List<CStoreTab> tabs) {
            this.tabs = tabs;
        }

    }


    @Keep
    @JsonObject
    public static class CStoreTab {
        @SerializedName("id")
        @JsonField(name = "id")
        String id;

        @SerializedName("label")
        @JsonField(name = "label")
        String label;

        /**
         * Three states: true, false, or null when the key is missing or holds JSON null. Null is
         * not written back out.
         */
        @SerializedName("isNew")
        @JsonField(name = "isNew")
        Boolean isNew;

        /**
         * Same three-state rule as isNew; the mapper coerces an unconvertible value to false, not
         * to null.
         */
        @SerializedName("isEnabled")
        @JsonField(name = "isEnabled")
        Boolean isEnabled;

        @SerializedName("contentSource")
        @JsonField(name = "contentSource")
        CContentSource contentSource;

        /**
         * May contain null elements, for an array element that wasn't an object. The mapper leaves
         * those out when writing.
         */
        @SerializedName("components")
        @JsonField(name = "components")
        List<CStoreComponent> components;

        public List<CStoreComponent> getComponents() {
            return components;
        }

        public CContentSource getContentSource() {
            return contentSource;
        }

        public String getId() {
            return id;
        }

        public Boolean getIsEnabled() {
            return isEnabled;
        }

        public Boolean getIsNew() {
            return isNew;
        }

        public String getLabel() {
            return label;
        }

        public void setComponents(List<CStoreComponent> components) {
            this.components = components;
        }

        public void setContentSource(CContentSource contentSource) {
            this.contentSource = contentSource;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setIsEnabled(Boolean isEnabled) {
            this.isEnabled = isEnabled;
        }

        public void setIsNew(Boolean isNew) {
            this.isNew = isNew;
        }

        public void setLabel(String label) {
            this.label = label;
        }
    }

    @Keep
    @JsonObject
    public static class CStoreComponent {
        @SerializedName("type")
        @JsonField(name = "type")
        String type;

        @SerializedName("id")
        @JsonField(name = "id")
        String id;

        /**
         * Holds any JSON values under string keys, and a value may be null. When parsed, this is a
         * HashMap, so its key order isn't kept.
         */
        @SerializedName("data")
        @JsonField(name = "data")
        Map<String, Object> data;


        public Map<String, Object> getData() {
            return data;
        }

        public String getId() {
            return id;
        }

        public String getType() {
            return type;
        }

        public void setData(Map<String, Object> data) {
            this.data = data;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setType(String type) {
            this.type = type;
        }
    }

    @Keep
    @JsonObject
    public static class CContentSource {
        @SerializedName("type")
        @JsonField(name = "type")
        String type;

        @SerializedName("endpoint")
        @JsonField(name = "endpoint")
        String endpoint;

        /**
         * One map per array element, with a null entry for an element that wasn't an object.
         */
        @SerializedName("stickers")
        @JsonField(name = "stickers")
        List<Map<String, Object>> stickers;

        public String getEndpoint() {
            return endpoint;
        }

        public List<Map<String, Object>> getStickers() {
            return stickers;
        }

        public String getType() {
            return type;
        }

        public void setEndpoint(String endpoint) {
            this.endpoint = endpoint;
        }

        public void setStickers(List<Map<String, Object>> stickers) {
            this.stickers = stickers;
        }

        public void setType(String type) {
            this.type = type;
        }

    }

    @Keep
    @JsonObject
    public static class CStoreLayoutData {
        /**
         * Null when "tabSelector" is missing or its mapper returns null.
         */
        @SerializedName("tabSelector")
        @JsonField(name = "tabSelector")
        CTabSelector tabSelector;

        public CTabSelector getTabSelector() {
            return tabSelector;
        }

        public void setTabSelector(CTabSelector tabSelector) {
            this.tabSelector = tabSelector;
        }
    }
}
