// Stand-in for the Facebook Audience Network SDK class used by the app, loading no ads.
package com.facebook.ads;

import android.content.Context;
import android.widget.LinearLayout;

/**
 * Ad choices view; shows nothing.
 */
public class AdOptionsView extends LinearLayout {

    public AdOptionsView(Context context, NativeAdBase ad, NativeAdLayout layout) {
        super(context);
    }
}
