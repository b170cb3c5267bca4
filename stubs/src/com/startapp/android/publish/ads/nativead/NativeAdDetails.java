// Stand-in for the Startapp SDK's native ad (not served by any registry here): the getters the app reads.
package com.startapp.android.publish.ads.nativead;

public interface NativeAdDetails {
    String getTitle();

    String getDescription();
}
