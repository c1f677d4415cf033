/*
 * Exposes the shared big-image activity under this application's package, where Player names it.
 */
package com.briravio.vendeegdlittoralDLFR;

public class BigImages extends com.briravio.android.bigImages.BigImages {
}
