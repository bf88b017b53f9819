/*
 * Builds a progress dialog in code that the user cannot cancel, then queues an OkDownload task
 * that saves the current video's URL into a fixed folder on external storage. The file is named
 * after the URL's last path segment. The progress bar, its text, the card and the dialog all go to
 * FileDownloadListener as the task's listener.
 */
package app.listeners;

import android.app.Dialog;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.calrelio.application.full_screen_video_status_quotes.activity.ViewActivity;
import com.liulishuo.okdownload.DownloadTask;

import java.io.File;

/**
 * Download button of the video screen. Downloads the shown video into the folder that
 * Video_Main_Activity creates, while a dialog shows the progress; {@link FileDownloadListener}
 * records the finished file.
 */
public final class DownloadClickListener implements View.OnClickListener {

    public final ViewActivity activity;

    public DownloadClickListener(ViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Progress dialog: a card holding a horizontal bar and a percentage text.
        Dialog dialog = new Dialog(activity);
        // The back key cannot close it, so it stays open until code holding the dialog reference
        // closes it.
        dialog.setCancelable(false);
        CardView cardView = new CardView(activity);
        LinearLayout layout = new LinearLayout(activity);
        layout.setOrientation(LinearLayout.VERTICAL);
        ProgressBar progressBar = new ProgressBar(activity, null, android.R.attr.progressBarStyleHorizontal);
        // Scaled from 0 to 100, which matches the percentage text that starts at 0%.
        progressBar.setMax(100);
        TextView textView = new TextView(activity);
        textView.setText("0%");
        layout.addView(progressBar);
        layout.addView(textView);
        cardView.addView(layout);
        dialog.setContentView(cardView);
        dialog.show();

        File folder = new File(Environment.getExternalStorageDirectory(),
                "Full Screen Lyrics Video Status");
        // The file name is the URL's last path segment: a URL ending in /clips/song.mp4 is saved
        // as song.mp4 in that folder.
        DownloadTask task = new DownloadTask.Builder(activity.videoUrl, folder.getPath(),
                Uri.parse(activity.videoUrl).getLastPathSegment()).build();
        task.enqueue(new FileDownloadListener(activity, progressBar, textView, cardView, 0, dialog));
    }
}
