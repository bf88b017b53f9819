/*
 * Glide loads the image asynchronously into image_view and ties the request to this activity's
 * lifecycle; a missing "url" extra gives Glide a null address.
 */
package com.calrelio.application.full_screen_video_status_quotes.activity;

import android.os.Bundle;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import com.calrelio.application.full_screen_video_status_quotes.R;

/**
 * Shows one image full screen; its address comes in the "url" extra.
 */
public class DisplayImageActivity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_display_image);
        ImageView imageView = findViewById(R.id.image_view);
        Glide.with(this).load(getIntent().getStringExtra("url")).into(imageView);
    }
}
