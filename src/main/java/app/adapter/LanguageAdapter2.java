/*
 * Shows a fixed list of nine languages, each row with a hard-coded icon and name chosen by
 * position, and gives each row a click handler built from its holder, the supplied listener and
 * the position. The selectedPosition row gets the select_sqrea drawable and other rows are painted
 * colorAccent. When highlightSelection is false, only the English row is painted this way. Holders
 * are made non-recyclable, so each bound row keeps its own views.
 */
package app.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.calrelio.application.full_screen_video_status_quotes.R;

public class LanguageAdapter2 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public Activity activity;
    public OnLanguageClickListener listener;
    /**
     * Index of the highlighted row; it defaults to 0, the English row, until assigned.
     */
    public int selectedPosition;
    /**
     * When true, every row's background reflects selectedPosition; when false, only row 0's does.
     * For example, with selectedPosition 3 and this false, row 0 turns colorAccent and row 3 keeps
     * its layout background.
     */
    public boolean highlightSelection = false;

    public LanguageAdapter2(Activity activity, OnLanguageClickListener onLanguageClickListener) {
        this.activity = activity;
        this.listener = onLanguageClickListener;
    }

    @Override
    public int getItemCount() {
        // Fixed count matching the nine positions, 0 to 8, handled in onBindViewHolder.
        return 9;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new LanguageViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_language_cat, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        // Stops RecyclerView from reusing this holder for other positions, so backgrounds set here
        // are not carried over to another row.
        viewHolder.setIsRecyclable(false);
        LanguageViewHolder languageViewHolder = (LanguageViewHolder) viewHolder;
        if (this.highlightSelection) {
            if (this.selectedPosition == i) {
                languageViewHolder.background.setBackgroundResource(R.drawable.select_sqrea);
            } else {
                languageViewHolder.background.setBackgroundColor(this.activity.getResources().getColor(R.color.colorAccent));
            }
        }
        // Row 0 sets its background whatever highlightSelection is; rows 1 to 8 change background
        // only in the block above.
        if (i == 0) {
            languageViewHolder.imgLanguageIcon.setImageResource(R.drawable.ic_english);
            languageViewHolder.txtLanguage.setText("English");
            if (this.selectedPosition == i) {
                languageViewHolder.background.setBackgroundResource(R.drawable.select_sqrea);
            } else {
                languageViewHolder.background.setBackgroundColor(this.activity.getResources().getColor(R.color.colorAccent));
            }
        } else if (i == 1) {
            languageViewHolder.imgLanguageIcon.setImageResource(R.drawable.ic_hindi);
            languageViewHolder.txtLanguage.setText("Hindi");
        } else if (i == 2) {
            languageViewHolder.imgLanguageIcon.setImageResource(R.drawable.ic_punjabi);
            languageViewHolder.txtLanguage.setText("Punjabi");
        } else if (i == 3) {
            languageViewHolder.imgLanguageIcon.setImageResource(R.drawable.ic_marathi);
            languageViewHolder.txtLanguage.setText("Marathi");
        } else if (i == 4) {
            languageViewHolder.imgLanguageIcon.setImageResource(R.drawable.ic_gujarati);
            languageViewHolder.txtLanguage.setText("Gujarati");
        } else if (i == 5) {
            languageViewHolder.imgLanguageIcon.setImageResource(R.drawable.ic_malayalm);
            languageViewHolder.txtLanguage.setText("Malayalam");
        } else if (i == 6) {
            languageViewHolder.imgLanguageIcon.setImageResource(R.drawable.ic_telugu);
            languageViewHolder.txtLanguage.setText("Telugu");
        } else if (i == 7) {
            languageViewHolder.imgLanguageIcon.setImageResource(R.drawable.ic_kannada);
            languageViewHolder.txtLanguage.setText("Kannada");
        } else if (i == 8) {
            languageViewHolder.imgLanguageIcon.setImageResource(R.drawable.ic_bhojapuri);
            languageViewHolder.txtLanguage.setText("Bhojapuri");
        }
        // A new LanguageOptionClickListener is attached on each bind, with this holder, the
        // adapter's listener and position i.
        languageViewHolder.background.setOnClickListener(new LanguageOptionClickListener(languageViewHolder, this.listener, i));
    }

    public class LanguageViewHolder extends RecyclerView.ViewHolder {
        public final LanguageAdapter2 adapter = LanguageAdapter2.this;
        public TextView txtLanguage;
        public RelativeLayout background;
        public ImageView imgLanguageIcon;

        public LanguageViewHolder(View view) {
            super(view);
            this.txtLanguage = (TextView) view.findViewById(R.id.txt_lang);
            this.imgLanguageIcon = (ImageView) view.findViewById(R.id.img_lang_icon);
            this.background = (RelativeLayout) view.findViewById(R.id.bg);
        }
    }

    /**
     * Declares no methods, so the adapter holds the listener only to pass it to each row's click
     * handler.
     */
    public interface OnLanguageClickListener {
    }
}
