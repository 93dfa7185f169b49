/*
 * Robolectric tests of the MainActivity reader: each starts it with a page extra and reads back
 * the HTML it last gave its WebView through ShadowWebView, checking the article shown, that Next
 * and Previous stop at the ends, and that Menu opens MenuActivity.
 */
package com.nortenex.qiraaafkar;

import static com.nortenex.qiraaafkar.AppTest.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
public class ReaderTest {

    private MainActivity reader(Intent intent) {
        return Robolectric.buildActivity(MainActivity.class, intent).setup().get();
    }

    private Intent page(int page) {
        // Uses the "Page" key that menu rows send; page n shows article n+1.
        return new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("Page", page);
    }

    // What the WebView was last given; its base URL is always the assets' img folder.
    private String shown(MainActivity reader) {
        WebView webView = reader.findViewById(R.id.activity_main_webview);
        ShadowWebView.LoadDataWithBaseURL load = shadowOf(webView).getLastLoadDataWithBaseURL();
        // Checked inside the helper so every test also checks it; the relative src "4.jpg"
        // resolves against this folder.
        assertEquals("file:///android_asset/img/", load.baseUrl);
        return load.data;
    }

    @Test
    public void menuPageShowsTheFollowingFileLowercasedWithItsImage() {
        // Page 3 gives article 4: the heading lowercased, its image, then the text with its
        // trailing newline.
        assertEquals("<h1>article 4</h1><img src=\"4.jpg\"><p>placeholder text.</p>\n", shown(reader(page(3))));
    }

    @Test
    public void nextLoadsTheFollowingPageAndStopsAtFifteen() {
        // Page 13 shows article 14; the first Next reaches 15, and the second must leave it there.
        MainActivity reader = reader(page(13));
        click(reader, "Next");
        assertTrue(shown(reader).startsWith("<h1>article 15</h1><img src=\"15.jpg\">"));
        click(reader, "Next");
        assertTrue(shown(reader).startsWith("<h1>article 15</h1><img src=\"15.jpg\">"));
    }

    @Test
    public void previousLoadsThePageBeforeAndStopsAtOne() {
        // Page 1 shows article 2; Previous reaches 1, and a second Previous stays on 1.
        MainActivity reader = reader(page(1));
        click(reader, "Previous");
        assertTrue(shown(reader).startsWith("<h1>article 1</h1><img src=\"1.jpg\">"));
        click(reader, "Previous");
        assertTrue(shown(reader).startsWith("<h1>article 1</h1><img src=\"1.jpg\">"));
    }

    @Test
    public void menuButtonOpensTheMenu() {
        MainActivity reader = reader(page(3));
        click(reader, "Menu");
        assertEquals(MenuActivity.class.getName(),
                shadowOf(reader).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void pageOutsideTheMenuIsTakenFromTheLowercaseExtra() {
        // Pages 20 and 15 lie past the last index 14, so the separate lowercase "page" extra 6 is
        // used instead, giving article 7.
        assertTrue(shown(reader(page(20).putExtra("page", 6))).startsWith("<h1>article 7</h1><img src=\"7.jpg\">"));
        assertTrue(shown(reader(page(15).putExtra("page", 6))).startsWith("<h1>article 7</h1><img src=\"7.jpg\">"));
    }
}
