/*
 * Sends any click on its view to QuteCategoryActivity's onBackPressed, giving the on-screen button
 * the same effect as the system back key.
 */
package app.listeners;

import android.view.View;

import com.calrelio.application.full_screen_video_status_quotes.activity.QuteCategoryActivity;

public final class QuteCategoryBackClickListener implements View.OnClickListener {
    public final QuteCategoryActivity activity;

    public QuteCategoryBackClickListener(final QuteCategoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(final View unused) {
        activity.onBackPressed();
    }
}
