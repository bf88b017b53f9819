// Stand-in for the Google Mobile Ads SDK class used by the app, loading no ads.
package c.d.b.a.e.a;

import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;

import c.d.b.a.a.c_2;
import c.d.b.a.a.l;

/**
 * Native ad loader. a1 fails every load: it posts c(error) to the listener set on its builder, if
 * any, so the call runs on the main thread after a1 returns.
 */
public class y1 {
    public final z1 a;

    public y1(z1 builder) {
        this.a = builder;
    }

    public void a1(k1 request, int count) throws RemoteException {
        final c_2 listener = a.a;
        if (listener != null) {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    listener.c(new l());
                }
            });
        }
    }
}
