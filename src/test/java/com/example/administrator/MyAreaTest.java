package com.example.administrator;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;

/**
 * Helpers for the tests of the my area's screens.
 */
public abstract class MyAreaTest extends AppTest {

    /** The list, once it holds at least that many rows. */
    protected static RecyclerView list(Activity activity, int id, int rows) {
        RecyclerView list = activity.findViewById(id);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() >= rows);
        return list;
    }
}
