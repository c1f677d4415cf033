package com.briravio.android.silhouettepicture;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.provider.MediaStore;
import android.widget.*;

/** Stand-in for the maker's silhouette screen: a camera photo under its intent's silhouette image. */
public class SilhouettePicture extends Activity
{
	private ImageView photo;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		FrameLayout frame = new FrameLayout(this);
		frame.addView(photo = new ImageView(this));
		ImageView silhouette = new ImageView(this);
		silhouette.setImageURI(getIntent().getData());
		frame.addView(silhouette);
		setContentView(frame);
		startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), 1);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		if (resultCode == RESULT_OK)
			photo.setImageBitmap((Bitmap) data.getExtras().get("data"));
	}
}
