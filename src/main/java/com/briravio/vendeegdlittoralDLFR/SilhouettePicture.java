/*
 * Exposes the shared silhouette-picture activity under this application's package for Player to
 * launch.
 */
package com.briravio.vendeegdlittoralDLFR;

public class SilhouettePicture extends com.briravio.android.silhouettepicture.SilhouettePicture {
}
