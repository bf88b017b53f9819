// Stand-in for the Google Mobile Ads SDK class used by the app, loading no ads.
package c.d.b.a.a;

/**
 * Listener of banner and native ad loads. Only c, the load failure, is ever called.
 */
public abstract class c_2 {

    public void b() {
    }

    public void c(l error) {
    }

    public void f() {
    }

    public void h() {
    }

    public void B() {
    }
}
