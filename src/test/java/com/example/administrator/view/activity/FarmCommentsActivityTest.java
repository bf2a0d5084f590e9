/*
 * Opens the first farm's comments from the home screen's farm page, checks the listed comments,
 * then posts one. An empty text is refused with a toast and nothing is stored. A filled one is
 * stored, shown first with a raised total, and the input is cleared.
 */
package com.example.administrator.view.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.example.administrator.HomeTest;
import com.example.administrator.farm.MainActivity;
import com.example.administrator.farm.R;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

public class FarmCommentsActivityTest extends HomeTest {

    @Test
    public void aFarmsCommentsShowAndANewOneIsPosted() {
        MainActivity main = home();
        click(item(rows(list(page(main, FARM), R.id.rv_farm), 3), 0).findViewById(R.id.tv_comments));
        FarmCommentsActivity comments = next(main, FarmCommentsActivity.class);
        RecyclerView list = rows(comments.findViewById(R.id.rv_farm_comments), 2);
        assertEquals("绿野菜园", text(item(list, 0), R.id.tv_farm_comments_name));
        assertEquals("环境不错，就是有点远", text(item(list, 0), R.id.tv_comments));
        assertEquals("谢谢支持，欢迎常来", text(item(list, 1), R.id.tv_comments_reply));
        // its two images fill two slots, the third is hidden
        assertEquals(View.VISIBLE, item(list, 1).findViewById(R.id.iv_comments_n).getVisibility());
        assertEquals(View.GONE, item(list, 1).findViewById(R.id.iv_comments_l).getVisibility());

        click(comments, R.id.tv_sub);
        assertEquals(string(R.string.home_comment_empty), toast());
        settle();
        // The backend table for farm 1 still holds two comments, so nothing was stored.
        assertEquals(2, rowsOf("farmComments", "farmId", "1").size());

        type(comments, R.id.et_comments, "周末带孩子来摘菜");
        click(comments, R.id.tv_sub);
        // Waits until the list shows the third comment.
        rows(list, 3);
        assertEquals("周末带孩子来摘菜", text(item(list, 0), R.id.tv_comments));
        assertEquals("张农夫", text(item(list, 0), R.id.tv_comments_name));
        // The comment total on the newest row counts the new one: 2 + 1 = 3.
        assertEquals("累计评论3", text(item(list, 0), R.id.tv_farm_comments_comment));
        assertEquals("", text(comments, R.id.et_comments));
    }
}
