/*
 * A Robolectric test of the log viewer screen. Lines logged through AppLogger must appear in the
 * fragment's list adapter in write order, after the lines from start-up, and recreating the
 * activity must not leave a second fragment.
 */
package com.melvovio.advertising.adlogs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.ListAdapter;

import com.google.firebase.FirebaseApp;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;

import executor.TaskExecutor;
import logging.AppLogger;
import logviewer.LogListFragment;

@RunWith(RobolectricTestRunner.class)
public class LogViewerActivityTest {
    @After
    public void tearDown() {
        FirebaseApp.clearInstancesForTest();
    }

    @Test
    public void listsTheAppLogAndKeepsOneFragmentOnRecreation() throws Exception {
        // Queues a latch countdown on the single TaskExecutor thread and waits for it, so any
        // start-up tasks queued before it have written their log lines.
        CountDownLatch startDone = new CountDownLatch(1);
        TaskExecutor.getInstance().execute(startDone::countDown);
        startDone.await();
        // Logged last so that the final adapter item can be checked against it.
        AppLogger.info("Test", "log viewer opened");

        ActivityController<LogViewerActivity> controller = Robolectric.buildActivity(LogViewerActivity.class).setup();
        LogListFragment fragment = (LogListFragment) controller.get().getSupportFragmentManager().findFragmentById(2131362204);
        ListAdapter adapter = fragment.getListAdapter();
        List<Object> lines = new ArrayList<>();
        for (int i = 0; i < adapter.getCount(); i++) {
            lines.add(adapter.getItem(i));
        }
        // Both expected lines are what IntTask writes for ids 17 and 29 with this app's config,
        // prefixed with the tag AppStartup and a colon, as AppLogger hands lines to its delegate.
        assertTrue(lines.contains("AppStartup: started Subway 1.0"));
        assertTrue(lines.contains("AppStartup: start-up done, environment PRODUCTION, base URL https://push.melvovio.com/"));
        assertEquals("Test: log viewer opened", lines.get(lines.size() - 1));

        // After recreation, the restored fragment must be the only fragment in the manager.
        controller.recreate();
        assertEquals(1, controller.get().getSupportFragmentManager().getFragments().size());
    }
}
