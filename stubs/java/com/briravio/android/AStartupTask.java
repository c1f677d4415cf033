package com.briravio.android;

/** Stand-in for the maker's startup task: onStartup() off the UI thread, then hands back. */
public class AStartupTask
{
	private Runnable onStarted;

	public void start(Runnable pOnStarted) {
		onStarted = pOnStarted;
		new Thread(this::onStartup).start();
	}

	protected void onStartup() {
		onStarted.run();
	}
}
