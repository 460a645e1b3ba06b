package com.ironsource.adqualitysdk.sdk.internal;

import android.text.TextUtils;

import com.ironsource.adqualitysdk.sdk.StringFog;
import com.safedk.android.internal.partials.IronSourceNetworkBridge;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class ParamStore extends BaseBridgeObject implements CommandHandler {

    public final static String getIdsName = StringFog.decrypt("", "");
    public final static String getNamesName = StringFog.decrypt("", "");
    public final static String getTagsName = StringFog.decrypt("", "");
    public final static String getHostsName = StringFog.decrypt("", "");
    public final static String getUrlsName = StringFog.decrypt("", "");
    public final static String getPrimaryTypeName = StringFog.decrypt("", "");
    public final static String getSecondaryTypeName = StringFog.decrypt("", "");
    public final static String addId = StringFog.decrypt("", "");
    public final static String addIds = StringFog.decrypt("", "");
    public final static String addName = StringFog.decrypt("", "");
    public final static String addNames = StringFog.decrypt("", "");
    public final static String addUrl = StringFog.decrypt("", "");
    public final static String addUrls = StringFog.decrypt("", "");
    public final static String addHost = StringFog.decrypt("", "");
    public final static String addHosts = StringFog.decrypt("", "");
    public final static String addTag = StringFog.decrypt("", "");
    public final static String addTags = StringFog.decrypt("", "");
    public final static String setPrimaryType = StringFog.decrypt("", "");
    public final static String setSecondaryType = StringFog.decrypt("", "");
    public final static String setFirstExtra = StringFog.decrypt("", "");
    public final static String getFirstExtra = StringFog.decrypt("", "");
    public final static String setSecondExtra = StringFog.decrypt("", "");
    public final static String getSecondExtra = StringFog.decrypt("", "");
    public final static String setThirdExtra = StringFog.decrypt("", "");
    public final static String getThirdExtra = StringFog.decrypt("", "");
    public final static String setFourthExtra = StringFog.decrypt("", "");
    public final static String getFourthExtra = StringFog.decrypt("", "");
    public final static String setFifthExtra = StringFog.decrypt("", "");
    public final static String getFifthExtra = StringFog.decrypt("", "");
    public final static String getExtras = StringFog.decrypt("", "");
    public final static String setExtras = StringFog.decrypt("", "");
    public final static String setSixthExtra = StringFog.decrypt("", "");
    public final static String getSixthExtra = StringFog.decrypt("", "");
    public final static String hasAnyList = StringFog.decrypt("", "");

    public final static String fallbackTag = StringFog.decrypt("", "");
    public final ArrayList ids = new ArrayList();
    public final ArrayList names = new ArrayList();
    public final ArrayList urls = new ArrayList();
    public final ArrayList hosts = new ArrayList();
    public final ArrayList tags = new ArrayList();
    public DataSource2 primaryType;
    public DataSource2 secondaryType;
    public JSONObject extras = IronSourceNetworkBridge.jsonObjectInit();

    public final static String toJsonFlag = StringFog.decrypt("", "");

    public static void addUnique(String s, List list) {
        if (list == null || TextUtils.isEmpty(s) || list.contains(s)) {
            return;
        }
        list.add(s);
    }

    public static void addAll(List list, ArrayList list2) {
        if (list != null) {
            Iterator it = list.iterator();
            while (it.hasNext()) {
                addUnique((String) it.next(), list2);
            }
        }
    }

    public final JSONObject toJson() {
        JSONObject jSONObjectInit = IronSourceNetworkBridge.jsonObjectInit();
        try {
        DataSource2 dataSource2 = this.primaryType;
            if (dataSource2 != null) {
                jSONObjectInit.put(BridgeKeys.PRIMARY_TYPE, dataSource2.value);
            }
            DataSource2 dataSource22 = this.secondaryType;
            if (dataSource22 != null) {
                jSONObjectInit.put(BridgeKeys.SECONDARY_TYPE, dataSource22.value);
            }
            if (this.ids.size() > 0) {
                jSONObjectInit.put(BridgeKeys.IDS, new JSONArray(this.ids));
            }
            if (this.names.size() > 0) {
                jSONObjectInit.put(BridgeKeys.NAMES, new JSONArray(this.names));
            }
            if (this.urls.size() > 0) {
                jSONObjectInit.put(BridgeKeys.URLS, new JSONArray(this.urls));
            }
            if (this.hosts.size() > 0) {
                jSONObjectInit.put(BridgeKeys.HOSTS, new JSONArray(this.hosts));
            }
            if (this.tags.size() > 0) {
                jSONObjectInit.put(BridgeKeys.TAGS, new JSONArray(this.tags));
            }
            if (this.extras.length() > 0) {
                jSONObjectInit.putOpt(BridgeKeys.EXTRAS, this.extras.toString());
            }
        } catch (JSONException unused) {
        }
        return jSONObjectInit;
    }

    @Override // com.ironsource.adqualitysdk.sdk.internal.CommandHandler
    public final Object invoke(Request2 request2, String str, ArrayList arrayList, Callback2 callback, ScriptScope scriptScope) {
        DataSource2 dataSource2;
        try {
            // Map the command name to a branch index; unknown names fall through to -1
            byte b = -1;
            switch (str.hashCode()) {
                case -1836320845:
                    if (str.equals(addId)) {
                        b = 0;
                    }
                    break;
                case -1833890347:
                    if (str.equals(addName)) {
                        b = 1;
                    }
                    break;
                case -1803337567:
                    if (str.equals(setFifthExtra)) {
                        b = 2;
                    }
                    break;
                case -1712168770:
                    if (str.equals(addHosts)) {
                        b = 3;
                    }
                    break;
                case -1409157227:
                    if (str.equals(getIdsName)) {
                        b = 4;
                    }
                    break;
                case -1362450249:
                    if (str.equals(hasAnyList)) {
                        b = 5;
                    }
                    break;
                case -1273813711:
                    if (str.equals(setThirdExtra)) {
                        b = 6;
                    }
                    break;
                case -1249364341:
                    if (str.equals(getSixthExtra)) {
                        b = 7;
                    }
                    break;
                case -1245993915:
                    if (str.equals(getSecondExtra)) {
                        b = 8;
                    }
                    break;
                case -1190960472:
                    if (str.equals(getExtras)) {
                        b = 9;
                    }
                    break;
                case -1099149698:
                    if (str.equals(getSecondaryTypeName)) {
                        b = 10;
                    }
                    break;
                case -1091371232:
                    if (str.equals(addIds)) {
                        b = 11;
                    }
                    break;
                case -1016025794:
                    if (str.equals(addNames)) {
                        b = 12;
                    }
                    break;
                case -924327250:
                    if (str.equals(addUrls)) {
                        b = 13;
                    }
                    break;
                case -905814529:
                    if (str.equals(setSixthExtra)) {
                        b = 14;
                    }
                    break;
                case -890333697:
                    if (str.equals(getPrimaryTypeName)) {
                        b = 15;
                    }
                    break;
                case -887729623:
                    if (str.equals(getNamesName)) {
                        b = 16;
                    }
                    break;
                case -869156349:
                    if (str.equals(toJsonFlag)) {
                        b = 17;
                    }
                    break;
                case -747967915:
                    if (str.equals(addHost)) {
                        b = 18;
                    }
                    break;
                case -333660891:
                    if (str.equals(getThirdExtra)) {
                        b = 19;
                    }
                    break;
                case -259609707:
                    if (str.equals(getFifthExtra)) {
                        b = 20;
                    }
                    break;
                case -140869031:
                    if (str.equals(getFirstExtra)) {
                        b = 21;
                    }
                    break;
                case 20418827:
                    if (str.equals(setPrimaryType)) {
                        b = 22;
                    }
                    break;
                case 108267695:
                    if (str.equals(setFourthExtra)) {
                        b = 23;
                    }
                    break;
                case 177098421:
                    if (str.equals(addTag)) {
                        b = 24;
                    }
                    break;
                case 213978610:
                    if (str.equals(setSecondaryType)) {
                        b = 25;
                    }
                    break;
                case 779164621:
                    if (str.equals(setFirstExtra)) {
                        b = 26;
                    }
                    break;
                case 801466981:
                    if (str.equals(addUrl)) {
                        b = 27;
                    }
                    break;
                case 1195083870:
                    if (str.equals(addTags)) {
                        b = 28;
                    }
                    break;
                case 1323380041:
                    if (str.equals(getTagsName)) {
                        b = 29;
                    }
                    break;
                case 1340011123:
                    if (str.equals(getHostsName)) {
                        b = 30;
                    }
                    break;
                case 1345250484:
                    if (str.equals(setExtras)) {
                        b = 31;
                    }
                    break;
                case 1939710523:
                    if (str.equals(getFourthExtra)) {
                        b = 32;
                    }
                    break;
                case 2108820561:
                    if (str.equals(setSecondExtra)) {
                        b = 33;
                    }
                    break;
                case 2109208793:
                    if (str.equals(getUrlsName)) {
                        b = 34;
                    }
                    break;
            }
            switch (b) {
                case 0:
                    addUnique((String) getArg(arrayList, 0, String.class), this.ids);
                    return null;
                case 1:
                    addUnique((String) getArg(arrayList, 0, String.class), this.names);
                    return null;
                case 2:
                    try {
                        this.extras.put(BridgeKeys.URLS, (String) getArg(arrayList, 0, String.class));
                        return null;
                    } catch (JSONException unused) {
                        return null;
                    }
                case 3:
                    addAll((List) getArg(arrayList, 0, List.class), this.hosts);
                    return null;
                case 4:
                    return this.ids;
                case 5:
                    return Boolean.valueOf(this.ids.size() > 0 || this.names.size() > 0 || this.tags.size() > 0);
                case 6:
                    try {
                        this.extras.put(BridgeKeys.TAGS, (String) getArg(arrayList, 0, String.class));
                        return null;
                    } catch (JSONException unused2) {
                        return null;
                    }
                case 7:
                    return this.extras.optString(BridgeKeys.SIXTH_EXTRA);
                case '\b':
                    return this.extras.optString(BridgeKeys.NAMES);
                case '\t':
                    return this.extras;
                case '\n':
                    return this.secondaryType.value;
                case 11:
                    addAll((List) getArg(arrayList, 0, List.class), this.ids);
                    return null;
                case '\f':
                    addAll((List) getArg(arrayList, 0, List.class), this.names);
                    return null;
                case '\r':
                    addAll((List) getArg(arrayList, 0, List.class), this.urls);
                    return null;
                case 14:
                    try {
                        this.extras.put(BridgeKeys.SIXTH_EXTRA, (String) getArg(arrayList, 0, String.class));
                        return null;
                    } catch (JSONException unused3) {
                        return null;
                    }
                case 15:
                    return this.primaryType.value;
                case 16:
                    return this.names;
                case 17:
                    return toJson();
                case 18:
                    addUnique((String) getArg(arrayList, 0, String.class), this.hosts);
                    return null;
                case 19:
                    return this.extras.optString(BridgeKeys.TAGS);
                case 20:
                    return this.extras.optString(BridgeKeys.URLS);
                case 21:
                    return this.extras.optString(BridgeKeys.IDS);
                case 22:
                    switch (((Integer) getArg(arrayList, 0, Integer.class)).intValue()) {
                        case -1:
                            dataSource2 = DataSource2.NONE;
                            break;
                        case 0:
                            dataSource2 = DataSource2.SOURCE_0;
                            break;
                        case 1:
                            dataSource2 = DataSource2.SOURCE_1;
                            break;
                        case 2:
                            dataSource2 = DataSource2.SOURCE_2;
                            break;
                        case 3:
                            dataSource2 = DataSource2.SOURCE_3;
                            break;
                        case 4:
                            dataSource2 = DataSource2.SOURCE_4;
                            break;
                        case 5:
                            dataSource2 = DataSource2.SOURCE_5;
                            break;
                        case 6:
                            dataSource2 = DataSource2.SOURCE_6;
                            break;
                        default:
                            dataSource2 = DataSource2.NONE;
                            dataSource2 = null;
                            break;
                    }
                    if (dataSource2 != null) {
                        this.primaryType = dataSource2;
                        return null;
                    }
                    return null;
                case 23:
                    try {
                        this.extras.put(BridgeKeys.HOSTS, (String) getArg(arrayList, 0, String.class));
                        return null;
                    } catch (JSONException unused4) {
                        return null;
                    }
                case 24:
                    addUnique((String) getArg(arrayList, 0, String.class), this.tags);
                    return null;
                case 25:
                    switch (((Integer) getArg(arrayList, 0, Integer.class)).intValue()) {
                        case -1:
                            dataSource2 = DataSource2.NONE;
                            break;
                        case 0:
                            dataSource2 = DataSource2.SOURCE_0;
                            break;
                        case 1:
                            dataSource2 = DataSource2.SOURCE_1;
                            break;
                        case 2:
                            dataSource2 = DataSource2.SOURCE_2;
                            break;
                        case 3:
                            dataSource2 = DataSource2.SOURCE_3;
                            break;
                        case 4:
                            dataSource2 = DataSource2.SOURCE_4;
                            break;
                        case 5:
                            dataSource2 = DataSource2.SOURCE_5;
                            break;
                        case 6:
                            dataSource2 = DataSource2.SOURCE_6;
                            break;
                        default:
                            dataSource2 = DataSource2.NONE;
                            dataSource2 = null;
                            break;
                    }
                    if (dataSource2 != null) {
                        this.secondaryType = dataSource2;
                        return null;
                    }
                    return null;
                case 26:
                    try {
                        this.extras.put(BridgeKeys.IDS, (String) getArg(arrayList, 0, String.class));
                        return null;
                    } catch (JSONException unused5) {
                        return null;
                    }
                case 27:
                    addUnique((String) getArg(arrayList, 0, String.class), this.urls);
                    return null;
                case 28:
                    addAll((List) getArg(arrayList, 0, List.class), this.tags);
                    return null;
                case 29:
                    return this.tags;
                case 30:
                    return this.hosts;
                case 31:
                    this.extras = JsonUtils.copy((JSONObject) getArg(arrayList, 0, JSONObject.class), false);
                    return null;
                case ' ':
                    return this.extras.optString(BridgeKeys.HOSTS);
                case '!':
                    try {
                        this.extras.put(BridgeKeys.NAMES, (String) getArg(arrayList, 0, String.class));
                        return null;
                    } catch (JSONException unused6) {
                        return null;
                    }
                case '\"':
                    return this.urls;
                default:
                    new FallbackTask(request2, scriptScope, fallbackTag, str).run(request2.getContext());
                    return null;
            }
        } catch (Exception e) {
            Logger2.log(request2.getContext(), StringFormatter.format("bg==\n", "SRfk8OlPRmk=\n", MessageFormatter.format("xNLmJgxIWOXozPFpGxBK7vTU/ScZSGz/5MHgIAgNZuPnz7QnHxxG++SA+SwKAEDpoYc=\n", "gaCUSX5oL40=\n", new StringBuilder(), str)), e, null);
            return null;
        }
    }
}
