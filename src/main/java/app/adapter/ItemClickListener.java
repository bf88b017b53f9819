/*
 * Card click handler for HomeVideoAdapter2. It forwards the position captured at bind time to the
 * adapter's OnItemClickListener and reads no item, so the callback resolves the item itself.
 */
package app.adapter;

import android.view.View;

public final class ItemClickListener implements View.OnClickListener {
        public final HomeVideoAdapter2.OnItemClickListener callback;
        public final int position;

        public ItemClickListener(HomeVideoAdapter2.OnItemClickListener callback, int position) {
            super();
            this.callback = callback;
            this.position = position;
        }

        @Override
        public final void onClick(View view) {
            this.callback.onItemClick(this.position);
        }
    }
