// Stand-in for the StartApp SDK.
package com.startapp.sdk.adsbase;
public class Ad {}
