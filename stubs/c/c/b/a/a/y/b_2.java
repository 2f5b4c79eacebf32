// Stand-in for Google's mobile ads SDK: the interstitial's load callback.
package c.c.b.a.a.y;

import c.c.b.a.a.l;

public interface b_2 {
    void a(l loadAdError);

    void b(Object interstitialAd);
}
