/*
 * Activity that builds its view in code: the privacy_policy string in a padded TextView, wrapped
 * in a ScrollView so that long text scrolls.
 */
package demo.ui.activity;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ScrollView;
import android.widget.TextView;

import com.tzy.ouobqapk.vivo.R;

/**
 * Shows the app's privacy policy.
 */
public class PrivacyPolicyActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView text = new TextView(this);
        text.setText(R.string.privacy_policy);
        // The padding is in pixels, so its size on screen changes with display density.
        text.setPadding(40, 40, 40, 40);
        ScrollView scroll = new ScrollView(this);
        scroll.addView(text);
        setContentView(scroll);
    }
}
