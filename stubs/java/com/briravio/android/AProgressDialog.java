package com.briravio.android;

import android.app.Dialog;
import android.content.Context;
import android.widget.ProgressBar;
import android.widget.TextView;

/** Stand-in for the maker's progress dialog: a message, a main bar with its counts, a second bar. */
public abstract class AProgressDialog extends Dialog
{
	public AProgressDialog(Context context) {
		super(context);
		setContentView(getLayoutId());
	}

	protected abstract int getMessageId();
	protected abstract int getOptionalViewId();
	protected abstract int getProgressPercentId();
	protected abstract int getProgressNumberId();
	protected abstract int getSecondaryProgressId();
	protected abstract int getProgressId();
	protected abstract int getLayoutId();

	public void setMessage(int messageId) {
		((TextView) findViewById(getMessageId())).setText(messageId);
	}

	public void setProgress(int done, int max) {
		setBar(getProgressId(), done, max);
		((TextView) findViewById(getProgressPercentId())).setText((max > 0 ? done * 100L / max : 0) + "%");
		((TextView) findViewById(getProgressNumberId())).setText(done + "/" + max);
	}

	public void setSecondaryProgress(int done, int max) {
		setBar(getSecondaryProgressId(), done, max);
	}

	private void setBar(int id, int done, int max) {
		ProgressBar bar = findViewById(id);
		bar.setMax(max);
		bar.setProgress(done);
	}
}
