// Stand-in for the Google Mobile Ads SDK class used by the app, loading no ads.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import c.d.b.a.a.c_2;
import c.d.b.a.a.f_2;
import c.d.b.a.a.l;

/**
 * Banner view that shows nothing. Every load fails: the listener set at that time gets c(error)
 * on the main thread after the load call returns.
 */
public class AdView extends FrameLayout {
    private c_2 listener;

    public AdView(Context context) {
        super(context);
    }

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdListener(c_2 listener) {
        this.listener = listener;
    }

    public void a(f_2 request) {
        fail();
    }

    public void loadAd(AdRequest request) {
        fail();
    }

    private void fail() {
        final c_2 current = listener;
        if (current != null) {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    current.c(new l());
                }
            });
        }
    }
}
