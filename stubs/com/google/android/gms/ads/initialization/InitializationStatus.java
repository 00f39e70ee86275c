// Stand-in for the AdMob InitializationStatus (not served here): it carries nothing here.
package com.google.android.gms.ads.initialization;

public interface InitializationStatus {
}
