// Stand-in for the UMP consent SDK.
package com.google.android.ump;
public class ConsentRequestParameters {
    public static class Builder {
        public Builder setTagForUnderAgeOfConsent(boolean b) { return this; }
        public ConsentRequestParameters build() { return new ConsentRequestParameters(); }
    }
}
