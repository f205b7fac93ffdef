/*
 * Robolectric tests that start MainActivity from the package's launcher intent and then drive it
 * through its buttons, options menu, back key and lifecycle. Every started intent is read from the
 * shadow activity and can be opened as a real activity, so manifest labels and explicit components
 * are checked as well. Ad behaviour is checked by reading the private fields of the stub ads
 * classes through reflection, which ties these tests to the field names request, loaded and
 * paused.
 */
package com.valvatec.rogosud2;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.view.menu.MenuBuilder;
import android.view.Menu;
import android.widget.Button;
import android.widget.TextView;

import java.lang.reflect.Field;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * The update link and the share text must both equal this exact string.
     */
    private static final String LISTING = "https://play.google.com/store/apps/details?id=com.valvatec.rogosud2";

    /** Starts the activity that an intent names, as the phone does. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    private static ActivityController<Activity> open(Intent intent) throws Exception {
        // The intent must name an explicit component, otherwise getComponent() is null and this
        // throws; setup() runs the activity through create, start, resume and visible.
        return Robolectric.buildActivity((Class) Class.forName(intent.getComponent().getClassName()), intent).setup();
    }

    private static ActivityController<Activity> launch() throws Exception {
        // This resolves the launcher entry from the manifest, so if no launcher activity is
        // declared the intent is null and open throws.
        return open(RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage("com.valvatec.rogosud2"));
    }

    private static MainActivity start() throws Exception {
        // The cast fails if the launcher activity is not MainActivity.
        return (MainActivity) launch().get();
    }

    private static Field field(Object owner, String name) throws Exception {
        // getDeclaredField searches only the runtime class and not its superclasses, so the field
        // must be declared on the exact class; setAccessible allows private fields to be read.
        Field field = owner.getClass().getDeclaredField(name);
        field.setAccessible(true);
        return field;
    }

    private static Object get(Object owner, String name) throws Exception {
        return field(owner, name).get(owner);
    }

    private static Button button(MainActivity main, int section) {
        // Looks up the id by the name btn plus the number; a missing id resolves to 0, the view is
        // then null and the cast result makes callers throw.
        return (Button) main.findViewById(main.getResources().getIdentifier("btn" + section, "id", main.getPackageName()));
    }

    private static Intent tap(MainActivity main, int section) {
        button(main, section).performClick();
        // Takes the next recorded start off the shadow's queue, so each tap reads only its own
        // intent; the result is null if nothing was started.
        return shadowOf(main).getNextStartedActivity();
    }

    private static Intent choose(MainActivity main, int item) {
        Menu menu = new MenuBuilder(main);
        // The menu is inflated into a fresh builder each time, and findItem gives null for an id
        // that is not in it.
        main.onCreateOptionsMenu(menu);
        main.onOptionsItemSelected(menu.findItem(item));
        return shadowOf(main).getNextStartedActivity();
    }

    private static void press(int which) {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(which).performClick();
        // Dialog button clicks go through the main looper, so it must be idled before the dismiss
        // and the listener have run.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void launcherStartsMainWithSectionsAndAds() throws Exception {
        MainActivity main = start();
        assertEquals(main.getString(R.string.app_name), main.getSupportActionBar().getTitle());
        for (int i = 1; i <= 17; i++) {
            // isShown requires the button and all of its ancestors to be visible and attached.
            assertTrue(button(main, i).isShown() && button(main, i).getText().length() > 0);
        }
        // A non-null request in the stub banner shows that loadAd was called during startup.
        assertNotNull(get(main.findViewById(R.id.ad_view), "request"));
        assertNotNull(get(get(main, "interstitialAd"), "loaded"));
    }

    @Test
    public void eachButtonOpensItsSectionWithItsTitle() throws Exception {
        MainActivity main = start();
        for (int i = 1; i <= 17; i++) {
            // The section title comes from the manifest label, so section 7, for example, must be
            // labelled "Section 7".
            AppCompatActivity section = (AppCompatActivity) open(tap(main, i)).get();
            assertEquals("C" + i, section.getClass().getSimpleName());
            assertEquals("Section " + i, section.getSupportActionBar().getTitle());
        }
    }

    @Test
    public void adSectionsShowTheInterstitialAndRequestAnother() throws Exception {
        MainActivity main = start();
        Object ad = get(main, "interstitialAd");
        // The stub's show() clears loaded and calls onAdClosed, so a new and different loaded
        // request shows that the interstitial was shown and a replacement requested; the builder
        // returns a new object on each build.
        for (int i : new int[] {3, 5, 9, 13, 17}) {
            Object shown = get(ad, "loaded");
            tap(main, i);
            assertNotNull(get(ad, "loaded"));
            assertNotSame(shown, get(ad, "loaded"));
        }
        Object loaded = get(ad, "loaded");
        // A section outside the ad list must neither show the interstitial nor load another.
        tap(main, 4);
        assertSame(loaded, get(ad, "loaded"));

        // With nothing loaded, tapping 3 must still open C3 and must not start a new load.
        field(ad, "loaded").set(ad, null);
        assertEquals(C3.class.getName(), tap(main, 3).getComponent().getClassName());
        assertNull(get(ad, "loaded"));
    }

    @Test
    public void menuLinksAndShareNameTheListing() throws Exception {
        MainActivity main = start();
        Intent update = choose(main, R.id.id_update);
        assertEquals(Intent.ACTION_VIEW, update.getAction());
        assertEquals(LISTING, update.getDataString());
        Intent more = choose(main, R.id.id_more);
        assertEquals(Intent.ACTION_VIEW, more.getAction());
        // Only the prefix is fixed; the developer id that follows is not checked.
        assertTrue(more.getDataString().startsWith("https://play.google.com/store/apps/developer?id="));
        Intent share = choose(main, R.id.id_share);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("text/plain", share.getType());
        assertEquals(LISTING, share.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void menuAboutShowsItsLayout() throws Exception {
        MainActivity main = start();
        // About must be started with an explicit component, because open needs one; its whole
        // content view is one TextView.
        Activity about = open(choose(main, R.id.id_about)).get();
        assertTrue(about instanceof About);
        assertEquals(main.getString(R.string.app_name), ((TextView) shadowOf(about).getContentView()).getText());
    }

    @Test
    public void backAsksBeforeExiting() throws Exception {
        MainActivity main = start();
        main.onBackPressed();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(main.getString(R.string.app_name), ((TextView) dialog.findViewById(R.id.alertTitle)).getText());
        assertEquals("Do you want to exit?", ((TextView) dialog.findViewById(android.R.id.message)).getText());
        // A negative answer closes the dialog and keeps the activity; the second back press opens
        // a new dialog, and getLatestDialog returns it.
        press(DialogInterface.BUTTON_NEGATIVE);
        assertFalse(dialog.isShowing() || main.isFinishing());
        main.onBackPressed();
        press(DialogInterface.BUTTON_POSITIVE);
        assertTrue(main.isFinishing());
    }

    @Test
    public void bannerPausesResumesAndIsDestroyedWithTheActivity() throws Exception {
        // The controller is kept so that the lifecycle can be stepped by hand.
        ActivityController<Activity> controller = launch();
        Object banner = controller.get().findViewById(R.id.ad_view);
        controller.pause();
        assertEquals(true, get(banner, "paused"));
        controller.resume();
        assertEquals(false, get(banner, "paused"));
        // The lifecycle steps follow the real order, and the stub's destroy clears request.
        controller.pause().stop().destroy();
        assertNull(get(banner, "request"));
    }
}
