/*
 * Plays one video full screen, taking its URI from the launching intent and closing when playback
 * ends or the close button is pressed. Player names this as its first video activity.
 */
package com.briravio.vendeegdlittoralDLFR;

import android.app.Activity;
import android.net.Uri;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.MediaController;
import android.widget.VideoView;

public class LectureVideo extends Activity
{

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        // Android requires the title feature to be requested before setContentView, so this must
        // stay above it.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN | WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN | WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN);
        setContentView(R.layout.video);

        VideoView videoView = findViewById(R.id.videos);

        Button button = findViewById(R.id.video_close_button);
        button.setOnClickListener(new VideoCloseListener(this, videoView));

        // Passing false leaves out the fast-forward and rewind buttons.
        MediaController mediaController = new MediaController(this, false);
        mediaController.setAnchorView(videoView);

        // The intent must carry a "video" string extra; with no extras at all, getExtras() gives
        // null and this line throws.
        Uri videoUri = Uri.parse(getIntent().getExtras().getString("video"));
        videoView.setMediaController(mediaController);
        videoView.setVideoURI(videoUri);
        videoView.setOnCompletionListener(new LectureVideoCompletionListener(this));
        videoView.start();
    }
}
