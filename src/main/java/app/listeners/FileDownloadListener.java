package app.listeners;

import android.app.Dialog;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import c.f.a.c_2;
import c.f.a.f.m.b_2;
import com.calrelio.application.full_screen_video_status_quotes.activity.ViewActivity;

import java.util.List;
import java.util.Map;

/**
 * Carries the views, dialog and list position one download needs; only downloadUrl and totalBytes
 * can change.
 */
public class FileDownloadListener extends b_2
{
    public final ViewActivity activity;
    public final Dialog dialog;
    public final CardView cardView;
    public final int position;
    public final TextView textView;
    public final ProgressBar progressBar;
    public String downloadUrl;
    public long totalBytes;

    /**
     * downloadUrl and totalBytes are not set here, so they start as null and 0 until assigned.
     */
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
    public void h(c_2 task, int errorCode, Map<String, List<String>> map)
    {
    }

    @Override
    public void k(c_2 task, int soFarBytes, int totalBytes, Map<String, List<String>> map)
    {
    }

    @Override
    public void b(c_2 task)
    {
    }
}
