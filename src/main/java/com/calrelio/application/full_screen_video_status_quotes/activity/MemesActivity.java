/*
 * Shows memes in a two-column grid. When the device is online, it starts an asynchronous Retrofit
 * request whose response goes to a MemesCallback built from this activity. When offline, it hides
 * the loader, shows a toast and sends no request. The title, the back button and the Instagram
 * icon are set up either way, and the icon's click is routed to ints.
 */
package com.calrelio.application.full_screen_video_status_quotes.activity;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.listeners.MemesCallback;
import app.listeners.MemesBackClickListener;
import app.adapter.ImageListAdapter;
import app.model.Meme;
import app.model.NetworkChecker;
import app.network2.QuoteApi;
import app.network2.RetrofitClient;

import com.calrelio.application.full_screen_video_status_quotes.R;

import java.util.ArrayList;

import retrofit2.Retrofit;

public class MemesActivity extends AppCompatActivity {

    /**
     * Starts empty; nothing in this class adds to it or builds memeAdapter.
     */
    public ArrayList<Meme> memes = new ArrayList<>();

    public ImageListAdapter memeAdapter;

    public RecyclerView recyclerView;

    public ProgressBar progressBar;

    public NetworkChecker connectionChecker;

    public Activity activity;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_image_list);


        activity = this;
        connectionChecker = new NetworkChecker(this);
        recyclerView = findViewById(R.id.rvImageList);
        GridLayoutManager layoutManager = new GridLayoutManager(activity, 2);
        recyclerView.setLayoutManager(layoutManager);
        progressBar = findViewById(R.id.avLoader);
        // Connectivity is checked once, when the screen is created. A connection that comes back
        // later does not trigger a request.
        if (connectionChecker.isConnected()) {
            progressBar.setVisibility(View.VISIBLE);
            Retrofit service = RetrofitClient.createDpRetrofit();
            QuoteApi QuoteService = service.create(QuoteApi.class);
            // enqueue runs the call in the background and returns at once. The progress bar stays
            // visible here, and hiding it is left to the callback.
            QuoteService.fetchQuotes("55", "YOUR_MEMES_API_KEY", "").enqueue(new MemesCallback(this));
        } else {
            progressBar.setVisibility(View.GONE);
            Toast.makeText(activity, "Check your internet..", Toast.LENGTH_SHORT).show();
        }

        TextView tvTitle = findViewById(R.id.tvTitle);
        tvTitle.setText("Memes");
        findViewById(R.id.ivBack).setOnClickListener(new MemesBackClickListener(this));
        // The layout is shared with ImageListActivity, which keeps the Instagram link hidden.
        findViewById(R.id.ivInsta).setVisibility(View.VISIBLE);
        findViewById(R.id.ivInsta).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ints(view);
            }
        });
    }


    /**
     * Limiting the intent to the Instagram package opens the profile in that app. If the app is
     * missing, startActivity throws ActivityNotFoundException and the same link is opened with a
     * plain view intent for any handler.
     */
    public void ints(View view) {
        Uri uri = Uri.parse("https://www.instagram.com/sample_profile");
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        intent.setPackage("com.instagram.android");
        try {
            startActivity(intent);
        } catch (ActivityNotFoundException e) {
            startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://www.instagram.com/sample_profile")));
        }
    }

}
