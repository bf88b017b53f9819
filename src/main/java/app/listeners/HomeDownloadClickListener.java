package app.listeners;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.os.Build;
import android.view.View;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;

import com.calrelio.application.full_screen_video_status_quotes.R;
import com.calrelio.application.full_screen_video_status_quotes.activity.HomeActivity;
import com.calrelio.application.full_screen_video_status_quotes.activity.MainActivity;

import util.AdUtils;

/**
 * Click listener on the home screen that opens the {@link MainActivity}.
 * If the user has not granted write permission, a permission request is
 * shown; if the device has no connectivity, a toast is displayed.
 */
public final class HomeDownloadClickListener implements View.OnClickListener {
    public final HomeActivity activity;

    public HomeDownloadClickListener(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Below API level 23 the storage permission is granted at install, so it is not checked.
        // Without the storage permission, the click only requests it and stops; the user has to
        // tap again after granting.
        if (Build.VERSION.SDK_INT >= 23 && activity.checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(
                activity,
                new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                1
            );
            return;
        }
        // Network connectivity check over Wi-Fi and mobile data.
        ConnectivityManager cm = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Either Wi-Fi or mobile data being connected is enough.
        android.net.NetworkInfo wifiInfo = cm.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        android.net.NetworkInfo dataInfo = cm.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
        boolean isConnected = (wifiInfo != null && wifiInfo.isConnected()) ||
            (dataInfo != null && dataInfo.isConnected());
        if (!isConnected) {
            Toast.makeText(activity, "Please Connected Internet", Toast.LENGTH_LONG).show();
            return;
        }
        // On every other launch MainActivity is started after a delay through
        // HomeStartRunnable; otherwise it is started immediately.
        if (activity.launchCount % 2 == 0) {
            AdUtils
                .showDialog(activity.progressDialog)
                .postDelayed(new HomeStartRunnable(activity), 1000);
        } else {
            Intent intent = new Intent(activity.getApplicationContext(), MainActivity.class);
            activity.startActivity(intent);
        }
        // Increment and persist the launch counter.
        activity.launchCount++;
        activity.editor
            .putInt(activity.getString(R.string.preference_file_key), activity.launchCount)
            .apply();
    }
}
