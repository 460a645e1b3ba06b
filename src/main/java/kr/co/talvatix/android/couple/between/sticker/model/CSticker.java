/*
 * Holds one sticker as read from JSON by either LoganSquare or Gson, both mapped to the same key
 * names, and picks the frames file that best suits a screen density. Equality and hashing rest on
 * the id alone, so two stickers with the same id but different sources, sizes or versions count as
 * one in sets and maps.
 */
package kr.co.talvatix.android.couple.between.sticker.model;

import androidx.annotation.Keep;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One sticker of a sticker set: its frames file (per screen density in sources) and its size.
 */
@JsonObject
@Keep
public class CSticker {
    @SerializedName("id")
    @JsonField(name = "id")
    String id;
    @SerializedName("source")
    @JsonField(name = "source")
    String source;
    @SerializedName("sources")
    @JsonField(name = "sources")
    List<CStickerSource> sources;
    @SerializedName("width")
    @JsonField(name = "width")
    Integer width;
    @SerializedName("height")
    @JsonField(name = "height")
    Integer height;
    @SerializedName("version")
    @JsonField(name = "version")
    Integer version;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public List<CStickerSource> getSources() {
        return sources;
    }

    public void setSources(List<CStickerSource> sources) {
        this.sources = sources;
    }

    public Integer getWidth() {
        return width;
    }

    public void setWidth(Integer width) {
        this.width = width;
    }

    public Integer getHeight() {
        return height;
    }

    public void setHeight(Integer height) {
        this.height = height;
    }

    public Integer getVersion() {
        return version;
    }

    public void setVersion(Integer version) {
        this.version = version;
    }

    /**
     * The source made for the density nearest to the given one; the plain source when the sticker
     * lists none.
     */
    public String getSourceWithDensity(int density) {
        // Scans every listed source and keeps the one whose density is closest to the request. For
        // example, sources at 160, 320 and 480 with a request of 400 give distances 240, 80 and
        // 80; the strict less-than keeps 320, the first of the tie.
        CStickerSource nearest = null;
        if (sources != null) {
            for (CStickerSource candidate : sources) {
                // Entries missing a density or a source cannot be compared or returned, so they
                // are skipped.
                if (candidate.getDensity() == null || candidate.getSource() == null) {
                    continue;
                }
                if (nearest == null || Math.abs(candidate.getDensity() - density) < Math.abs(nearest.getDensity() - density)) {
                    nearest = candidate;
                }
            }
        }
        // When the list is null or empty, or no entry is complete, the plain source is returned,
        // and that may itself be null.
        return nearest == null ? source : nearest.getSource();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        CSticker that = (CSticker) o;
        // Two null ids are equal, which matches hashCode giving 0 for a null id.
        return id != null ? id.equals(that.id) : that.id == null;
    }

    @Override
    public int hashCode() {
        return id != null ? id.hashCode() : 0;
    }
}
