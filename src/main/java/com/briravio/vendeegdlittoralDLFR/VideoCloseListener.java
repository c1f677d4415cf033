/*
 * Closes LectureVideo from its close button, pausing the video first if it is still playing.
 */
package com.briravio.vendeegdlittoralDLFR;

import android.view.View;
import android.widget.VideoView;

class VideoCloseListener implements View.OnClickListener
{
	
	final LectureVideo    activity;
    private final VideoView videoView;
	
	VideoCloseListener(LectureVideo anActivity, VideoView pView)
	{
		super();
		
		activity  = anActivity;
        videoView = pView;
	}

	@Override
	public void onClick(View view)
	{
        // Pause only while playing; the activity is finished either way.
        if(videoView.isPlaying())
			videoView.pause();
        
        activity.finish();
	}
	
}
