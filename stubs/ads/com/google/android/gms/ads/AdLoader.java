// Stand-in for the Google Mobile Ads SDK class used by the app, loading no ads.
package com.google.android.gms.ads;

import android.content.Context;

import c.d.b.a.e.a.pt2;
import c.d.b.a.e.a.y1;

/**
 * Native ad loader: the app calls c.a1(a.a(b, request), count) itself.
 */
public class AdLoader {
    public final pt2 a;
    public final Context b;
    public final y1 c;

    public AdLoader(Context context, y1 loader, pt2 requestMapper) {
        this.b = context;
        this.c = loader;
        this.a = requestMapper;
    }
}
