/*
 * Checks MainActivity's start-up screen, row taps, options menu, keep-screen-on flag and policy
 * page under Robolectric. JUnit makes a new instance per test, so the fields give each test a
 * fresh activity that has already been through create, start and resume. The helpers find views by
 * position: the content root's child 0 is a container whose child 0 is the black band and child 1
 * the list.
 */
package jp.eldeza.apli.doscommandlist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenu;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	private final ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
	private final MainActivity activity = controller.get();
	private final ViewGroup content = activity.findViewById(android.R.id.content);

	private ListView list() {
		return (ListView) ((ViewGroup) content.getChildAt(0)).getChildAt(1);
	}

	/**
	 * True when any bit of flag is set in the window's current flags; they are read on each call,
	 * so the change after pause shows.
	 */
	private boolean windowFlag(int flag) {
		return (activity.getWindow().getAttributes().flags & flag) != 0;
	}

	@Test
	public void startShowsFullScreenBlackBandAboveAllRows() {
		assertTrue(windowFlag(WindowManager.LayoutParams.FLAG_FULLSCREEN));
		TextView band = (TextView) ((ViewGroup) content.getChildAt(0)).getChildAt(0);
		assertEquals(Color.BLACK, ((ColorDrawable) band.getBackground()).getColor());
		assertEquals("", band.getText().toString());

		ListView lv = list();
		// Sixty-one rows are expected, from index 0 to 60; row 4 holds an empty string.
		assertEquals(61, lv.getCount());
		TextView first = (TextView) lv.getAdapter().getView(0, null, lv);
		assertEquals("【カレント（現在位置）】", first.getText().toString());
		assertEquals("", lv.getItemAtPosition(4));
		assertEquals("time　システム時刻を表示、設定", lv.getItemAtPosition(60));
	}

	@Test
	public void rowTapChangesNothing() {
		ListView lv = list();
		// performItemClick returns true only when a click listener is set; the unchanged list and
		// the unfinished activity show that the listener does nothing visible.
		assertTrue(lv.performItemClick(null, 1, 1));
		assertSame(lv, list());
		assertFalse(activity.isFinishing());
	}

	@Test
	public void menuOffersPolicyAndExitAndExitFinishes() {
		RoboMenu menu = new RoboMenu(activity);
		assertTrue(activity.onCreateOptionsMenu(menu));
		assertEquals(2, menu.size());
		assertEquals("プライバシーポリシー", menu.findItem(1).getTitle());
		assertEquals("終了", menu.findItem(3).getTitle());

		// An id with no case is handled and changes nothing.
		assertTrue(shadowOf(activity).clickMenuItem(2));
		assertFalse(activity.isFinishing());

		assertTrue(shadowOf(activity).clickMenuItem(3));
		assertTrue(activity.isFinishing());
	}

	@Test
	public void screenKeptOnOnlyWhileResumed() {
		assertTrue(windowFlag(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON));
		// Pausing must clear the flag that resume set.
		controller.pause();
		assertFalse(windowFlag(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON));
	}

	@Test
	public void policyItemShowsWebViewWithPolicyPage() {
		assertTrue(shadowOf(activity).clickMenuItem(1));
		WebView web = activity.findViewById(R.id.webview);
		// The WebView takes the place of the whole content child, not of a view inside it.
		assertSame(web, content.getChildAt(0));
		assertEquals("https://apli.example/android_appli/ex/privacy_policy.html", shadowOf(web).getLastLoadedUrl());
	}
}
