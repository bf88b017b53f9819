/*
 * Plays one video, with like and download buttons and two ad slots: a banner that falls back to a
 * native banner when it fails, and a native ad card. onCreate reads the video's URL, id, title and
 * other details from the launching Intent, posts VideoSetupRunnable on the video layout, and
 * starts playback. A second setVideoViewCallback call hands the video view an anonymous callback
 * that enlarges the layout and hides the banner and buttons in full screen, restoring them
 * afterwards. onBackPressed leaves full screen before leaving the activity, onResume resumes
 * playback and onDestroy releases the player.
 */
package com.calrelio.application.full_screen_video_status_quotes.activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.RemoteException;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.nativead.NativeAdOptions;
import c.d.b.a.e.a.hd;
import c.d.b.a.e.a.i5;
import c.d.b.a.e.a.it2;
import c.d.b.a.e.a.j1;
import c.d.b.a.e.a.ju2;
import c.d.b.a.e.a.k1;
import c.d.b.a.e.a.ou2;
import c.d.b.a.e.a.pt2;
import c.d.b.a.e.a.q;
import com.airbnb.lottie.LottieAnimationView;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeBannerAd;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.calrelio.application.full_screen_video_status_quotes.R;
import app.listeners.DownloadClickListener;
import app.listeners.LikeToggleClickListener;
import app.listeners.VideoCompletionListener;
import app.listeners.VideoSetupRunnable;
import app.listeners.ViewBannerAdListener;
import app.listeners.ViewNativeAdLoader;
import app.util.AppConstants;
import app.util.QuoteRepository;
import com.calrelio.application.full_screen_video_status_quotes.video_view.UniversalMediaController;
import com.calrelio.application.full_screen_video_status_quotes.video_view.UniversalVideoView;

import java.util.ArrayList;
import java.util.List;

public class ViewActivity extends AppCompatActivity implements UniversalVideoView.VideoViewCallback {

    /**
     * Static, so every new ViewActivity writes its own views into these fields, and code outside
     * the instance can reach them through the class.
     */
    public static UniversalMediaController mediaController;
    public static UniversalVideoView videoView;
    private final List<String> list = new ArrayList<>();
    /**
     * Height that the video layout goes back to when full screen ends.
     */
    public int fullHeight;
    public View videoLayout;
    public QuoteRepository likeChecker;
    public ImageView likeIcon, fabIcon;
    /**
     * Filled from Intent extras in onCreate; each one is null when the launching Intent lacks that
     * key.
     */
    public String videoUrl, downloadFlag, viewCount, videoTitle, thumbUrl, videoId, likedFlag;
    /**
     * Kept in step by the anonymous full screen callback and by onBackPressed, so back knows
     * whether to leave full screen or leave the activity.
     */
    public boolean isFullscreen, rateLocked = false;
    public SharedPreferences ratePrefs;
    public ProgressDialog progressDialog;
    public RelativeLayout adsBanner;
    public LottieAnimationView progressAnimation;

    //////////// bannner ads
    public AdView adView;
    public NativeAdLayout bannerContainer;
    public NativeAdLayout secondBannerContainer;
    public CardView cardView;
    public FrameLayout frameLayout;
    /**
     * Passed to setPlayMode in onCreate, and when it is not 0 playback is started right away.
     */
    public int playMode = 1;

    public void onBack(View view) {
        onBackPressed();
    }

    @Override
    public void onBackPressed() {
        // In full screen, back only switches the video to portrait, non-full-screen mode, and the
        // flag is cleared here as well so the next press leaves.
        if (isFullscreen) {
            videoView.setFullscreen(false, ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            isFullscreen = false;
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Window window = getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.flags |= WindowManager.LayoutParams.FLAG_FULLSCREEN;
        window.setAttributes(layoutParams);

        setContentView(R.layout.activity_view);
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Show Ads...");
        likeIcon = findViewById(R.id.img_likee);
        adsBanner = findViewById(R.id.ads_banner);
        progressAnimation = findViewById(R.id.progress);
        // Used in onCreate to decide whether this video's like icon starts in its selected state.
        likeChecker = new QuoteRepository(this);
        ratePrefs = getSharedPreferences("RATE", MODE_PRIVATE);

        bannerContainer = findViewById(R.id.banner_container1);
        adView = this.findViewById(R.id.adView1);
        AdRequest adRequest = new AdRequest.Builder().build();
        // Same pattern as the main screen: the listener is set before loadAd, so a failed request
        // brings in a Facebook native banner.
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                // Fall back to a native banner when the AdMob banner fails
                NativeBannerAd nativeBannerAd = new NativeBannerAd(ViewActivity.this, getString(R.string.T_Home_NativeBanner));
                ViewBannerAdListener nativeBannerAdListener = new ViewBannerAdListener(ViewActivity.this, nativeBannerAd);
                nativeBannerAd.loadAd(nativeBannerAd.buildLoadAdConfig().withAdListener(nativeBannerAdListener).build());
            }

            @Override
            public void onAdClosed() {
            }

            @Override
            public void onAdLoaded() {
            }

            @Override
            public void onAdOpened() {
            }

            @Override
            public void onAdClicked() {
            }
        });
        adView.loadAd(adRequest);

