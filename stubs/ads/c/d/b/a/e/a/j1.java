// Stand-in for the Google Mobile Ads SDK class used by the app, loading no ads.
package c.d.b.a.e.a;

import java.util.ArrayList;
import java.util.List;

/**
 * Native ad request builder; d holds the test device ids, which nothing reads.
 */
public class j1 {
    public final List<String> d = new ArrayList<>();
}
