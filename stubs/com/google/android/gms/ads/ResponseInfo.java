// Stand-in for Google Mobile Ads (com.google.android.gms.ads), whose API package is not served here: only the members the Daro SDK calls.
package com.google.android.gms.ads;

import java.util.Collections;
import java.util.List;

public class ResponseInfo {
    private final AdapterResponseInfo loaded;
    private final List<AdapterResponseInfo> responses;

    public ResponseInfo(AdapterResponseInfo loaded, List<AdapterResponseInfo> responses) {
        this.loaded = loaded;
        this.responses = responses;
    }

    /** The response of a load that no ad network took part in. */
    public static ResponseInfo empty() { return new ResponseInfo(null, Collections.<AdapterResponseInfo>emptyList()); }

    public AdapterResponseInfo getLoadedAdapterResponseInfo() { return loaded; }

    public List<AdapterResponseInfo> getAdapterResponses() { return responses; }

    public String getMediationAdapterClassName() { return loaded == null ? null : loaded.getAdapterClassName(); }
}
