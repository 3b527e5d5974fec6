/*
 * Tests HousesListAdapter's footer row without a RecyclerView. The adapter is built with nulls,
 * fed lists of HouseModel, and its footer is bound by hand through onBindViewHolder. When more
 * pages may follow, the footer sits after the houses, and binding it in the loading state asks the
 * listener for the next page. The retry state changes the footer's view type and stops those
 * requests.
 */
package com.velnorex.presentation.ui.adapters;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.view.View;

import com.velnorex.presentation.model.objects.housesSearch.HouseModel;
import com.velnorex.presentation.ui.listeners.OnLoadMoreItemsListener;
import com.velnorex.presentation.ui.views.holders.FooterViewHolder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

/**
 * The paging states of the results list, which come from EndlessRecyclerView.
 */
@RunWith(RobolectricTestRunner.class)
public class HousesListAdapterTest {

    /**
     * Counts calls to createLoadingMoreItems. JUnit makes a new instance for each test, so the
     * count starts at zero.
     */
    private int mPagesAsked;

    @Test
    public void theFooterAsksOnceForEachPageAndTurnsToRetryAfterAFailure() {
        HousesListAdapter adapter = new HousesListAdapter(null, null, null, null);
        adapter.setLoadMoreItemsListener(new OnLoadMoreItemsListener() {
            @Override
            public void createLoadingMoreItems() {
                mPagesAsked++;
            }
        });
        // One holder is reused for every bind, since its content is not asserted.
        FooterViewHolder footer = new FooterViewHolder(new View(RuntimeEnvironment.getApplication()));

        adapter.addItems(Arrays.asList(new HouseModel(), new HouseModel()), true);
        // With true for more pages, the two houses are followed by the footer at position 2, in
        // its loading view type.
        int loadingFooter = adapter.getItemViewType(2);
        assertEquals(3, adapter.getItemCount());
        assertNotEquals(adapter.getItemViewType(0), loadingFooter);

        adapter.onBindViewHolder(footer, 2);
        adapter.onBindViewHolder(footer, 2);
        // A second bind of the same loading footer must not ask again, so there is one request per
        // page.
        assertEquals(1, mPagesAsked);

        adapter.showRetryMorePages();
        assertNotEquals(loadingFooter, adapter.getItemViewType(2));
        adapter.onBindViewHolder(footer, 2);
        // In retry the footer asks for nothing when bound.
        assertEquals(1, mPagesAsked);

        adapter.showLoadingMorePages();
        assertEquals(loadingFooter, adapter.getItemViewType(2));
        // Going back to loading asks for the page at once, without any bind.
        assertEquals(2, mPagesAsked);

        adapter.addItems(Arrays.asList(new HouseModel()), false);
        // False for more pages drops the footer: 2 + 1 houses and no footer gives 3 rows.
        assertEquals(3, adapter.getItemCount());
    }

    @Test
    public void noMorePagesDropsTheFooterAndCleanEmptiesTheList() {
        HousesListAdapter adapter = new HousesListAdapter(null, null, null, null);
        adapter.addItems(Arrays.asList(new HouseModel()), true);

        adapter.setNoMorePages();
        // One house and no footer leaves a single row.
        assertEquals(1, adapter.getItemCount());

        adapter.addItems(Arrays.asList(new HouseModel()), true);
        adapter.clean();
        // clean removes the houses and the footer alike.
        assertEquals(0, adapter.getItemCount());
    }
}
