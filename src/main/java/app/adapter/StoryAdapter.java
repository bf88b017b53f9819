/*
 * Lists StoryItem texts in row_story_view cards and gives each row three actions. The first
 * renders the card to a JPEG on external storage and shares it through a FileProvider. The second
 * copies the text to the clipboard. The third shares the text as plain text through a chooser. The
 * click handlers are anonymous classes that capture the final position and the holder, so each
 * action reads stories at the index the row was bound with. Failures in either share path are
 * caught and end the action without telling the user.
 */
package app.adapter;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Environment;
import android.text.format.DateFormat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.calrelio.application.full_screen_video_status_quotes.R;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Date;

import app.model.StoryItem;

public class StoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public LayoutInflater inflater;
    /**
     * Read live by getItemCount and by every click handler.
     */
    public ArrayList<StoryItem> stories;
    public Activity activity;

    public StoryAdapter(Activity activity, ArrayList<StoryItem> stories) {

        this.inflater = LayoutInflater.from(activity);
        this.stories = stories;
        this.activity = activity;


    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.row_story_view, parent, false);
        return new StoryViewHolder(view);
    }

    @Override
    public int getItemViewType(int position) {
        // There is one view type, so every holder that reaches onBindViewHolder is a
        // StoryViewHolder.
        return 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof StoryViewHolder) {

            ((StoryViewHolder) holder).storyText.setText(stories.get(position).getText());
            ((StoryViewHolder) holder).shareImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    DateFormat.format("yyyy-MM-dd_hh:mm:ss", new Date());

                    // The container view is rendered as the image, so the shared picture is
                    // whatever that layout currently draws.
                    View image = ((StoryViewHolder) holder).container;
                    try {
                        // mkdir creates only the last path level and its result is ignored; if the
                        // folder already exists, it just returns false.
                        File dir = new File(Environment.getExternalStorageDirectory() + File.separator + "Tamil Story Image" + File.separator);
                        dir.mkdir();
                        File file = new File(Environment.getExternalStorageDirectory().toString() + "/Tamil Story Image/" + File.separator + "" + ".jpg");
                        // The drawing cache must be enabled before getDrawingCache returns a
                        // bitmap. createBitmap copies it, so the cache can be turned off right
                        // after without losing the pixels.
                        image.setDrawingCacheEnabled(true);

                        Bitmap bitmap = Bitmap.createBitmap(image.getDrawingCache());
                        image.setDrawingCacheEnabled(false);
                        FileOutputStream fOut = new FileOutputStream(file);
                        // Quality 100 is the highest JPEG setting. The stream is flushed and
                        // closed before sharing so the receiver reads a complete file.
                        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fOut);
                        fOut.flush();
                        fOut.close();

                        Intent share = new Intent(Intent.ACTION_SEND);

                        share.setType("image/*");
                        // The file is shared as a content URI from the FileProvider, not as a file
                        // path. The authority must match the provider declared for the app;
                        // otherwise getUriForFile throws and the catch below ends the action.
                        share.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(activity, "com.calrelio.application.full_screen_video_status_quotes.provider", file));
                        activity.startActivity(Intent.createChooser(share, "Share Video"));


                    } catch (Throwable e) {
                        // Several errors may come out with file handling
                        e.printStackTrace();
                    }
                }
            });
            ((StoryViewHolder) holder).copy.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Copies the raw story text under the label "Story Copy" and confirms with a
                    // short toast.
                    ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
                    ClipData clip = ClipData.newPlainText("Story Copy", stories.get(position).getText());
                    clipboard.setPrimaryClip(clip);
                    Toast.makeText(activity, "Copy Successfully", Toast.LENGTH_SHORT).show();
                }
            });
            ((StoryViewHolder) holder).share.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try {
                        // The share subject is the app_name string resource.
                        final String appPackageName = activity.getString(R.string.app_name);
                        Intent e = new Intent(android.content.Intent.ACTION_SEND);
                        e.setType("text/plain");
                        e.putExtra(Intent.EXTRA_SUBJECT, appPackageName);
                        String sAux = stories.get(position).getText();
                        e.putExtra(android.content.Intent.EXTRA_TEXT, sAux);
                        // A chooser is always shown so the user picks a target each time. If
                        // startActivity throws, the catch swallows the error and nothing is shown.
                        activity.startActivity(Intent.createChooser(e, "choose one"));
                    } catch (Exception e) {
                        e.toString();
                    }

                }
            });
        }
    }


    @Override
    public int getItemCount() {
        // There is no null guard: a null stories list throws here.
        return stories.size();
    }

    public class StoryViewHolder extends RecyclerView.ViewHolder {
        public TextView storyText;
        public LinearLayout shareImage;
        public LinearLayout copy;
        public LinearLayout share;
        public RelativeLayout container;


        /**
         * All five views are looked up once per holder, and the click handlers set in
         * onBindViewHolder use these references.
         */
        public StoryViewHolder(View itemView) {
            super(itemView);

            storyText = itemView.findViewById(R.id.tvStory);
            container =  itemView.findViewById(R.id.rlScreen);
            shareImage = itemView.findViewById(R.id.llShareImage);
            copy = itemView.findViewById(R.id.llCopy);
            share = itemView.findViewById(R.id.rlShare);
        }
    }


}
