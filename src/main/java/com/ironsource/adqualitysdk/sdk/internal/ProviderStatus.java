package com.ironsource.adqualitysdk.sdk.internal;

import android.util.Log;

import com.ironsource.adqualitysdk.sdk.ISAdQualityLogLevel;
import com.ironsource.adqualitysdk.sdk.StringFog;

public final class ProviderStatus{
    public static final String LOG_TAG_PREFIX = StringFog.decrypt("", "");
    public String name;
    public ProviderState status = ProviderState.IDLE;
    public ErrorType errorType = ErrorType.NONE;
    public String providerName;
    public String detail;
    public String adUnit;
    public String errorMessage;
    public String errorCode;

    public ProviderStatus(String name) {
        this.name = name;
    }

    public final void setStatus(ProviderState status) {
        this.status = status;
        if (status != ProviderState.LOADING) {
            errorType = ErrorType.NONE;
        }
        switch(this.status.ordinal()) {
            case 1:
                System.currentTimeMillis();
                break;
            case 2:
                System.currentTimeMillis();
                break;
            case 3:
                System.currentTimeMillis();
            case 4:
            case 5:
                if (!name.equals(StringFog.decrypt("", ""))) {
                    StringBuilder builder = new StringBuilder();
                    String providerInfo = StringFormatter.format("lXDwS5EUFevaYb8=\n", "tROfJf9xdp8=\n", new StringBuilder().append(StringFog.decrypt("", "")).append(name));
                    if(detail != null){
                        providerInfo += detail + " ";
                    }
                    builder.append(providerInfo + StringFog.decrypt("", "") + "\n");
                    String removedProviderMessage = null;
                    if(name != null) {
                        String providerName = this.providerName;
                        if (providerName != null) {
                            String safeName = providerName.equals(LOG_TAG_PREFIX) && this.status != ProviderState.FAILED? StringFog.decrypt("", ""): providerName;
                            removedProviderMessage = StringConcatenator.join("", "", new StringBuilder().append(name), safeName);
                        }
                    }
                    if(removedProviderMessage != null) {
                        builder.append(removedProviderMessage + "\n");
                    }
                    String errorLine = null;
                    if(errorMessage != null && errorCode != null){
                        errorLine = StringFog.decrypt("", "") + errorMessage + StringFog.decrypt("", "") + errorCode;
                    }
                    if(errorLine != null) {
                        builder.append(errorLine + "\n");
                    }
                    builder.append(StringFog.decrypt("", "") + ((this.status == ProviderState.LOADING)?StringFog.decrypt("", "") : this.status.name()) + "\n");
                    if(this.status != ProviderState.READY && this.status != ProviderState.FAILED){
                        String statusMessage = getStatusMessage(errorType);
                        if(statusMessage != null) {
                            builder.append(StringFog.decrypt("", "") + statusMessage);
                        }
                        String message = builder.toString();
                        String tag = StringFog.decrypt("", "");
                        if (AdLogger.isDebugMode()) {
                            Log.w(AdLogger.getTag(tag), message);
                        } else if (AdLogger.getLogConfig().shouldPrintLog(ISAdQualityLogLevel.WARNING)) {
                            Log.w(AdLogger.getTag(tag), message);
                        }
                    }else {
                        String tag = StringFog.decrypt("", "");
                        AdLogger.log(tag, tag, builder.toString(), true);
                    }
                }
        }
    }

    public final String getStatusMessage(ErrorType errorType){
        String message = null;
        if(errorType != null) {
            switch (errorType.ordinal()) {
                case 1:
                    message = String.format(StringFog.decrypt("", ""), name, providerName, adUnit);
                    break;
                case 2:
                    message = String.format(StringFog.decrypt("", ""), name, providerName);
                    break;
                case 3:
                    message = StringFog.decrypt("", "");
                    break;
                case 4:
                    message = StringFog.decrypt("", "");
                    break;
                case 5:
                    message = StringFog.decrypt("", "");
            }
        }

        return message;
    }

}
