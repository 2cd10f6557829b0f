// Stand-in for the ad network's SDK (an ad service): an error's code and message.
package com.facebook.ads;

public class AdError {
    public static final AdError SHOW_CALLED_BEFORE_LOAD_ERROR = new AdError(1100, "Show called before the ad was loaded");

    private final int code;
    private final String message;

    public AdError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public static AdError internalError(int code) {
        return new AdError(code, "Internal error " + code);
    }

    public String getErrorMessage() {
        return message;
    }
}
