/*
 * Click handler that passes a fixed row position, captured when the listener was built, to a
 * HomeVideoAdapter.OnItemClickListener.
 */
package app.adapter;

import android.view.View;

// Reports a clicked position to the adapter listener
public final class PositionClickListener implements View.OnClickListener {

    public final HomeVideoAdapter.OnItemClickListener listener;
    public final int position;

    public PositionClickListener(HomeVideoAdapter.OnItemClickListener listener, int position) {
        this.listener = listener;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // A null listener would throw here, since no check is made.
        listener.onItemClick(position);
    }
}
