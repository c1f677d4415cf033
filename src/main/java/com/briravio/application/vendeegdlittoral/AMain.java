/*
 * Brings the guide's local data up to date, then hands over to the player screen. onCreate
 * prepares the shared context and the screen, then starts checkData on a worker thread. checkData
 * compares the server's CRC text with the CRC file kept beside the data. When they differ or no
 * data exists, it downloads the zip into the cache, unpacks it and records the new CRC. Every path
 * ends in openPlayer or end, and both finish this activity.
 */
package com.briravio.application.vendeegdlittoral;

import android.app.*;
import android.content.Intent;
import android.os.Bundle;
import android.widget.*;

import com.briravio.android.AProgressDialog;
import com.briravio.vendeegdlittoralDLFR.AppStorage;

import java.io.*;
import java.net.*;
import java.nio.file.*;
import java.util.*;
import java.util.zip.*;

/** The startup screen: gets or updates the guide's data, then opens the player. */
public abstract class AMain extends Activity
{
	private AProgressDialog progress;

	protected abstract Class getPlayerClass();
	protected abstract String getTargetApplication();
	protected abstract String getDownloadName();
	protected abstract String getServerUrl();
	protected abstract AProgressDialog createProgressDialog();
	protected abstract String getLanguage();
	protected abstract String getApplicationTitle(String url);
	protected abstract void showBackground();
	protected abstract int getNoConnectionForUpdatesId();
	protected abstract int getNoDataId();
	protected abstract int getCannotStartAppId();
	protected abstract int getTrialId();
	protected abstract int getNoDataForAppId();
	protected abstract int getNoConnectionToDownloadId();
	protected abstract int getCheckForUpdatesId();
	protected abstract int getUpdateInProgressId();
	protected abstract int getUpToDateId();
	protected abstract int getUpdatedId();
	protected abstract int getCannotUpdateId();
	protected abstract int getDownloadingId();
	protected abstract int getNoDataNoConnectionTitleId();
	protected abstract int getNoDataNoConnectionMessageId();
	protected abstract int getNoDataNoConnectionOkId();
	protected abstract int getVersionTextId();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Must come before checkData starts, because AppStorage.getDataPath reads this shared
		// context.
		APlayerImpl.setupContext(getApplicationContext());
		showBackground();
		((TextView) findViewById(getVersionTextId())).setText(APlayerImpl.versionName(this));
		setTitle(getApplicationTitle(getServerUrl()));
		progress = createProgressDialog();
		new Thread(this::checkData).start();
	}

	@Override
	protected void onDestroy() {
		progress.dismiss();
		super.onDestroy();
	}

	private void checkData() {
		toast(getCheckForUpdatesId());
		// The CRC file is written only after unpacking, so its presence means a complete copy was
		// unpacked at least once.
		File data = new File(AppStorage.getDataPath()), crcFile = new File(data, getDownloadName() + ".CRC");
		File zip = new File(getCacheDir(), getDownloadName() + ".zip");
		boolean hasData = crcFile.exists();
		String crc = null;
		try {
			HttpURLConnection connection = connect(".CRC");
			if (connection.getResponseCode() == HttpURLConnection.HTTP_NOT_FOUND) {
				if (hasData)
					openPlayer();
				else
					end(getNoDataForAppId());
				return;
			}
			// An error code other than 404 makes getInputStream throw, and the catch treats that
			// as no connection because crc is still null.
			try (Scanner in = new Scanner(connection.getInputStream())) {
				crc = in.next();
			}
			if (hasData && crc.equals(new String(Files.readAllBytes(crcFile.toPath())))) {
				toast(getUpToDateId());
				openPlayer();
				return;
			}
			runOnUiThread(() -> {
				progress.setMessage(hasData ? getUpdateInProgressId() : getDownloadingId());
				progress.show();
			});
			connection = connect(".zip");
			// size is -1 when the server sends no length; done copies received because the lambda
			// needs an effectively final value.
			int size = connection.getContentLength(), received = 0;
			try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(zip)) {
				byte[] buffer = new byte[8192];
				for (int n; (n = in.read(buffer)) > 0; ) {
					out.write(buffer, 0, n);
					int done = received += n;
					runOnUiThread(() -> progress.setProgress(done, size));
				}
			}
			try (ZipFile entries = new ZipFile(zip)) {
				int count = entries.size(), unpacked = 0;
				if (count == 0) {
					end(getNoDataId());
					return;
				}
				for (ZipEntry entry : Collections.list(entries.entries())) {
					File file = new File(data, entry.getName());
					file.getParentFile().mkdirs();
					if (!entry.isDirectory())
						Files.copy(entries.getInputStream(entry), file.toPath(), StandardCopyOption.REPLACE_EXISTING);
					int done = ++unpacked;
					runOnUiThread(() -> progress.setSecondaryProgress(done, count));
				}
			}
			// Written last, so a failed download or unpack keeps the old CRC, or none, and the
			// next start tries again.
			Files.write(crcFile.toPath(), crc.getBytes());
			if (hasData)
				toast(getUpdatedId());
			openPlayer();
		} catch (IOException e) {
			if (hasData) {
				toast(crc == null ? getNoConnectionForUpdatesId() : getCannotUpdateId());
				openPlayer();
			} else if (crc != null)
				end(getNoConnectionToDownloadId());
			else
				runOnUiThread(() -> new AlertDialog.Builder(this).setTitle(getNoDataNoConnectionTitleId())
						.setMessage(getNoDataNoConnectionMessageId()).setCancelable(false)
						.setPositiveButton(getNoDataNoConnectionOkId(), (dialog, which) -> finish()).show());
		} finally {
			zip.delete();
		}
	}

	private HttpURLConnection connect(String extension) throws IOException {
		// No separator is added, so getServerUrl must end with '/' for the name and extension to
		// land in that folder.
		return (HttpURLConnection) new URL(getServerUrl() + getDownloadName() + extension).openConnection();
	}

	private void toast(int messageId) {
		runOnUiThread(() -> Toast.makeText(this, messageId, Toast.LENGTH_LONG).show());
	}

	private void end(int messageId) {
		toast(messageId);
		runOnUiThread(this::finish);
	}

	private void openPlayer() {
		runOnUiThread(() -> {
			try {
				startActivity(new Intent(this, getPlayerClass()));
			} catch (RuntimeException e) {
				Toast.makeText(this, getCannotStartAppId(), Toast.LENGTH_LONG).show();
			}
			finish();
		});
	}
}
