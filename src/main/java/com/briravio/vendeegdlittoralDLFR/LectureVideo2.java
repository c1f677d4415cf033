/*
 * Plays one video full screen from the intent's "video" URI, closing on completion or on the close
 * button. Player names this as its second video activity; it shares the video layout with
 * LectureVideo.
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

public class LectureVideo2 extends Activity
{

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        // The no-title request has to come before setContentView, or Android rejects it.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN | WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN | WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN);
        setContentView(R.layout.video);

        VideoView videoView = findViewById(R.id.videos);

        Button button = findViewById(R.id.video_close_button);
        button.setOnClickListener(new LectureVideo2CloseListener(this, videoView));

        // False means the controller shows no fast-forward or rewind buttons.
        MediaController mediaController = new MediaController(this, false);
        mediaController.setAnchorView(videoView);

        // A missing "video" extra, or an intent with no extras, makes this line fail.
        Uri videoUri = Uri.parse(getIntent().getExtras().getString("video"));
        videoView.setMediaController(mediaController);
        videoView.setVideoURI(videoUri);
        videoView.setOnCompletionListener(new LectureVideo2CompletionListener(this));
        videoView.start();
    }
}
