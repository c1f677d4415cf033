/*
 * Drives the whole app under Robolectric against a local GuideServer serving the folder
 * stubs/guide. Before each test it turns GPS off and makes the camera rationale show, then runs
 * Main until it finishes. It then starts the Player from the intent Main sent and waits until the
 * version view is gone, which means the WebView has replaced the background layout. The tests then
 * check the rendered page, link handling, the menu, the video screens and the startup dialogs.
 */
package com.briravio.vendeegdlittoralDLFR;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;
import static android.Manifest.permission.CAMERA;

import android.app.*;
import android.content.*;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Looper;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.VideoView;

import com.sun.net.httpserver.HttpServer;

import guideserver.GuideServer;

import java.io.*;
import java.net.URI;
import java.nio.file.*;
import java.util.function.BooleanSupplier;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;

@RunWith(RobolectricTestRunner.class)
public class GuideTest
{
	private final Context app = RuntimeEnvironment.getApplication();
	private final String base = app.getString(R.string.baseURL);
	/**
	 * Static, so later tests reuse the server already bound to the port of baseURL instead of
	 * binding it again.
	 */
	private static HttpServer server;
	private Player player;
	private WebView webView;

	private static void waitUntil(BooleanSupplier done) throws InterruptedException {
		// Gives up after about 10 seconds (1000 × 10 ms) without failing. Idling the main looper
		// each round runs what the worker threads posted with runOnUiThread.
		for (int i = 0; i < 1000 && !done.getAsBoolean(); i++) {
			Thread.sleep(10);
			shadowOf(Looper.getMainLooper()).idle();
		}
	}

	@Before
	public void startTheApp() throws Exception {
		shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
		shadowOf(app.getPackageManager()).setShouldShowRequestPermissionRationale(CAMERA, true);
		if (server == null)
			server = GuideServer.start(URI.create(base).getPort(), "guide-DL-FR", Paths.get("stubs/guide"));
		Main main = Robolectric.buildActivity(Main.class).setup().get();
		waitUntil(main::isFinishing);
		player = Robolectric.buildActivity(Player.class, shadowOf(main).getNextStartedActivity()).setup().get();
		waitUntil(() -> player.findViewById(R.id.version) == null);
		webView = (WebView) ((ViewGroup) player.findViewById(android.R.id.content)).getChildAt(0);
	}

	private Intent follow(String link) {
		// The client must take the link over; page links start no activity, so the result is then
		// null.
		assertTrue(shadowOf(webView).getWebViewClient().shouldOverrideUrlLoading(webView, base + link));
		return shadowOf(player).getNextStartedActivity();
	}

	@Test
	public void firstStartDownloadsTheGuideAndShowsItsHomePage() {
		assertTrue(shadowOf(webView).getLastLoadDataWithBaseURL().data.contains("<h1>Bienvenue sur le littoral"));
	}

	@Test
	public void followsALinkToAnotherPage() {
		follow("page2");
		assertTrue(shadowOf(webView).getLastLoadDataWithBaseURL().data.contains("<h1>Les plages</h1>"));
	}

	@Test
	public void menuChangesTheTextSizeAndExits() {
		shadowOf(player).clickMenuItem(R.id.item_a_plus);
		// Default zoom 100 plus one step of 10.
		assertEquals(110, webView.getSettings().getTextZoom());
		shadowOf(player).clickMenuItem(R.id.item_a_minus);
		assertEquals(100, webView.getSettings().getTextZoom());
		shadowOf(player).clickMenuItem(R.id.item_exit);
		assertTrue(player.isFinishing());
		player.onDestroy();
		assertTrue(shadowOf(app.getSystemService(KeyguardManager.class).newKeyguardLock("")).isEnabled());
	}

	private void play(String link, Class<? extends Activity> screen) throws Exception {
		Intent intent = follow(link);
		assertEquals(new ComponentName(app, screen), intent.getComponent());
		// Two screens from the same intent: one is closed with its button, the other reaches the
		// end of the video, and both must finish.
		Activity closed = Robolectric.buildActivity(screen, intent).setup().get(), ended = Robolectric.buildActivity(screen, intent).setup().get();
		closed.findViewById(R.id.video_close_button).performClick();
		assertEquals(ShadowVideoView.PAUSE, shadowOf((VideoView) closed.findViewById(R.id.videos)).getCurrentVideoState());
		shadowOf((VideoView) ended.findViewById(R.id.videos)).getOnCompletionListener().onCompletion(null);
		assertTrue(closed.isFinishing() && ended.isFinishing());
		// The "video" extra must read back through the content resolver as the served clip, byte
		// for byte.
		try (InputStream in = app.getContentResolver().openInputStream(Uri.parse(intent.getStringExtra("video")))) {
			assertArrayEquals(Files.readAllBytes(Paths.get("stubs/guide/clip.mp4")), in.readAllBytes());
		}
	}

	@Test
	public void videoLinksPlayTheProvidersFileInTheirSlotAndClose() throws Exception {
		play("video/clip.mp4", LectureVideo.class);
		play("video2/clip.mp4", LectureVideo2.class);
	}

	@Test
	public void explainsThePermissionsItAsksForAndWarnsWhenGpsIsOff() {
		// The camera rationale is expected as the second dialog shown, and the GPS warning as the
		// last, since onCreate shows it after the rationales.
		assertEquals(app.getString(R.string.rationale_camera), shadowOf((AlertDialog) ShadowDialog.getShownDialogs().get(1)).getMessage());
		assertEquals(app.getString(R.string.noGpsDialogMessage), shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage());
		assertEquals(CAMERA, shadowOf(player).getLastRequestedPermission().requestedPermissions[0]);
	}
}
