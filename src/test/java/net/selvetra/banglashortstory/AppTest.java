/*
 * Drives the app end to end under Robolectric from its launcher activity: the story list, opening
 * a story, the story screen's popup menu, the back-press interstitial, the more-apps dialog with
 * and without a network or a market app, and the SutonnyMJ path on old Android. Helpers launch the
 * app, tap a list row and click popup items; each returns what the app started, so tests check
 * intents rather than following them. Ad loads are posted to the main looper, so launching idles
 * it before any assertion about ads.
 */
package net.selvetra.banglashortstory;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.os.Build;
import android.view.View;
import android.widget.PopupMenu;

import com.utils.BanglaHandler;
import com.utils.Constants;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

/** What the app does, each from its start: the launcher activity that the manifest names. */
@RunWith(RobolectricTestRunner.class)
public class AppTest {
    /**
     * Main activity of the current launch, set by launch() so that the helpers and tests can reach
     * its views.
     */
    private MainActivity main;

    /**
     * Runs before each test. Without the inline executor, the story text would not be set when the
     * asserts run, because nothing here waits for a background thread.
     */
    @Before
    public void setUp() {
        // Runs PoemActivity's background load to its end before its result is posted.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
    }

    /**
     * Delegates to Start.launch so that every test starts from the same launcher lookup, then
     * records the activity as main. The cast assumes the manifest's launcher is MainActivity.
     */
    private ActivityController<? extends Activity> launch() throws Exception {
        ActivityController<? extends Activity> controller = Start.launch();
        main = (MainActivity) controller.get();
        return controller;
    }

