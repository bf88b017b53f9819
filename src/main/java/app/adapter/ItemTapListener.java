/*
 * Forwards a row click to ListVideoAdapter.OnItemClickListener with the position fixed at
 * construction. That position is not rechecked against the list when the click arrives.
 */
package app.adapter;

import android.view.View;

public final class ItemTapListener implements View.OnClickListener {
	public final ListVideoAdapter.OnItemClickListener callback;
	public final int position;

	public ItemTapListener(ListVideoAdapter.OnItemClickListener callback, int position) {
		super();
		this.callback = callback;
		this.position = position;
	}

	@Override
	public final void onClick(View view) {
		this.callback.onItemClick(this.position);
	}
}
