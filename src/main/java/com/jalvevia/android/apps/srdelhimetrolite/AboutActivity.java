/*
 * Shows the about screen and makes the web and email addresses in its text tappable links.
 */
package com.jalvevia.android.apps.srdelhimetrolite;

import android.app.Activity;
import android.os.Bundle;
import android.text.util.Linkify;
import android.widget.TextView;

/**
 * The Class AboutActivity.
 */
public class AboutActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
          super.onCreate(savedInstanceState);
          setContentView(R.layout.activity_about);
          TextView link=(TextView) findViewById(R.id.about_content);
          // Only web and email matches are linked; phone numbers and map addresses stay plain
          // text.
          Linkify.addLinks(link, Linkify.WEB_URLS | Linkify.EMAIL_ADDRESSES);
    }
}