        // Native ad card: a failed Google load falls back to a Facebook native ad through
        // ViewNativeAdLoader, which shows the card once that ad loads.
        cardView = findViewById(R.id.ads_native);
        frameLayout = findViewById(R.id.google_native_lay1);
        secondBannerContainer = findViewById(R.id.facebook_native_lay1);
        // A RemoteException thrown while building or starting the Google native ad loader is
        // caught here, so onCreate goes on to set up the video without that ad.
        try {
            q adLoaderBuilder = new ju2(ou2.a.c, this, getString(R.string.google_native), new hd()).d(this, false);
            adLoaderBuilder.k0(new it2(new ViewNativeAdLoader(this)));
            adLoaderBuilder.L2(new i5(new NativeAdOptions.Builder().build()));
            AdLoader adLoader = new AdLoader(this, adLoaderBuilder.b(), pt2.a);
            adLoader.c.a1(adLoader.a.a(adLoader.b, new k1(new j1())), 3);
        } catch (RemoteException e) {
            b.u.a_2.f2("Failed to load ads.", e);
        }

        Intent intent = getIntent();
        videoUrl = intent.getStringExtra("VideoURl");
        downloadFlag = intent.getStringExtra("getDownload");
        thumbUrl = intent.getStringExtra("getThumbUrl");
        videoId = intent.getStringExtra("getVideoID");
        videoTitle = intent.getStringExtra("getVideoTitle");
        viewCount = intent.getStringExtra("getView");
        likedFlag = intent.getStringExtra("getLiked");
        videoLayout = findViewById(R.id.videolaout);
        videoView = findViewById(R.id.videoView);
        mediaController = findViewById(R.id.media_controller);
        mediaController.setVisibility(View.GONE);
        // post queues the runnable on the UI thread, so it runs after onCreate returns and the
        // layout has had a chance to be measured.
        videoLayout.post(new VideoSetupRunnable(this, videoUrl));
        videoView.setVideoViewCallback(this);
        // startPlayback is called here, before the runnable posted above has run.
        if (playMode != 0) {
            videoView.setPlayMode(playMode);
            videoView.startPlayback();
        } else {
            videoView.setPlayMode(1);
        }

        // Marks that a video screen has opened at least once; a count already above 0 is left as
        // it is.
        if (AppConstants.launchCount == 0) {
            AppConstants.launchCount = 1;
        }
        videoView.setOnCompletionListener(new VideoCompletionListener(this));

        // Sets the starting icon from the stored liked state of this video id; after that, taps go
        // to LikeToggleClickListener.
        if (likeChecker.isLiked(videoId)) {
            likeIcon.setImageResource(R.drawable.ic_icon_like_sel);
        } else {
            likeIcon.setImageResource(R.drawable.ic_icon_like);
        }
        likeIcon.setOnClickListener(new LikeToggleClickListener(this));


        fabIcon = findViewById(R.id.fab0);
        fabIcon.setOnClickListener(new DownloadClickListener(this));

        videoView.setVideoViewCallback(new UniversalVideoView.VideoViewCallback() {
            @Override
            public void onFullscreenChanged(boolean isFullscreen) {
                // Records the new state before resizing, so onBackPressed sees full screen as soon
                // as it begins.
                ViewActivity.this.isFullscreen = isFullscreen;
                if (isFullscreen) {
                    ViewGroup.LayoutParams layoutParams = videoLayout.getLayoutParams();
                    layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                    layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
                    videoLayout.setLayoutParams(layoutParams);
                    adsBanner.setVisibility(View.GONE);
                    likeIcon.setVisibility(View.GONE);
                    fabIcon.setVisibility(View.GONE);
                } else {
                    ViewGroup.LayoutParams layoutParams = videoLayout.getLayoutParams();
                    layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                    // Returns the layout to the full width and the stored fullHeight, then shows
                    // the banner and both buttons again.
                    layoutParams.height = fullHeight;
                    videoLayout.setLayoutParams(layoutParams);

                    adsBanner.setVisibility(View.VISIBLE);
                    likeIcon.setVisibility(View.VISIBLE);
                    fabIcon.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onPrepared(MediaPlayer m) {
                // Hides the loading animation once the player is prepared.
                progressAnimation.setVisibility(View.GONE);
            }

            @Override
            public void onStarted(MediaPlayer mediaPlayer) {

            }

            @Override
            public void onBufferingUpdate(MediaPlayer m) {

            }

            @Override
            public void onError(MediaPlayer m) {

            }
        });
    }

    @Override
    public void onStarted(MediaPlayer player) {

    }

    @Override
    public void onPrepared(MediaPlayer player) {


    }

    @Override
    public void onBufferingUpdate(MediaPlayer player) {

    }

    @Override
    public void onError(MediaPlayer player) {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the player held by the static videoView field when this activity is destroyed.
        videoView.releasePlayer(true);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Resumes playback each time the activity comes back to the foreground.
        videoView.resumePlayback();

    }

    /**
     * Asks the package manager about the given package name; an installed package returns true,
     * and one that is not installed throws NameNotFoundException, which returns false.
     */
    public final boolean isAppInstalled(String packageName) {
        PackageManager pm = getPackageManager();
        try {
            pm.getPackageInfo(packageName, PackageManager.GET_META_DATA);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * The activity's own callback methods do nothing; the full screen layout changes come from the
     * anonymous callback handed to the video view in onCreate.
     */
    @Override
    public void onFullscreenChanged(boolean fullscreen) {

    }

}
