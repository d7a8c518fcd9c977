/*
 * Tests MainActy's start-up paths: the four-page first-run guide, the direct start on home once
 * the guide has been seen, the privacy and terms links on the last guide page, and the
 * notification permission request with its repeated notice. Whether the guide shows depends on the
 * "first" preferences key "name", which showing the guide sets to nonzero. Each activity is built
 * fresh by start() and inspected through the fragment in at_frame.
 */
package com.pelralin.devicestracker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.text.style.ClickableSpan;
import android.text.Spanned;
import android.view.ViewGroup;
import android.widget.TextView;

import com.pelralin.devicestracker.ui.GuidePageFour;
import com.pelralin.devicestracker.ui.GuidePageOne;
import com.pelralin.devicestracker.ui.GuidePageThree;
import com.pelralin.devicestracker.ui.GuidePageTwo;
import com.pelralin.devicestracker.ui.MainActy;
import com.pelralin.devicestracker.ui.SearchFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import app.resid.ViewResIds;
import prefs.PrefsUtil;

@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {
    private final Application app = RuntimeEnvironment.getApplication();

    private MainActy start() {
        return Robolectric.buildActivity(MainActy.class).setup().get();
    }

    private static Object top(MainActy activity) {
        return activity.fragmentManager.findFragmentById(ViewResIds.at_frame);
    }

    @Test
    public void firstRunWalksTheFourGuidePagesToHome() {
        // With isShowNativeFGuid 1, a native ad fills the guide pages' fl_adplaceholder once the
        // looper runs.
        PrefsUtil.putInt(1, app, "isShowNativeFGuid");
        MainActy activity = start();
        assertTrue(top(activity) instanceof GuidePageOne);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, ((ViewGroup) activity.findViewById(ViewResIds.fl_adplaceholder)).getChildCount());
        // Showing the guide marks it as seen, so the next start goes to home.
        assertNotEquals(0, app.getSharedPreferences("first", 0).getInt("name", 0));
        int[] next = {ViewResIds.gd1_next, ViewResIds.gd2_next, ViewResIds.gd3_next};
        Class<?>[] pages = {GuidePageTwo.class, GuidePageThree.class, GuidePageFour.class};
        String[] tags = {"Gd2Fg", "Gd3Fg", "Gd4Fg"};
        // Each next button replaces the page with the following one, registered under its tag
        // Gd2Fg, Gd3Fg or Gd4Fg.
        for (int i = 0; i < 3; i++) {
            activity.findViewById(next[i]).performClick();
            assertTrue(pages[i].isInstance(top(activity)));
            assertEquals(top(activity), activity.fragmentManager.findFragmentByTag(tags[i]));
        }
        shadowOf(Looper.getMainLooper()).idle();
        ViewGroup lastPage = (ViewGroup) ((GuidePageFour) top(activity)).getView();
        assertEquals(1, ((ViewGroup) lastPage.findViewById(ViewResIds.fl_adplaceholder)).getChildCount());
        activity.findViewById(ViewResIds.gd4_next).performClick();
        assertTrue(top(activity) instanceof SearchFragment);
        // Finishing the guide leaves only the home fragment added, so no guide page stays behind
        // it.
        assertEquals(1, activity.fragmentManager.added.size());
    }

    @Test
    public void guideCloseOpensHomeAndBackFinishes() {
        MainActy activity = start();
        // Back on the first guide page finishes the activity.
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
        // Resetting the flag brings the guide back on the next start; the close button on page two
        // skips straight to home.
        app.getSharedPreferences("first", 0).edit().putInt("name", 0).apply();
        activity = start();
        activity.findViewById(ViewResIds.gd1_next).performClick();
        activity.findViewById(ViewResIds.gd2_close).performClick();
        assertTrue(top(activity) instanceof SearchFragment);
    }

    @Test
    public void policyLinksOpenTheirPages() {
        MainActy activity = start();
        // The last guide page is added by hand instead of walking through the guide. Its text
        // holds two clickable spans, privacy first and terms second, and each opens an ACTION_VIEW
        // intent for its URL from resources.
        activity.guidePageFour = new GuidePageFour();
        activity.addFragment(activity.guidePageFour, ViewResIds.at_frame, "Gd4Fg");
        TextView terms = activity.findViewById(ViewResIds.gd4_tv);
        ClickableSpan[] links = ((Spanned) terms.getText()).getSpans(0, terms.length(), ClickableSpan.class);
        links[0].onClick(terms);
        Intent privacy = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, privacy.getAction());
        assertEquals(app.getString(R.string.privacy_policy_url), privacy.getDataString());
        links[1].onClick(terms);
        assertEquals(app.getString(R.string.terms_of_use_url), shadowOf(app).getNextStartedActivity().getDataString());
    }

    @Test
    public void secondStartOpensHome() {
        app.getSharedPreferences("first", 0).edit().putInt("name", 1).apply();
        assertTrue(top(start()) instanceof SearchFragment);
    }

    @Test
    public void notificationIsPostedOnceAllowedAndRescheduled() {
        // With noticeTime set to 1, one notification appears within a second of the grant and a
        // second one after another minute of looper time.
        PrefsUtil.putInt(1, app, "noticeTime");
        MainActy activity = start();
        assertEquals("android.permission.POST_NOTIFICATIONS", shadowOf(activity).getLastRequestedPermission().requestedPermissions[0]);
        // The permission must be granted in the shadow before the result is delivered; only then
        // is a notification posted.
        shadowOf(app).grantPermissions("android.permission.POST_NOTIFICATIONS");
        activity.onRequestPermissionsResult(shadowOf(activity).getLastRequestedPermission().requestCode,
                new String[]{"android.permission.POST_NOTIFICATIONS"}, new int[]{PackageManager.PERMISSION_GRANTED});
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(1, shadowOf(manager).getAllNotifications().size());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(1));
        assertEquals(2, shadowOf(manager).getAllNotifications().size());
    }
}
