package app.ui;

/**
 * Keeps the fragment to reach its fields. The Facebook interstitial is shown only when it exists
 * and has finished loading.
 */
public class TrendingAdCallback extends c.d.b.a.a.k {
    public final TrendingFragment fragment;

    public TrendingAdCallback(TrendingFragment trendingFragment) {
        this.fragment = trendingFragment;
    }

    @Override
    public void d() {

    }

    @Override
    public void c() {

    }

    @Override
    public void a() {
        // load a new Google interstitial
        fragment.loadInterstitialAd();
    }

    @Override
    public void b(c.d.b.a.a.a_2 adError) {
        // fall back to the Facebook interstitial
        if (fragment.interstitialAd != null && fragment.interstitialAd.isAdLoaded()) {
            fragment.interstitialAd.show();
        }
    }
}
