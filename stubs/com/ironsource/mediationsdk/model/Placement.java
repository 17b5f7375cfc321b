// Stand-in for the ironSource SDK.
package com.ironsource.mediationsdk.model;
/**
 * The fields are never set in this stub, so the name is null and the amount 0, unlike the SDK,
 * which fills them from the placement's settings.
 */
public class Placement {
    private String rewardName;
    private int rewardAmount;
    public String getRewardName() { return rewardName; }
    public int getRewardAmount() { return rewardAmount; }
}
