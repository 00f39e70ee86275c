/*
 * Each case builds a CategoryAdapter of numbered titles and wraps it in one of the two ad
 * adapters. It then reads back every row by creating and binding it, so one assertion checks the
 * item count, the view types and the mapping from rows to data indexes together.
 */
package com.calnotro.lovevideostatus2020;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.calnotro.lovevideostatus2020.adapter.CategoryAdapter;
import com.calnotro.lovevideostatus2020.nativeads.AdInterleavingAdapter;
import com.calnotro.lovevideostatus2020.nativeads2.NativeAdAdapter;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.Collections;

/** The ad-row arithmetic of NativeAdAdapter and AdInterleavingAdapter around the app's CategoryAdapter. */
public class AdRowsTest extends AppTest {
    private Activity activity;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    private CategoryAdapter categories(int count) {
        ArrayList<String> titles = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            titles.add(String.valueOf(i));
        }
        // Every icon is null; only the titles matter for these checks.
        return new CategoryAdapter(activity, new ArrayList<Drawable>(Collections.nCopies(count, null)), titles);
    }

    private AdInterleavingAdapter.Builder admob(int count) {
        // The AdMob wrapper gets an interval of 4, so its expected rows show an AD after every
        // fourth category.
        AdInterleavingAdapter.Builder builder = AdInterleavingAdapter.Builder.create("native", categories(count), "custom");
        builder.setAdItemInterval(4);
        return builder;
    }

    /** Creates and binds every row as a list does; the category title each shows, or AD. */
    private String rows(RecyclerView.Adapter adapter) {
        FrameLayout parent = new FrameLayout(activity);
        StringBuilder rows = new StringBuilder();
        for (int p = 0; p < adapter.getItemCount(); p++) {
            RecyclerView.ViewHolder holder = adapter.onCreateViewHolder(parent, adapter.getItemViewType(p));
            adapter.onBindViewHolder(holder, p);
            TextView title = holder.itemView.findViewById(R.id.txt);
            rows.append(p == 0 ? "" : " ").append(title == null ? "AD" : title.getText());
        }
        return rows.toString();
    }

    @Test
    public void adRowsComeAfterEveryIntervalAndDataRowsKeepTheirOrder() {
        // With 11 categories, the native adapter at interval 5 yields 13 rows, two of them ads.
        // With 4 categories it adds no ad, while the AdMob adapter at interval 4 ends with one.
        // With no categories there are no rows at all.
        assertEquals("0 1 2 3 4 AD 5 6 7 8 9 AD 10", rows(NativeAdAdapter.Builder.create("fbnative", categories(11), 5).build()));
        assertEquals("0 1 2 3 AD 4 5 6 7 AD 8 9 10", rows(admob(11).build()));
        assertEquals("0 1 2 3", rows(NativeAdAdapter.Builder.create("fbnative", categories(4), 5).build()));
        assertEquals("0 1 2 3 AD", rows(admob(4).build()));
        assertEquals("", rows(admob(0).build()));
    }
}
