// Stand-in for the Google Mobile Ads SDK class used by the app, loading no ads.
package c.d.b.a.a;

import android.content.Context;

import c.d.b.a.e.a.pt2;
import c.d.b.a.e.a.y1;

/**
 * Native ad loader: the app calls c.a1(a.a(b, request), count) itself.
 */
public class e_2 {
    public final pt2 a;
    public final Context b;
    public final y1 c;

    public e_2(Context context, y1 loader, pt2 requestMapper) {
        this.b = context;
        this.c = loader;
        this.a = requestMapper;
    }
}
