package com.ironsource.adqualitysdk.sdk.internal;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public final class ProviderRegistry {
    public final HashMap providers = new HashMap();

    public ProviderRegistry() {
        new Handler(Looper.getMainLooper());
    }

    public final ProviderStatus getProvider(String name){
        if(this.providers != null) {
            return (ProviderStatus)this.providers.get(name);
        }
        return null;
    }

    // True only when every prioritized provider is ready and at least one other provider is ready too.
    public final synchronized boolean isReady(boolean requireAll){
        ArrayList<String> prioritizedProviderNames = new ArrayList();
        if (requireAll){
            for (String providerName : (List<String>) ProviderNames.ALL){
                prioritizedProviderNames.add(providerName.toLowerCase());
            }
        }else{
            prioritizedProviderNames.add(ProviderNames.PRIMARY.toLowerCase());
        }

        Iterator<String> iterator = prioritizedProviderNames.iterator();
        while(true) {
            if (iterator.hasNext()) {
                ProviderStatus ps = this.getProvider((String)iterator.next());
                if (ps != null && ps.status == ProviderState.READY) {
                    continue;
                }
                return false;
            }else{
                 if (this.providers != null && !this.providers.isEmpty()) {
                    Iterator<String> providersIterator = this.providers.keySet().iterator();

                    while(providersIterator.hasNext()) {
                        String providerName = providersIterator.next();
                        if (!prioritizedProviderNames.contains(providerName)) {
                            ProviderStatus provider = this.getProvider(providerName);
                            if (provider != null && provider.status == ProviderState.READY) {
                                return true;
                            }
                        }
                    }
                }
                return false;
            }

        }
    }

}
