// Stand-in for the GudaAd ad SDK's result codes (com.gu.vivo.mobilead.GudaAdResult).
package com.gu.vivo.mobilead;

public enum GudaAdResult {
    OPEN, CLICK, CLOSE, ERROR, SHIELD
}
