/*
 * Main screen that fills the shared player base with this application's pieces: the activity
 * classes to launch for videos, big images and silhouette pictures, the request handler, the
 * startup task, menu ids and URL mappings. onCreate turns the keyguard off for the player's
 * lifetime and onDestroy turns it back on. The lock field links those two calls.
 */
package com.briravio.vendeegdlittoralDLFR;

import android.app.KeyguardManager;
import android.os.Bundle;

import com.briravio.android.APortalRequestHandler;
import com.briravio.application.vendeegdlittoral.APlayerImpl;
import com.briravio.net.mapping.UrlMapping;

import java.util.Vector;

public class Player extends APlayerImpl
{
	private KeyguardManager.KeyguardLock keyguardLock;

	/**
	 * Static so LocalFileContentProvider can read the content root without a Player instance.
	 */
	public static String getContentRoot() {
		return AppStorage.getDataPath();
	}

	@Override
	public String getDefaultPage()
	{
		// Returns null, so no default page is named here.
		return null;
	}

	@Override
	protected Class getVideoActivityClass() {
        return LectureVideo.class;
	}

	@Override
	protected int getVersionViewId() {
		return R.id.version;
	}

	@Override
	protected int getCameraRationaleId() {
        return R.string.rationale_camera;
	}

	@Override
	protected int getLocationRationaleId() {
        return R.string.rationale_location;
	}

	@Override
	protected int getStorageRationaleId() {
        return R.string.rationale_storage;
	}

	@Override
	protected Class getBigImagesActivityClass() {
        return BigImages.class;
	}

	@Override
	protected Class getSilhouettePictureActivityClass() {
		return SilhouettePicture.class;
	}

	@Override
	protected String getCrcFileName() {
		// With target app "app" and lang "FR", this gives "app-DL-FR.CRC", the download name from
		// Main plus ".CRC".
		return getTargetApp() + "-DL-" + getString(R.string.lang) + ".CRC";
	}

	@Override
	protected APortalRequestHandler createRequestHandler() {
		// Each call builds a new PlayerDb bound to this Player.
		return new PlayerDb(this);
	}

	@Override
	protected String getAppName() {
		return getString(R.string.app_name);
	}

	@Override
	protected String getBaseUrl() {
		return getString(R.string.baseURL);
	}

	@Override
	protected String getTargetApp() {
		return getString(R.string.targetApp);
	}

	@Override
	protected int getIconId() {
		return R.drawable.icon_app;
	}

	@Override
	protected String[] getGuiMapNames() {
		// Only the French GUI map is listed.
		return new String[] { "gui_map_fr" };
	}

	@Override
	protected Class getSecondVideoActivityClass() {
		return LectureVideo2.class;
	}

	@Override
	protected int getMenuId() {
		return R.menu.mainmenu;
	}

	@Override
	protected int getExitItemId() {
		return R.id.item_exit;
	}

	@Override
	protected int getTextSmallerItemId() {
		return R.id.item_a_minus;
	}

	@Override
	protected int getTextBiggerItemId() {
		return R.id.item_a_plus;
	}

	@Override
	protected void addUrlMappings(Vector v)
	{
		// Maps the name getHomePage to the path /getAdmin; this is the only mapping added.
		UrlMapping mapping = new UrlMapping();
		mapping.name = "getHomePage";
		mapping.path = "/getAdmin";
		v.add(mapping);
	}

	@Override
	protected void addExtraUrlMappings(Vector vector)
	{

	}

	@Override
	protected boolean isDemoMode() {
		return false;
	}

	@Override
	public void onCreate(Bundle bundle)
	{
		super.onCreate(bundle);

        // The lock is tagged with the package name and kept in a field so onDestroy can re-enable
        // the same lock.
        keyguardLock = ((KeyguardManager) getSystemService(KEYGUARD_SERVICE)).newKeyguardLock(getPackageName());
        keyguardLock.disableKeyguard();

        // Gets the application context rather than this activity.
        APlayerImpl.setupContext(getApplicationContext());
	}

	@Override
	protected void onDestroy()
	{
		super.onDestroy();
		// Runs after the base teardown; it relies on onCreate having set keyguardLock.
		keyguardLock.reenableKeyguard();
	}

	@Override
	public void onPause()
	{
		super.onPause();
	}

	@Override
	protected void onResume()
	{
		super.onResume();
	}

	@Override
	public void onStart()
	{
		super.onStart();
	}

	@Override
	protected int getNoGpsMessageId() {
		return R.string.noGpsDialogMessage;
	}

	@Override
	protected void createStartupTask() {
		// Fills the inherited startupTask field with a task bound to this Player.
		startupTask = new PlayerStartup(this);
	}

	@Override
	protected int getProgressBarId() {
		return R.id.progressbar_default;
	}

	@Override
	protected int getProgressLayoutId() {
		return R.layout.progress;
	}

	@Override
	protected int getBackgroundLayoutId() {
		return R.layout.fond;
	}

}
