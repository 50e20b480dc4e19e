/*
 * Robolectric tests for the home screen of MainActivity. They check that the banner shows two
 * images in a fixed order under a circle indicator. The diet row must open a WebActivity with a
 * visible header, its title and its URL, and the back button must finish that page. The sixteen
 * grid cells must each launch ByWebViewActivity1 with their own title and a URL that no other cell
 * uses. assertPage is the shared check for an opened web page.
 */
package com.evlavan.motion;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.evlavan.motion.adpater.ImageAdapter;
import com.evlavan.motion.ui.activity.ByWebViewActivity1;
import com.evlavan.motion.ui.activity.WebActivity;
import com.youth.banner.Banner;
import com.youth.banner.indicator.CircleIndicator;

import java.util.HashSet;
import java.util.Set;

import org.junit.Test;

public class SysFragmentTest extends AppTestBase {

    @Test
    public void bannerShowsBnThenBn1WithCircleIndicator() {
        Banner banner = startApp().findViewById(R.id.banner);
        ImageAdapter adapter = (ImageAdapter) banner.getAdapter();
        assertEquals(2, adapter.getRealCount());
        int[] expected = {R.mipmap.bn, R.mipmap.bn1};
        for (int i = 0; i < 2; i++) {
            // A fresh holder is created and bound by hand for each position, so the check does not
            // depend on which page the banner happens to have laid out.
            ImageAdapter.BannerViewHolder holder = adapter.onCreateHolder(banner, 0);
            adapter.onBindView(holder, adapter.getData(i), i, 2);
            // getCreatedFromResId gives the resource the drawable was built from, so index 0 must
            // show bn and index 1 must show bn1.
            assertEquals(expected[i], shadowOf(holder.imageView.getDrawable()).getCreatedFromResId());
        }
        assertTrue(banner.getIndicator() instanceof CircleIndicator);
    }

    @Test
    public void dietRowOpensItsPageAndBackCloses() throws Exception {
        MainActivity main = startApp();
        click(main, R.id.lin_ystj);
        WebActivity page = follow(main);
        assertEquals(WebActivity.class, page.getClass());
        assertPage(page, "饮食榜单", "http://menu.demo-site.example/");
        click(page, R.id.reBack);
        // Under Robolectric isFinishing only shows that finish() was called; the activity is not
        // destroyed here.
        assertTrue(page.isFinishing());
    }

    @Test
    public void gridShowsSixteenCellsEachOpeningItsOwnPage() throws Exception {
        MainActivity main = startApp();
        GridView grid = main.findViewById(R.id.line_grideview);
        assertEquals(16, grid.getAdapter().getCount());
        Set<String> urls = new HashSet<>();
        for (int i = 0; i < 16; i++) {
            // Passing null as convertView makes the adapter build each cell anew, so no content
            // can carry over from a recycled cell.
            View cell = grid.getAdapter().getView(i, null, grid);
            String title = ((TextView) cell.findViewById(R.id.tv)).getText().toString();
            // Zero would mean the icon was not set from a resource.
            assertTrue(shadowOf(((ImageView) cell.findViewById(R.id.iv)).getDrawable()).getCreatedFromResId() != 0);
            // The click goes to the lin_cll container inside the cell, the view that carries the
            // click handler.
            click(cell.findViewById(R.id.lin_cll));
            Intent intent = started(main);
            assertEquals(ByWebViewActivity1.class.getName(), intent.getComponent().getClassName());
            assertEquals(title, intent.getStringExtra("name"));
            assertTrue(intent.getStringExtra("url").startsWith("http://tools.demo-site.example/tools/"));
            urls.add(intent.getStringExtra("url"));
        }
        // A set drops duplicates, so any two cells sharing a URL would leave fewer than 16 entries
        // here.
        assertEquals(16, urls.size());

        // Only cell 1 is followed all the way into the opened page to check its title and loaded
        // URL.
        click(grid.getAdapter().getView(1, null, grid).findViewById(R.id.lin_cll));
        assertPage(follow(main), "BMI身体指数", "http://tools.demo-site.example/tools/BMI.html");
    }

    /**
     * Checks that the header is visible, that the title text matches, and that the URL was the
     * last one loaded into the WebView.
     */
    private static void assertPage(WebActivity page, String title, String url) {
        assertEquals(View.VISIBLE, page.findViewById(R.id.header).getVisibility());
        assertEquals(title, ((TextView) page.findViewById(R.id.tv_title)).getText().toString());
        assertEquals(url, shadowOf((WebView) page.findViewById(R.id.web_view)).getLastLoadedUrl());
    }
}
