// Stand-in for the GudaAd ad SDK's callback (com.gu.vivo.mobilead.GudaAdCallback).
package com.gu.vivo.mobilead;

public interface GudaAdCallback {
    void result(GudaAdResult result);
}