    /**
     * Clicks the row at position with no row view and checks that the click started PoemActivity.
     * It then builds that activity from the same intent through setup, so it is created, started
     * and resumed.
     */
    private PoemActivity openStory(int position) {
        main.storyListview.performItemClick(null, position, 0);
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(PoemActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(PoemActivity.class, intent).setup().get();
    }

    /**
     * Opens the story's popup menu and calls its item listener directly with the item of the given
     * id. It returns the next activity the story screen started, or null if there is none.
     */
    private Intent clickPopupItem(PoemActivity poem, int id) {
        poem.menuButton.performClick();
        PopupMenu popup = ShadowPopupMenu.getLatestPopupMenu();
        shadowOf(popup).getOnMenuItemClickListener().onMenuItemClick(popup.getMenu().findItem(id));
        return shadowOf(poem).getNextStartedActivity();
    }

    @Test
    public void startListsTheStoriesInKalpurush() throws Exception {
        launch();
        // On current Android the title and every row use the Kalpurush typeface field;
        // oldAndroidShowsSutonnyMJ covers the SutonnyMJ path.
        assertEquals("বিখ্যাত ছোটগল্প", main.titleButton.getText().toString());
        assertSame(ReflectionHelpers.getField(main, "fontKalpurush"), main.titleButton.getTypeface());
        assertEquals(22, main.storyListview.getCount());
        assertEquals("ছুটি", Start.row(main.storyListview, 0)[0]);
        assertEquals("রবীন্দ্রনাথ ঠাকুর", Start.row(main.storyListview, 0)[1]);
        // The trailing space is part of the stored title and is pinned as it is.
        assertEquals("জোঁক ", Start.row(main.storyListview, 13)[0]);
        assertEquals("আবু ইসহাক", Start.row(main.storyListview, 13)[1]);
        assertEquals("রাজটিকা", Start.row(main.storyListview, 21)[0]);
        // The banner's load was posted to the main looper and run by launch's idle, so the ad is
        // already reported as loaded here.
        assertEquals(View.VISIBLE, main.bannerAdView.getVisibility());
        assertTrue(Constants.isAdloaded);
    }

    @Test
    public void tappedStoryShowsItsOwnText() throws Exception {
        launch();
        PoemActivity poem = openStory(2);
        // The latest dialog is the progress dialog shown while the text loads. Because the load
        // ran inline, it is already dismissed.
        Dialog progress = ShadowDialog.getLatestDialog();
        assertTrue(progress instanceof ProgressDialog);
        assertFalse(progress.isShowing());
        assertEquals("পোস্টমাস্টার", poem.titleButton.getText().toString());
        // The story text starts with a title line and a writer line, each ending in a newline.
        assertEquals("পোস্টমাস্টার\nরবীন্দ্রনাথ ঠাকুর\n", poem.poemTextView.getText().toString());
        assertSame(ReflectionHelpers.getField(poem, "fontKalpurush"), poem.poemTextView.getTypeface());
        assertEquals(View.VISIBLE, poem.bannerAdView.getVisibility());
        // Pins the static poemDetailvalue at 1 after the first story opened in this test.
        assertEquals(1, MainActivity.poemDetailvalue);

        poem = openStory(14);
        // Row 14's title keeps its trailing space on the button but not in the first line of the
        // text.
        assertEquals("ঈশ্বরের প্রতিদ্বন্দ্বী ", poem.titleButton.getText().toString());
        assertEquals("ঈশ্বরের প্রতিদ্বন্দ্বী\nশওকত ওসমান\n", poem.poemTextView.getText().toString());
    }

    @Test
    public void rateOpensTheAppsMarketPage() throws Exception {
        launch();
        Intent rate = clickPopupItem(openStory(0), R.id.rate_app);
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        // Rate and share both point at this app's own package on the market scheme.
        assertEquals("market://details?id=net.selvetra.banglashortstory", rate.getDataString());
    }

    @Test
    public void shareOffersTheAppsMarketLink() throws Exception {
        launch();
        Intent chooser = clickPopupItem(openStory(0), R.id.share_app);
        // Sharing goes through a chooser titled "Share app!" that wraps a plain-text ACTION_SEND
        // carrying the market link.
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals("Share app!", chooser.getStringExtra(Intent.EXTRA_TITLE));
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("text/plain", share.getType());
        assertEquals("market://details?id=net.selvetra.banglashortstory", share.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void backFromAStoryShowsTheInterstitialOncePerCreation() throws Exception {
        ActivityController<? extends Activity> controller = launch();
        ShadowLog.clear();
        // Runs two rounds of stopping main, opening a story and backing out of it, then restarting
        // main. The log is cleared only once, so a count of 1 after the second round means the
        // interstitial was shown on the first return only.
        for (int i = 0; i < 2; i++) {
            controller.pause().stop();
            PoemActivity poem = openStory(i);
            poem.onBackPressed();
            // onBackPressed finishes the story screen, which is what brings main back to the
            // front.
            assertTrue(poem.isFinishing());
            controller.restart().start().resume();
            assertEquals(1, ShadowLog.getLogsForTag("InterstitialAd").size());
        }
    }

    @Test
    public void moreAppsRowOpensItsOwnPackage() throws Exception {
        launch();
        main.menuButton.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // Clicking a row closes the dialog and starts a market view for the package tied to that
        // row.
        dialog.findViewById(R.id.layout_urdu_arabic).performClick();
        assertFalse(dialog.isShowing());
        assertEquals("market://details?id=com.gentledroidbd.srikanto", shadowOf(main).getNextStartedActivity().getDataString());

        main.menuButton.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.layout_supplication).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("market://details?id=com.tos.dua_english", intent.getDataString());
    }

    @Test
    public void moreAppsWithoutNetworkOnlyAsksForIt() throws Exception {
        launch();
        ConnectivityManager connectivity = (ConnectivityManager) main.getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network, the row only shows a toast and starts nothing.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        main.menuButton.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.layout_tasbih).performClick();
        assertEquals("Please check your internet connection.", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void moreAppsWithoutAMarketAppOpensThePlayStoreLink() throws Exception {
        launch();
        // With checkActivities on, Robolectric starts only intents that some activity resolves.
        // The added browser handles http views and nothing handles the market scheme, so the
        // intent that is started is the http Play Store link.
        shadowOf(main.getApplication()).checkActivities(true);
        ComponentName browser = new ComponentName("browser", "browser.Browser");
        IntentFilter filter = new IntentFilter(Intent.ACTION_VIEW);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        filter.addDataScheme("http");
        shadowOf(main.getPackageManager()).addActivityIfNotPresent(browser);
        shadowOf(main.getPackageManager()).addIntentFilterForActivity(browser, filter);
        main.menuButton.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.layout_dua_4_kid).performClick();
        assertEquals("http://play.google.com/store/apps/details?id=com.gentledroidbd.mejdidi",
                shadowOf(main).getNextStartedActivity().getDataString());
    }

    @Test
    public void oldAndroidShowsSutonnyMJ() throws Exception {
        // SDK_INT is set before launch so both activities take the pre-Unicode path. The expected
        // strings come from BanglaHandler itself, so these asserts check that the path is used,
        // not the encoding.
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 15);
        launch();
        Object fontBN = ReflectionHelpers.getField(main, "fontBN");
        assertEquals(BanglaHandler.formatToDisplay("বিখ্যাত ছোটগল্প"), main.titleButton.getText().toString());
        assertSame(fontBN, main.titleButton.getTypeface());
        assertEquals(BanglaHandler.formatToDisplay("শরৎচন্দ্র চট্টোপাধ্যায়"), Start.row(main.storyListview, 4)[1]);

        PoemActivity poem = openStory(4);
        assertEquals(BanglaHandler.formatToDisplay("মহেশ"), poem.titleButton.getText().toString());
        assertEquals(BanglaHandler.formatToDisplay("মহেশ\nশরৎচন্দ্র চট্টোপাধ্যায়\n"), poem.poemTextView.getText().toString());
        assertSame(ReflectionHelpers.getField(poem, "fontBN"), poem.poemTextView.getTypeface());
        // The SutonnyMJ text is drawn with a line spacing multiplier of exactly 2.
        assertEquals(2f, poem.poemTextView.getLineSpacingMultiplier(), 0f);
    }
}
