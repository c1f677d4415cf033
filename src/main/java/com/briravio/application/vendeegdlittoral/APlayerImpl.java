/*
 * Shows the guide's pages in a WebView and opens media screens for links in them. onCreate builds
 * a session holding a Portal over the content root, fills the handler's URL mappings, hooks link
 * clicks and asks for permissions. onPostCreate starts the startup task, whose callback renders
 * the first page and swaps the background layout for the WebView. showPage renders each page
 * through the request handler and loads it under the base URL, so its links come back through
 * shouldOverrideUrlLoading to openLink.
 */
package com.briravio.application.vendeegdlittoral;

import static android.Manifest.permission.*;

import android.app.*;
import android.content.*;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.*;
import android.webkit.*;
import android.widget.*;

import com.briravio.android.*;
import com.briravio.portal.*;
import com.briravio.vendeegdlittoralDLFR.Player;

import java.util.Vector;

/** The player: the guide's pages in a WebView. */
public abstract class APlayerImpl extends Activity
{
	public interface SessionProvider { javax.a.c getSession(); }

	/**
	 * Replaced on each onCreate, so showPage uses the session of the most recently created player.
	 */
	public static SessionProvider sessionProvider;
	private static Context context;
	public boolean initialized;
	protected AStartupTask startupTask;
	private APortalRequestHandler requestHandler;
	private WebView webView;

	public static void setupContext(Context pContext) {
		context = pContext;
	}

	/**
	 * Null until setupContext has run; AppStorage.getDataPath depends on it.
	 */
	public static Context getContext() {
		return context;
	}

	static String versionName(Context pContext) {
		try {
			return pContext.getPackageManager().getPackageInfo(pContext.getPackageName(), 0).versionName;
		} catch (PackageManager.NameNotFoundException e) {
			// Looks up this app's own package, so the checked exception is rethrown unchecked.
			throw new IllegalStateException(e);
		}
	}

	public abstract String getDefaultPage();
	protected abstract Class getVideoActivityClass();
	protected abstract int getVersionViewId();
	protected abstract int getCameraRationaleId();
	protected abstract int getLocationRationaleId();
	protected abstract int getStorageRationaleId();
	protected abstract Class getBigImagesActivityClass();
	protected abstract Class getSilhouettePictureActivityClass();
	protected abstract String getCrcFileName();
	protected abstract APortalRequestHandler createRequestHandler();
	protected abstract String getAppName();
	protected abstract String getBaseUrl();
	protected abstract String getTargetApp();
	protected abstract int getIconId();
	protected abstract String[] getGuiMapNames();
	protected abstract Class getSecondVideoActivityClass();
	protected abstract int getMenuId();
	protected abstract int getExitItemId();
	protected abstract int getTextSmallerItemId();
	protected abstract int getTextBiggerItemId();
	protected abstract void addUrlMappings(Vector v);
	protected abstract void addExtraUrlMappings(Vector vector);
	protected abstract boolean isDemoMode();
	protected abstract int getNoGpsMessageId();
	protected abstract void createStartupTask();
	protected abstract int getProgressBarId();
	protected abstract int getProgressLayoutId();
	protected abstract int getBackgroundLayoutId();

