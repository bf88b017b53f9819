/*
 * Shows a list of Language rows from row_lang, each with its name, a flag image chosen by name,
 * and a background that marks the selected entry. Tapping a row's container passes the adapter and
 * the position to a CategorySelectListener, which decides what selection does. All rows share one
 * view type. The list is read live, so changes to languages appear only after the usual notify
 * call.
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

import java.util.ArrayList;

import app.model.Language;

public class LanguageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public LayoutInflater inflater;
    public ArrayList<Language> languages;
    public LanguageCallback listener;
    public Activity activity;


    public interface LanguageCallback {


    }

    public LanguageAdapter(Activity activity, ArrayList<Language> languages) {

        // The inflater is built once from the activity and reused for every row.
        this.inflater = LayoutInflater.from(activity);
        this.languages = languages;
        this.activity = activity;


    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.row_lang, parent, false);
        return new LanguageViewHolder(view);
    }

    @Override
    public int getItemViewType(int position) {
        // There is a single view type, so the instanceof check in onBindViewHolder holds for every
        // holder created here.
        return 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof LanguageViewHolder) {
            Language language = languages.get(position);
            ((LanguageViewHolder) holder).languageName.setText(language.name);


            // Selected rows get the select_sqrea drawable and others a flat colorAccent fill. Both
            // branches set a background, so a rebound holder never keeps a previous row's
            // highlight.
            if (language.selected) {
                ((LanguageViewHolder) holder).languageContainer.setBackground(activity.getResources().getDrawable(R.drawable.select_sqrea));
            } else
                ((LanguageViewHolder) holder).languageContainer.setBackgroundColor(activity.getResources().getColor(R.color.colorAccent));

            // Flags match the exact, case-sensitive name. Any other name gets no flag. A null name
            // throws here.
            if (languages.get(position).name.equals("English")) {
                ((LanguageViewHolder) holder).flag.setImageResource(R.drawable.ic_english);

            } else if (languages.get(position).name.equals("Hindi")) {
                ((LanguageViewHolder) holder).flag.setImageResource(R.drawable.ic_hindi);

            } else if (languages.get(position).name.equals("Punjabi")) {
                ((LanguageViewHolder) holder).flag.setImageResource(R.drawable.ic_punjabi);

            } else if (languages.get(position).name.equals("Tamil")) {
                ((LanguageViewHolder) holder).flag.setImageResource(R.drawable.ic_tamil);

            } else if (languages.get(position).name.equals("Gujarati")) {
                ((LanguageViewHolder) holder).flag.setImageResource(R.drawable.ic_gujarati);

            } else {
                ((LanguageViewHolder) holder).flag.setImageDrawable(null);
            }


            ((LanguageViewHolder) holder).languageContainer.setOnClickListener(new CategorySelectListener(this, position));


        }
    }


    @Override
    public int getItemCount() {
        // There is no null guard: a null languages list throws here.
        return languages.size();
    }

    public class LanguageViewHolder extends RecyclerView.ViewHolder {
        public TextView languageName;
        public ImageView flag;
        public RelativeLayout languageContainer;


        /**
         * languageContainer is both the click target and the view that carries the selection
         * background.
         */
        public LanguageViewHolder(View itemView) {
            super(itemView);

            languageName = itemView.findViewById(R.id.tvLang);
            flag = itemView.findViewById(R.id.i_icon);
            languageContainer = itemView.findViewById(R.id.bb);


        }
    }


}
