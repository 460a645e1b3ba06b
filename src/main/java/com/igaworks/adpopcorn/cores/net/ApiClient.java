package com.igaworks.adpopcorn.cores.net;

import android.content.Context;

/**
 * The popup ad's client: the same calls and answers as the SDK's API client.
 */
public class ApiClient extends com.igaworks.adpopcorn.cores.network.ApiClient {
	public ApiClient(Context context) {
		super(context);
	}
}
