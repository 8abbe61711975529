/*
 * Activity whose creation only inflates the news_page layout as its screen content.
 */
package com.brivifen.fareasternapp;

import android.app.Activity;
import android.os.Bundle;

public class NewsPage extends Activity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.news_page);
	}
}
