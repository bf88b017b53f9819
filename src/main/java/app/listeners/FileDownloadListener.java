/*
 * An okdownload listener for one video download started from ViewActivity, tied to a dialog that
 * holds a ProgressBar and a percentage TextView. As bytes arrive, fetchProgress recomputes the
 * percentage from the task's breakpoint info. When the task ends, taskEnd closes the dialog and,
 * on COMPLETED, passes the saved file's absolute path to likeChecker.addDownload together with the
 * activity's video id, thumbnail, title, view count and download flag. Otherwise it only shows a
 * failure toast. The connection and start callbacks do nothing.
 */
package app.listeners;

import android.app.Dialog;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;

import com.liulishuo.okdownload.DownloadTask;
import com.liulishuo.okdownload.core.breakpoint.BreakpointInfo;
import com.liulishuo.okdownload.core.cause.EndCause;
import com.liulishuo.okdownload.core.listener.DownloadListener2;
import com.calrelio.application.full_screen_video_status_quotes.activity.ViewActivity;

import java.util.List;
import java.util.Map;

public class FileDownloadListener extends DownloadListener2
{
    public final ViewActivity activity;
    public final Dialog dialog;
    public final CardView cardView;
    public final int position;
    public final TextView textView;
    public final ProgressBar progressBar;
    /**
     * Set only in taskEnd after a completed download, and it holds the local file path rather than
     * a network URL.
     */
    public String downloadUrl;
    /**
     * This is the total length read on the latest progress call, and it stays 0 until the first
     * call.
     */
    public long totalBytes;

    public FileDownloadListener(ViewActivity activity, ProgressBar progressBar, TextView textView, CardView cardView, int position, Dialog dialog)
    {
        this.activity = activity;
        this.progressBar = progressBar;
        this.textView = textView;
        this.cardView = cardView;
        this.position = position;
        this.dialog = dialog;
    }

    @Override
    public void connectTrialEnd(DownloadTask task, int responseCode, Map<String, List<String>> map)
    {
    }

    @Override
    public void connectEnd(DownloadTask task, int blockIndex, int responseCode, Map<String, List<String>> map)
    {
    }

    @Override
    public void taskStart(DownloadTask task)
    {
    }

    /**
     * Shows the share of the file fetched so far, in percent, in the dialog.
     */
    @Override
    public void fetchProgress(DownloadTask task, int blockIndex, long increaseBytes)
    {
        BreakpointInfo info = task.getInfo();
        totalBytes = info.getTotalLength();
        // A length of zero or less means the size is not known, so the update is skipped and no
        // division by zero can happen.
        if (totalBytes > 0) {
            // The multiplication happens in long arithmetic before the division. For example, 512
            // of 2048 bytes gives 51200 / 2048 = 25, so the bar and the text both show 25%.
            int percent = (int) (info.getTotalOffset() * 100 / totalBytes);
            progressBar.setProgress(percent);
            textView.setText(percent + "%");
        }
    }

    /**
     * A completed download is recorded so the Download tab lists it; any other end only tells the
     * user. The dialog closes either way.
     */
    @Override
    public void taskEnd(DownloadTask task, EndCause cause, Exception realCause)
    {
        dialog.dismiss();
        if (cause == EndCause.COMPLETED) {
            downloadUrl = task.getFile().getAbsolutePath();
            activity.likeChecker.addDownload(activity.videoId, downloadUrl, activity.thumbUrl, activity.videoTitle, activity.viewCount, activity.downloadFlag);
            Toast.makeText(activity, "Download complete", Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(activity, "Download failed", Toast.LENGTH_SHORT).show();
        }
    }
}
