// Stand-in for the ad network's SDK (an ad service): who is rewarded, and with what.
package com.facebook.ads;

public class RewardData {
    private final String userID;
    private final String currency;

    public RewardData(String userID, String currency) {
        this.userID = userID;
        this.currency = currency;
    }

    public String getUserID() {
        return userID;
    }

    public String getCurrency() {
        return currency;
    }
}
