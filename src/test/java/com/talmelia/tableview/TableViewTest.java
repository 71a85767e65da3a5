/*
 * Robolectric tests of TableView. Each test attaches a table to a real activity and forces a
 * measure and layout at 1000 by 2000 px, so its RecyclerViews create their row views, then reads
 * the nested row and cell views by resource id. The first test checks that the header becomes row
 * 0, that data rows follow in order with alternating backgrounds, and that replacing the data
 * swaps the rows. The second checks that a header set after the first layout is still placed
 * first.
 */
package com.talmelia.tableview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.support.v4.content.ContextCompat;
import android.support.v4.graphics.ColorUtils;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class TableViewTest {

    /** The job: show a table — the header, then every row's cells in order, rows striped. */
    @Test
    public void showsHeaderAndStripedRows() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        TableView table = new TableView(activity);
        table.setTableHeader(new TableView.ListTableData(Arrays.asList("Name", "Score")));
        List<TableData> rows = new ArrayList<>();
        // Cells may be any object; the Integer 610 is expected back as the text "610".
        rows.add(new TableView.ListTableData(Arrays.asList("Li", 610)));
        rows.add(new TableView.ListTableData(Arrays.asList("Wang", 598)));
        rows.add(new TableView.ListTableData(Arrays.asList("Zhao", 587)));
        table.setTableData(rows);
        activity.setContentView(table, new ViewGroup.LayoutParams(1000, 2000));
        // RecyclerView only creates child views during layout, so without this pass getChildCount
        // below would be 0.
        layOut(table);

        RecyclerView list = table.findViewById(AppResources.IdResources.table_recycler_view);
        // Four rows: the header at index 0 plus the three data rows.
        assertEquals(4, list.getChildCount());
        // Data rows at indexes 1 and 3 expect table_item_background, and the row at index 2
        // expects table_item_background2.
        int odd = ContextCompat.getColor(activity, AppResources.ColorResources.table_item_background);
        int even = ContextCompat.getColor(activity, AppResources.ColorResources.table_item_background2);
        String[][] expected = {{"Name", "Score"}, {"Li", "610"}, {"Wang", "598"}, {"Zhao", "587"}};
        for (int r = 0; r < 4; r++) {
            RecyclerView cells = list.getChildAt(r).findViewById(AppResources.IdResources.row_recycler_view);
            assertEquals(2, cells.getChildCount());
            for (int c = 0; c < 2; c++) {
                TextView cell = cells.getChildAt(c).findViewById(AppResources.IdResources.table_cell_item_text);
                assertEquals(expected[r][c], cell.getText().toString());
                // Assumes each cell's background is a plain ColorDrawable; any other drawable
                // makes the cast throw.
                int background = ((ColorDrawable) cell.getBackground()).getColor();
                if (r > 0) {
                    assertEquals(r % 2 == 1 ? odd : even, background);
                } else {
                    // The header has no fixed colour to match, only a rule: text and background
                    // must reach a 4.5:1 contrast ratio, the WCAG AA minimum for normal text.
                    assertTrue("header unreadable", ColorUtils.calculateContrast(cell.getCurrentTextColor(), background) >= 4.5);
                }
            }
        }

        // new data on the shown table replaces the rows
        table.setTableData(Arrays.<TableData>asList(new TableView.ListTableData(Arrays.asList("Sun", 575))));
        // New data appears only after another layout pass, just as the first data did.
        layOut(table);
        // The same RecyclerView now holds only the header and the one new row.
        assertEquals(2, list.getChildCount());
        RecyclerView cells = list.getChildAt(1).findViewById(AppResources.IdResources.row_recycler_view);
        assertEquals("Sun", ((TextView) cells.getChildAt(0).findViewById(AppResources.IdResources.table_cell_item_text)).getText().toString());
    }

    @Test
    public void aHeaderGivenAfterTheRowsIsShown() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        TableView table = new TableView(activity);
        table.setTableData(Arrays.<TableData>asList(new TableView.ListTableData(Arrays.asList("Li", 610))));
        activity.setContentView(table, new ViewGroup.LayoutParams(1000, 2000));
        layOut(table);
        table.setTableHeader(new TableView.ListTableData(Arrays.asList("Name", "Score")));
        // A second layout makes the late header's row appear in the list.
        layOut(table);

        RecyclerView list = table.findViewById(AppResources.IdResources.table_recycler_view);
        // Two rows, with the header first, even though the data was given first.
        assertEquals(2, list.getChildCount());
        RecyclerView cells = list.getChildAt(0).findViewById(AppResources.IdResources.row_recycler_view);
        assertEquals("Name", ((TextView) cells.getChildAt(0).findViewById(AppResources.IdResources.table_cell_item_text)).getText().toString());
    }

    /**
     * The EXACTLY specs and layout bounds match the 1000 by 2000 LayoutParams the activity was
     * given.
     */
    private static void layOut(View table) {
        table.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        table.layout(0, 0, 1000, 2000);
    }
}
