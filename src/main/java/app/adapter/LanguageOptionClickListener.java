/*
 * Row click handler for LanguageAdapter2. It turns the row index into a language id string and
 * stores it in the global AppConstants.languageId. It then makes that row the adapter's selected
 * position and redraws the list with selection highlighting switched on.
 */
package app.adapter;

import android.view.View;

import app.util.AppConstants;

// Single click listener used for each row inside LanguageAdapter2
public final class LanguageOptionClickListener implements View.OnClickListener {

    /**
     * The holder gives access to the adapter whose selection fields are updated.
     */
    public final LanguageAdapter2.LanguageViewHolder owner;
    public final LanguageAdapter2.OnLanguageClickListener listener;
    public final int index;

    public LanguageOptionClickListener(LanguageAdapter2.LanguageViewHolder owner, LanguageAdapter2.OnLanguageClickListener listener, int index) {
        this.owner = owner;
        this.listener = listener;
        this.index = index;
    }

    @Override
    public void onClick(View v) {
        // Maps the row position to the stored language id; other positions leave it unchanged
        String languageId;
        // Row order and ids do not match one to one; for example, index 0 stores "2" and index 2
        // stores "9". A row at index 9 or higher still becomes the selected position.
        switch (index) {
            case 0:
                languageId = String.valueOf(2);
                break;
            case 1:
                languageId = String.valueOf(1);
                break;
            case 2:
                languageId = String.valueOf(9);
                break;
            case 3:
                languageId = String.valueOf(4);
                break;
            case 4:
                languageId = String.valueOf(3);
                break;
            case 5:
                languageId = String.valueOf(6);
                break;
            case 6:
                languageId = String.valueOf(7);
                break;
            case 7:
                languageId = String.valueOf(5);
                break;
            case 8:
                languageId = String.valueOf(8);
                break;
            default:
                languageId = null;
                break;
        }
        if (languageId != null) {
            AppConstants.languageId = languageId;
        }
        // selectedPosition is set before notifyDataSetChanged(), so the redraw marks this row.
        owner.adapter.selectedPosition = index;
        owner.adapter.notifyDataSetChanged();
        // Rebinding after notifyDataSetChanged() happens on a later layout pass, so the rebound
        // rows already see this flag as true.
        owner.adapter.highlightSelection = true;
    }
}
