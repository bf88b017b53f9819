// Stand-in for the Google Mobile Ads SDK class used by the app, loading no ads.
package c.d.b.a.e.a;

import android.os.RemoteException;

/**
 * Native ad loader builder.
 */
public interface q {

    void Z1(lg listener) throws RemoteException;

    void k0(it2 listener) throws RemoteException;

    void L2(i5 options) throws RemoteException;

    y1 b() throws RemoteException;
}
