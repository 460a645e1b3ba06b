// Stand-in for Play services' internal phenotype client zze (play-services-phenotype, not served here).
package com.google.android.gms.internal.phenotype;

import com.google.android.gms.common.api.Api;

public abstract class zze implements Api.Client {
}
