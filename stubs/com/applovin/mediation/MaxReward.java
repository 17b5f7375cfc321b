// Stand-in for the AppLovin MAX SDK.
package com.applovin.mediation;
public interface MaxReward {
    String getLabel();
    int getAmount();
}
