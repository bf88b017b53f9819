// Stand-in for the Google Mobile Ads SDK class used by the app, loading no ads.
package c.d.b.a.e.a;

import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

/**
 * Native ad loader. a1 fails every load: it posts onAdFailedToLoad to the listener set on its
 * builder, if any, so the call runs on the main thread after a1 returns.
 */
public class y1 {
    public final z1 a;

    public y1(z1 builder) {
        this.a = builder;
    }

    public void a1(k1 request, int count) throws RemoteException {
        final AdListener listener = a.a;
        if (listener != null) {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    listener.onAdFailedToLoad(new LoadAdError());
                }
            });
        }
    }
}
