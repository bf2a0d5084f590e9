/*
 * Checks that the question screen lists its three entries, each with its answers, and shows a
 * second question only for entries that have one.
 */
package com.example.administrator.view.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.example.administrator.MyAreaTest;
import com.example.administrator.farm.R;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

public class QuestionActivityTest extends MyAreaTest {

    @Test
    public void theQuestionsShowWithTheirAnswers() {
        RecyclerView questions = list(start(QuestionActivity.class), R.id.rv_question, 3);
        View renting = item(questions, 0);
        assertEquals("租地", text(renting, R.id.tv_name));
        assertEquals("怎样认养一块地？", text(renting, R.id.tv_question));
        assertEquals("在农场详情里选择区域和地块，下单付款后即可认养。", text(renting, R.id.tv_answer));
        assertEquals("认养的地可以退吗？", text(renting, R.id.tv_question2));
        // The first entry has a second question, so its second answer stays visible.
        assertEquals(View.VISIBLE, renting.findViewById(R.id.tv_answer2).getVisibility());
        View sowing = item(questions, 1);
        assertEquals("种子从哪里来？", text(sowing, R.id.tv_question));
        // The second entry has no second question, and its view is gone rather than left empty.
        assertEquals(View.GONE, sowing.findViewById(R.id.tv_question2).getVisibility());
    }
}
