// Stand-in for the AppLovin MAX SDK.
package com.applovin.mediation;
public interface MaxError {
    int getCode();
    String getMessage();
}
