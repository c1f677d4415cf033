package com.briravio.android;

import android.content.*;
import android.database.Cursor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import java.io.File;
import java.io.FileNotFoundException;

/** Stand-in for the maker's file provider: opens getRootPath() plus the URI's path, read-only. */
public abstract class ALocalFileContentProvider extends ContentProvider
{
	protected abstract String getRootPath();

	@Override
	public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
		return ParcelFileDescriptor.open(new File(getRootPath(), uri.getPath()), ParcelFileDescriptor.MODE_READ_ONLY);
	}

	@Override
	public boolean onCreate() { return true; }

	@Override
	public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) { return null; }

	@Override
	public String getType(Uri uri) { return null; }

	@Override
	public Uri insert(Uri uri, ContentValues values) { return null; }

	@Override
	public int delete(Uri uri, String selection, String[] args) { return 0; }

	@Override
	public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
}
