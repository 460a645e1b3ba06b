/*
 * Plain holder with hand-written accessors.
 */
package kr.co.talvatix.android.couple.between.check.model;

import androidx.annotation.Keep;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;
import com.google.gson.annotations.SerializedName;

/**
 * The Android app an external action opens, by its package name.
 */
@Keep
@JsonObject
public class CActionExternalAndroid {

    /**
     * The field cannot be named package, a Java keyword, so the JSON name is set here and the
     * accessors below carry the key's name.
     */
    @JsonField(name = "package")
    @SerializedName("package")
    String packageName;

    public String getPackage() {
        return packageName;
    }

    public void setPackage(String packageName) {
        this.packageName = packageName;
    }

}
