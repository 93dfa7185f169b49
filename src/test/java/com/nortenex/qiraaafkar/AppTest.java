/*
 * Robolectric tests of the me start screen and MenuActivity: each builds a fresh activity through
 * setup(), acts on it with click or the search field, then checks the list or the Intent the
 * shadow recorded, since no other activity is really launched.
 */
package com.nortenex.qiraaafkar;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class AppTest {

    // Taps the button that shows this text, as a user would.
    static void click(Activity activity, String text) {
        ArrayList<View> found = new ArrayList<View>();
        activity.getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        // Only the first matching view is clicked; if no view shows the text, get(0) throws and
        // the test fails there.
        found.get(0).performClick();
    }

    @Test
    public void menuButtonOpensTheMenu() {
        me start = Robolectric.buildActivity(me.class).setup().get();
        click(start, "Menu");
        assertEquals(MenuActivity.class.getName(),
                shadowOf(start).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void otherAppsOpensTheStorePage() {
        me start = Robolectric.buildActivity(me.class).setup().get();
        click(start, "Other apps");
        Intent intent = shadowOf(start).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        // Only the action and host are checked, so any path or app id on that store page passes.
        assertEquals("play.google.com", intent.getData().getHost());
    }

    @Test
    public void menuListsTheFifteenArticles() {
        ListView list = Robolectric.buildActivity(MenuActivity.class).setup().get().findViewById(R.id.listview);
        assertEquals(15, list.getCount());
        for (int i = 0; i < 15; i++) {
            // Position i must hold "Article i+1", so the adapter has to keep the titres order.
            assertEquals("Article " + (i + 1), ((Article) list.getItemAtPosition(i)).getTitre());
        }
    }

    @Test
    public void searchKeepsTheTitlesThatContainItWhateverTheCase() {
        MenuActivity menu = Robolectric.buildActivity(MenuActivity.class).setup().get();
        ListView list = menu.findViewById(R.id.listview);
        EditText search = menu.findViewById(R.id.search);
        search.setText("ARTICLE 1");
        // "ARTICLE 1" matches, ignoring case, Article 1 and Article 10 to 15: seven rows, with
        // Article 1 first and then 10 to 15 in order.
        assertEquals(7, list.getCount());
        for (int i = 0; i < 7; i++) {
            assertEquals(i == 0 ? "Article 1" : "Article 1" + (i - 1), ((Article) list.getItemAtPosition(i)).getTitre());
        }
        search.setText("");
        assertEquals(15, list.getCount());
    }

    @Test
    public void rowOpensTheReaderAtItsArticlesPage() {
        MenuActivity menu = Robolectric.buildActivity(MenuActivity.class).setup().get();
        ListView list = menu.findViewById(R.id.listview);
        ((EditText) menu.findViewById(R.id.search)).setText("5");
        // Runs pending main-thread work so the ListView lays out rows for the filtered data before
        // getChildAt reads them.
        shadowOf(Looper.getMainLooper()).idle();
        list.getChildAt(1).performClick();
        Intent intent = shadowOf(menu).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), intent.getComponent().getClassName());
        // Filtering on "5" leaves Article 5 and Article 15, so row 1 is Article 15, whose index in
        // titres, and so its page, is 14.
        assertEquals(14, intent.getIntExtra("Page", -1));
    }
}
