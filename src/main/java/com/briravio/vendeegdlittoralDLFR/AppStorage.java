/*
 * Names the folder "guide" under the app's files directory, taken from APlayerImpl's shared
 * context, so setupContext must have run first.
 */
package com.briravio.vendeegdlittoralDLFR;

import com.briravio.application.vendeegdlittoral.APlayerImpl;

import java.io.File;

/** The guide's folder, in the app's own files: no permission needed. */
public class AppStorage
{
	public static String getDataPath() {
		return new File(APlayerImpl.getContext().getFilesDir(), "guide").getPath();
	}
}
