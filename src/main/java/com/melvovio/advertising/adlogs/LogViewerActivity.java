/*
 * Hosts a log list screen: the activity inflates its layout and, on a fresh launch only, puts a
 * new LogListFragment into the log container.
 */
package com.melvovio.advertising.adlogs;

import logviewer.LogListFragment;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.melvovio.isubway.R;

public final class LogViewerActivity extends AppCompatActivity {
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_log_viewer);
        // On recreation the fragment manager restores the existing fragment itself, so replacing
        // again here would add a second instance.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().replace(R.id.log_container, new LogListFragment()).commit();
        }
    }
}
