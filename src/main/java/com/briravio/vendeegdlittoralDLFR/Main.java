/*
 * Launch activity that fills the shared main base with this application's resources: server URL,
 * target application, language, titles, message string ids and the progress dialog to show while
 * downloading.
 */
package com.briravio.vendeegdlittoralDLFR;

import com.briravio.android.AProgressDialog;
import com.briravio.application.vendeegdlittoral.AMain;

public class Main extends AMain
{
	@Override
	protected Class getPlayerClass() {
		return Player.class;
	}

    @Override
    protected String getTargetApplication() {
        return getString(R.string.targetApp);
	}

    @Override
    protected String getDownloadName() {
        // The download name is the target application, "-DL-", then the language as written in the
        // resource, e.g. "app" and "FR" give "app-DL-FR". Player builds its CRC file name from the
        // same parts plus ".CRC".
        return getTargetApplication() + "-DL-" + getString(R.string.lang);
	}

    @Override
    protected String getServerUrl() {
        return getString(R.string.baseURL);
	}

	@Override
	protected AProgressDialog createProgressDialog() {
		// Returns a new dialog on each call, using the two-bar layout.
		return new DoubleProgressDialog(this);
	}

	@Override
	protected String getLanguage() {
		// Lower-cased with the default locale, so "FR" becomes "fr".
		return getString(R.string.lang).toLowerCase();
	}

    @Override
    protected String getApplicationTitle(String url) {
        // The url argument is ignored; the title is always app_name.
        return getString(R.string.app_name);
    }

	@Override
	protected void showBackground() {
		// Same fond layout that Player returns as its background layout.
		setContentView(R.layout.fond);
	}

	@Override
	protected int getNoConnectionForUpdatesId() {
        return R.string.noCxForUpdates;
	}

	@Override
	protected int getNoDataId() {
        return R.string.noData;
	}

	@Override
	protected int getCannotStartAppId() {
        return  R.string.cannotStartApp;
	}

	@Override
	protected int getTrialId() {
		return R.string.essai;
	}

	@Override
	protected int getNoDataForAppId() {
        return R.string.noDataForApp;
	}

	@Override
	protected int getNoConnectionToDownloadId() {
        return R.string.noCxToDownload;
	}

	@Override
	protected int getCheckForUpdatesId() {
        return R.string.checkForUpdates;
	}

	@Override
	protected int getUpdateInProgressId() {
        return R.string.updateInProgress;
	}

	@Override
	protected int getUpToDateId() {
        return R.string.uptodate;
	}

	@Override
	protected int getUpdatedId() {
        return R.string.updated;
	}

	@Override
	protected int getCannotUpdateId() {
        return R.string.cannotUpdate;
	}

	@Override
	protected int getDownloadingId() {
        return R.string.downloading;
	}

	@Override
	protected int getNoDataNoConnectionTitleId() {
		return R.string.noDataNoConnexionTitle;
	}

	@Override
	protected int getNoDataNoConnectionMessageId() {
		return R.string.noDataNoConnexionMessage;
	}

	@Override
	protected int getNoDataNoConnectionOkId() {
		return R.string.noDataNoConnexionOk;
	}

	@Override
	protected int getVersionTextId() {
		// Same version view id that Player returns from getVersionViewId.
		return R.id.version;
	}

}
