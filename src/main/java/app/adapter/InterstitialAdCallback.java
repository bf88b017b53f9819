package app.adapter;

public class InterstitialAdCallback extends c.d.b.a.a.k {

    // Adapter whose interstitial ads this callback works on.
    public final ImageListAdapter holder;

    /**
     * Keeps the adapter so callbacks can reach its Facebook interstitial and reload.
     */
    public InterstitialAdCallback(ImageListAdapter holder) {
        this.holder = holder;
    }

    @Override
    public void c() {
    }

    @Override
    public void d() {
    }

    /**
     * On this callback the Facebook interstitial is shown, but only if it has already loaded.
     */
    @Override
    public void b(c.d.b.a.a.a_2 error) {
        if (holder.interstitialAd != null && holder.interstitialAd.isAdLoaded()) {
            holder.interstitialAd.show();
        }
    }

    @Override
    public void a() {
        // Starts a fresh request, so adLoader is replaced when it succeeds.
        holder.loadAd();
    }
}
