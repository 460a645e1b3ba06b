package com.google.android.gms.phenotype;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.internal.phenotype.zze;

/**
 * Client builder that Phenotype registers with its API; clients are built by the base builder.
 */
final class PhenotypeClientBuilder extends Api.AbstractClientBuilder<zze, Api.ApiOptions.NoOptions> {
}
