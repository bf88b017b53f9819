// Stand-in for the Google Mobile Ads SDK class used by the app, loading no ads.
package c.d.b.a.e.a;

import com.google.android.gms.ads.AdListener;

/**
 * Native ad loader builder that keeps only the ad listener, for the loader to report its failure.
 */
public class z1 implements q {
    public AdListener a;

    @Override
    public void Z1(lg listener) {
    }

    @Override
    public void k0(it2 listener) {
        this.a = listener.a;
    }

    @Override
    public void L2(i5 options) {
    }

    @Override
    public y1 b() {
        return new y1(this);
    }
}
