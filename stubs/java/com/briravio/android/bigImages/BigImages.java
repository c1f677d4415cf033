package com.briravio.android.bigImages;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ImageView;

/** Stand-in for the maker's big-image screen: its intent's image; a tap closes it. */
public class BigImages extends Activity
{
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		ImageView image = new ImageView(this);
		image.setImageURI(getIntent().getData());
		image.setOnClickListener(view -> finish());
		setContentView(image);
	}
}
