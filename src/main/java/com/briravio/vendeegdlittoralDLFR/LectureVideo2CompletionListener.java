/*
 * Finishes LectureVideo2 once its video reaches the end, so the player returns to the previous
 * screen.
 */
package com.briravio.vendeegdlittoralDLFR;

import android.media.MediaPlayer;

class LectureVideo2CompletionListener implements MediaPlayer.OnCompletionListener
{
    final LectureVideo2 activity;


    LectureVideo2CompletionListener(LectureVideo2 pActivity)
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
