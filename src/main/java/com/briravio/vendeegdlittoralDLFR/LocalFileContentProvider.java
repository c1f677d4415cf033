/*
 * Serves local files from the root that Player.getContentRoot gives, which is AppStorage's data
 * path.
 */
package com.briravio.vendeegdlittoralDLFR;

import com.briravio.android.ALocalFileContentProvider;

public class LocalFileContentProvider extends ALocalFileContentProvider
{
	@Override
	protected String getRootPath() {
		return Player.getContentRoot();
	}
}
