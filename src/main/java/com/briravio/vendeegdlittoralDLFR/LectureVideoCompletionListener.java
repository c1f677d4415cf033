/*
 * Finishes LectureVideo once its video reaches the end, so the user goes back to the previous
 * screen.
 */
package com.briravio.vendeegdlittoralDLFR;

import android.media.MediaPlayer;

class LectureVideoCompletionListener implements MediaPlayer.OnCompletionListener
{
    final LectureVideo activity;


    LectureVideoCompletionListener(LectureVideo pActivity)
    {
        super();

        activity = pActivity;
    }

    @Override
    public void onCompletion(MediaPlayer mp)
    {
        activity.finish();
    }
}
