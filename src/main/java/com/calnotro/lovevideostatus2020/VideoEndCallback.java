package com.calnotro.lovevideostatus2020;

/**
 * Overrides a() only to call the superclass, adding no behaviour.
 */
final class VideoEndCallback extends com.google.android.gms.ads.n.a_2 {
    @Override
    public void a() {
        super.a();
    }
}
