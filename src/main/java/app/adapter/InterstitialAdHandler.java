package app.adapter;

public class InterstitialAdHandler extends c.d.b.a.a.k {


    public final CategoryAdapter.CategoryAdOwner owner;


    @Override
    public void a() {
        // Asks the owning adapter to load another ad.
        this.owner.adapter.loadAd();
    }

    @Override
    public void b(c.d.b.a.a.a_2 error) {
        // Shows the interstitial only when one exists and has finished loading. Otherwise nothing
        // happens.
        if (this.owner.adapter.interstitialAd != null && this.owner.adapter.interstitialAd.isAdLoaded()) {
            this.owner.adapter.interstitialAd.show();
        }

    }

    @Override
    public void c() {
    }

    @Override
    public void d() {
    }

    public InterstitialAdHandler(CategoryAdapter.CategoryAdOwner owner) {
        super();
        this.owner = owner;
    }
}
