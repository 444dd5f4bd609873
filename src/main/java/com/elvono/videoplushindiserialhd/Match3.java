/*
 * Opens a screen that plays one remote video through a VideoView and MediaController, shows a
 * banner ad, and covers the start with a dialog that fills on a fixed schedule. The Timer,
 * Handler, Runnable and progress counter are fields created in onCreate and torn down in
 * onDestroy. The Timer thread only posts; every dialog update happens in the Runnable on the main
 * thread.
 */
package com.elvono.videoplushindiserialhd;

import android.app.ProgressDialog;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.widget.MediaController;
import android.widget.VideoView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import java.util.Timer;
import java.util.TimerTask;

public class Match3 extends AppCompatActivity {
    private AdView mAdView;
    ProgressDialog dialog;
    Timer timer;
    Handler handler;
    Runnable runnable;
    /**
     * Steps 0, 2, 4 up to 100 in fifty ticks; the fifty-first tick takes it to 102 and ends the
     * dialog.
     */
    int progress = 0;

    String videoURL = "https://firebasestorage.googleapis.com/v0/b/YOUR_PROJECT_ID.appspot.com/o/3.Divya-Drishti.mp4?alt=media&token=YOUR_DOWNLOAD_TOKEN";

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.match3);

        this.dialog = new ProgressDialog(this);
        this.dialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        this.dialog.setIndeterminate(false);
        this.dialog.setTitle("Video Loading...");
        this.dialog.setMessage("Make Sure Internet is ON ! \n Otherwise don,t Play Videos ");
        this.dialog.setCanceledOnTouchOutside(false);
        this.dialog.show();
        this.dialog.setMax(100);
        // A no-argument Handler binds to the current thread's Looper, here the main one, since
        // onCreate runs there.
        this.handler = new Handler();

        this.runnable = new Runnable() {
            public void run() {
                progress += 2;
                if (progress <= 100) {
                    dialog.setProgress(progress);
                } else {
                    timer.cancel();
                    dialog.dismiss();
                    progress = 0;
                }
            }
        };
        this.timer = new Timer();
        this.timer.schedule(new TimerTask() {
            public void run() {
                handler.post(runnable);
            }
        }, 1000L, 100L);



        // Starts the ads SDK before the banner's first request is sent.
        MobileAds.initialize(this, "ca-app-pub-XXXXXXXXXXXXXXXX~XXXXXXXXXX");
        mAdView = findViewById(R.id.ad_view);

        // Create an ad request.
        AdRequest.Builder adRequestBuilder = new AdRequest.Builder();

        // Start loading the ad.
        mAdView.loadAd(adRequestBuilder.build());


        final VideoView videoView = this.findViewById(R.id.video_view);
        Uri uri = Uri.parse(videoURL);
        // The URI only prepares playback; no start call appears, so the user begins it from the
        // controller.
        videoView.setVideoURI(uri);
        MediaController mediaController = new MediaController(this);
        videoView.setMediaController(mediaController);
        mediaController.setAnchorView(videoView);
    }

    // Leaving or rotating the screen before the timer ends: stop its ticks and close the dialog.
    protected void onDestroy() {
        this.timer.cancel();
        this.handler.removeCallbacks(this.runnable);
        this.dialog.dismiss();
        super.onDestroy();
    }
}
