/*
 * Holds two strings, a package name and a template name, with getters and with setters that return
 * the same object, so calls chain as in new
 * AnniversaryShareLogItem().setPackageName(a).setTemplateName(b).
 */
package kr.co.talvatix.android.couple.feature.home.anniversary.share;

import proguard.annotation.Keep;
import proguard.annotation.KeepClassMembers;

/**
 * ProGuard keeps this class and its members under their own names.
 */
@Keep
@KeepClassMembers
public class AnniversaryShareLogItem {
    private String packageName;
    private String templateName;

    public String getPackageName() {
        return packageName;
    }

    public AnniversaryShareLogItem setPackageName(String packageName) {
        this.packageName = packageName;
        return this;
    }

    public String getTemplateName() {
        return templateName;
    }

    public AnniversaryShareLogItem setTemplateName(String templateName) {
        this.templateName = templateName;
        return this;
    }

}
