// Stand-in for Play services' internal phenotype class zzd (play-services-phenotype, not served here).
package com.google.android.gms.internal.phenotype;

public class zzd {
}
