/*
 * Builds MainActivity under Robolectric through its full start-up, then prints each list row and
 * each options-menu item. When the menu system property is set, it clicks that item id and reports
 * the view then shown and whether the activity is finishing.
 */
package jp.eldeza.apli.doscommandlist;

import static org.robolectric.Shadows.shadowOf;

import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenu;

/**
 * Starts MainActivity under Robolectric as the program runs it, and prints what it shows:
 * mvn -q test -Dtest=Launch [-Dmenu=N]
 */
@RunWith(RobolectricTestRunner.class)
public class Launch {

	@Test
	public void run() {
		MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		ViewGroup content = activity.findViewById(android.R.id.content);
		// Assumes the content root holds a container whose second child is the list; a change in
		// that layout order breaks this cast.
		ListView lv = (ListView) ((ViewGroup) content.getChildAt(0)).getChildAt(1);
		for (int i = 0; i < lv.getCount(); i++) {
			// Rows come straight from the adapter with no recycled view, so every row prints, not
			// only those laid out.
			TextView row = (TextView) lv.getAdapter().getView(i, null, lv);
			System.out.println("row " + (i + 1) + ": " + row.getText());
		}

		RoboMenu menu = new RoboMenu(activity);
		activity.onCreateOptionsMenu(menu);
		for (int i = 0; i < menu.size(); i++) {
			MenuItem item = menu.getItem(i);
			System.out.println("menu " + item.getItemId() + ": " + item.getTitle());
		}

		String picked = System.getProperty("menu");
		if (picked == null) {
			return;
		}
		System.out.println("picked menu " + picked);
		// A non-numeric property throws NumberFormatException here and ends the run.
		shadowOf(activity).clickMenuItem(Integer.parseInt(picked));
		// Child 0 is read again because a menu item may replace the content view, as the policy
		// item does with a WebView.
		View shown = content.getChildAt(0);
		if (shown instanceof WebView) {
			System.out.println("page loaded: " + shadowOf((WebView) shown).getLastLoadedUrl());
		}
		System.out.println("finishing: " + activity.isFinishing());
	}
}
