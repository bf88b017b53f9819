package app.adapter;

public class InterstitialAdHandler extends c.d.b.a.a.k {


    public final CategoryAdapter.CategoryAdOwner owner;


    @Override
    public void a() {
        // Asks the owning adapter to load another ad.
        this.owner.adapter.loadGoogleAd();
    }

    @Override
    public void b(c.d.b.a.a.a_2 error) {
        // Shows the interstitial only when one exists and has finished loading. Otherwise nothing
        // happens.
        if (this.owner.adapter.i_ad != null && this.owner.adapter.i_ad.isAdLoaded()) {
            this.owner.adapter.i_ad.show();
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