	@Override
	public void onCreate(Bundle bundle) {
		super.onCreate(bundle);
		// Player.getContentRoot needs it.
		setupContext(getApplicationContext());
		setContentView(getBackgroundLayoutId());
		((TextView) findViewById(getVersionViewId())).setText(versionName(this));

		javax.a.c session = new javax.a.c();
		session.a(PortalConstants.PORTAL, new Portal(Player.getContentRoot(), getGuiMapNames()));
		sessionProvider = () -> session;
		requestHandler = createRequestHandler();
		addUrlMappings(requestHandler.mappings);
		addExtraUrlMappings(requestHandler.mappings);
		webView = new WebView(this);
		webView.setWebViewClient(new WebViewClient() {
			@Override
			public boolean shouldOverrideUrlLoading(WebView view, String url) {
				// Only links under the base URL are taken over, and openLink gets the rest of the
				// URL and never declines; other URLs return false and load in the WebView as
				// usual.
				return url.startsWith(getBaseUrl()) && openLink(url.substring(getBaseUrl().length()));
			}
		});
		// Must set startupTask, since onPostCreate calls start on it.
		createStartupTask();

		String[] permissions = { CAMERA, ACCESS_FINE_LOCATION, WRITE_EXTERNAL_STORAGE };
		int[] rationales = { getCameraRationaleId(), getLocationRationaleId(), getStorageRationaleId() };
		// Each rationale dialog is shown before the single request, with code 1, for all three
		// permissions.
		for (int i = 0; i < permissions.length; i++)
			if (shouldShowRequestPermissionRationale(permissions[i]))
				dialog(rationales[i]);
		requestPermissions(permissions, 1);
		if (!((LocationManager) getSystemService(LOCATION_SERVICE)).isProviderEnabled(LocationManager.GPS_PROVIDER))
			dialog(getNoGpsMessageId());
	}

	private void dialog(int messageId) {
		new AlertDialog.Builder(this).setIcon(getIconId()).setTitle(getAppName()).setMessage(messageId).show();
	}

	@Override
	protected void onPostCreate(Bundle bundle) {
		super.onPostCreate(bundle);
		// The callback is wrapped in runOnUiThread because it may arrive off the UI thread. A
		// non-null default page wins over the handler's "getHomePage" mapping, and the WebView
		// replaces the background only after the page is loaded.
		startupTask.start(() -> runOnUiThread(() -> {
			showPage(getDefaultPage() != null ? getDefaultPage() : requestHandler.getPath("getHomePage"));
			setContentView(webView);
		}));
	}

	private void showPage(String path) {
		javax.a.d request = new javax.a.d(sessionProvider.getSession(), path);
		requestHandler.handleRequest(request);
		// The base URL makes relative links resolve under it, so clicking them reaches
		// shouldOverrideUrlLoading above.
		webView.loadDataWithBaseURL(getBaseUrl(), request.answer, "text/html", "UTF-8", null);
	}

	/** "<screen>/<data file>" opens a screen, any other path a page. */
	private boolean openLink(String path) {
		int slash = path.indexOf('/');
		Class screen;
		// Keeps the text up to and including the first slash. For "video/clip.mp4" this gives
		// "video/" and the file clip.mp4. "page2" has no slash, so slash is -1, the prefix is
		// empty and the page "/page2" is shown; "a/b" also falls through to a page.
		switch (path.substring(0, slash + 1)) {
			case "video/": screen = getVideoActivityClass(); break;
			case "video2/": screen = getSecondVideoActivityClass(); break;
			case "image/": screen = getBigImagesActivityClass(); break;
			case "silhouette/": screen = getSilhouettePictureActivityClass(); break;
			default:
				showPage("/" + path);
				return true;
		}
		Uri file = Uri.parse("content://" + getPackageName() + "/" + path.substring(slash + 1));
		startActivity(new Intent(this, screen).setData(file).putExtra("video", file.toString()));
		return true;
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(getMenuId(), menu);
		return true;
	}

	@Override
	public boolean onPrepareOptionsMenu(Menu menu) {
		// Returning false keeps the menu hidden until initialized is true.
		return initialized;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		WebSettings settings = webView.getSettings();
		int id = item.getItemId(), zoom = settings.getTextZoom();
		// Exit finishes; the text items step the current zoom by 10, so 100 becomes 90 or 110.
		if (id == getExitItemId())
			finish();
		else if (id == getTextSmallerItemId())
			settings.setTextZoom(zoom - 10);
		else if (id == getTextBiggerItemId())
			settings.setTextZoom(zoom + 10);
		return true;
	}
}
