/*
 * Closes LectureVideo2 from its close button, pausing the video first if it is playing.
 */
package com.briravio.vendeegdlittoralDLFR;

import android.view.View;
import android.widget.VideoView;

class LectureVideo2CloseListener implements View.OnClickListener
{
	
	final LectureVideo2 activity;
    private final VideoView videoView;
	
	LectureVideo2CloseListener(LectureVideo2 anActivity, VideoView pView)
	{
		super();
		
		activity  = anActivity;
        videoView = pView;
	}

	@Override
	public void onClick(View view)
	{
        // Pause happens only while playing; finish runs in both cases.
        if(videoView.isPlaying())
			videoView.pause();
        
        activity.finish();
	}
	
}
