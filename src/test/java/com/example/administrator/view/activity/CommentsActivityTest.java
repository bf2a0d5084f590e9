/*
 * Opens an area's comments from the second row of the home screen's vegetable page and checks how
 * each comment is shown, with and without a reply.
 */
package com.example.administrator.view.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.example.administrator.HomeTest;
import com.example.administrator.farm.MainActivity;
import com.example.administrator.farm.R;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

public class CommentsActivityTest extends HomeTest {

    @Test
    public void anAreasCommentsShow() {
        MainActivity main = home();
        click(item(rows(list(page(main, VEGETABLE), R.id.rv_vegetable), 7), 1).findViewById(R.id.tv_comments));
        CommentsActivity comments = next(main, CommentsActivity.class);
        RecyclerView list = rows(comments.findViewById(R.id.rv_comments), 2);
        assertEquals("浇水方便", text(item(list, 0), R.id.tv_comments));
        assertEquals("李新人", text(item(list, 0), R.id.tv_comments_name));
        // For the first comment iv_comments_f is shown and iv_comments_n hidden, and with no reply
        // the reply block is gone.
        assertEquals(View.VISIBLE, item(list, 0).findViewById(R.id.iv_comments_f).getVisibility());
        assertEquals(View.GONE, item(list, 0).findViewById(R.id.iv_comments_n).getVisibility());
        assertEquals(View.GONE, item(list, 0).findViewById(R.id.ll_reply).getVisibility());
        assertEquals("A区的地很肥，菜长得快", text(item(list, 1), R.id.tv_comments));
        // The second comment carries a reply, shown in tv_comments_reply.
        assertEquals("谢谢", text(item(list, 1), R.id.tv_comments_reply));
    }
}
