package com.calnotro.lovevideostatus2020;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.calnotro.lovevideostatus2020.adapter.CategoryAdapter;
import com.calnotro.lovevideostatus2020.nativeads.AdInterleavingAdapter;
import com.calnotro.lovevideostatus2020.nativeads2.NativeAdAdapter;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collections;

/** The ad-row arithmetic of NativeAdAdapter and AdInterleavingAdapter around the app's CategoryAdapter. */
@RunWith(RobolectricTestRunner.class)
public class AdRowsTest {
    private Activity activity;

    @BeforeClass
    public static void host() throws Exception {
        AppHost.server();
    }

    @Before
    public void setUp() {
        AppHost.providers();
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    private CategoryAdapter categories(int count) {
        ArrayList<String> titles = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            titles.add(String.valueOf(i));
        }
        return new CategoryAdapter(activity, new ArrayList<Drawable>(Collections.nCopies(count, null)), titles);
    }

    private AdInterleavingAdapter.Builder admob(int count) {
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

    /** No builder sets a grid manager (nor does the app), so it goes into the builder's shared config. */
    private static void useGrid(Object adapter, GridLayoutManager grid) throws Exception {
        Field field = adapter.getClass().getDeclaredField("config");
        field.setAccessible(true);
        Object config = field.get(adapter);
        Field gridField = config.getClass().getDeclaredField("gridLayoutManager");
        gridField.setAccessible(true);
        gridField.set(config, grid);
    }

    @Test
    public void adRowsComeAfterEveryIntervalAndDataRowsKeepTheirOrder() {
        assertEquals("0 1 2 3 4 AD 5 6 7 8 9 AD 10", rows(NativeAdAdapter.Builder.create("fbnative", categories(11), 5).build()));
        assertEquals("0 1 2 3 AD 4 5 6 7 AD 8 9 10", rows(admob(11).build()));
        assertEquals("0 1 2 3", rows(NativeAdAdapter.Builder.create("fbnative", categories(4), 5).build()));
        assertEquals("0 1 2 3 AD", rows(admob(4).build()));
        assertEquals("", rows(admob(0).build()));
    }

    @Test
    public void gridIntervalMustFitTheColumnsAndAdRowsTakeTheGridsSpan() throws Exception {
        GridLayoutManager grid = new GridLayoutManager(activity, 2);
        GridLayoutManager.SpanSizeLookup fullWidth = new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                return 2;
            }
        };
        grid.setSpanSizeLookup(fullWidth);
        NativeAdAdapter.Builder fb = NativeAdAdapter.Builder.create("fbnative", categories(11), 5);
        useGrid(fb.build(), grid);
        assertEquals("The adItemInterval (5) is not divisible by number of columns in GridLayoutManager (2)",
                assertThrows(IllegalArgumentException.class, fb::build).getMessage());
        AdInterleavingAdapter.Builder admob = admob(11);
        admob.setAdItemInterval(3);
        useGrid(admob.build(), grid);
        assertThrows(IllegalArgumentException.class, admob::build);
        assertEquals(fullWidth, grid.getSpanSizeLookup());

        admob.setAdItemInterval(4);
        admob.build();
        assertEquals("1 1 1 1 2 1 1 1 1 2 1", spans(grid, 11));
        grid.setSpanSizeLookup(fullWidth);
        NativeAdAdapter.Builder fb4 = NativeAdAdapter.Builder.create("fbnative", categories(12), 4);
        useGrid(fb4.build(), grid);
        fb4.build();
        assertEquals("1 1 1 1 2 1 1 1 1 2 1", spans(grid, 11));
    }

    private static String spans(GridLayoutManager grid, int count) {
        StringBuilder spans = new StringBuilder();
        for (int p = 0; p < count; p++) {
            spans.append(p == 0 ? "" : " ").append(grid.getSpanSizeLookup().getSpanSize(p));
        }
        return spans.toString();
    }
}
