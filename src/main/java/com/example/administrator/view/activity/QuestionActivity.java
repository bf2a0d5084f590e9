/*
 * Loads the common questions once in onCreate and shows them in a RecyclerView. The list is a
 * final field shared with the adapter. On a 200 reply the children of the result are appended and
 * the adapter is told to redraw; any other code, or a failure, only shows a toast.
 */
package com.example.administrator.view.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.example.administrator.adapter.QuestionAdapter;
import com.example.administrator.api.ApiManager;
import com.example.administrator.farm.R;
import com.example.administrator.model.QuestionBean;
import com.normelor.base.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The common questions with their answers, one card per group of questions.
 */
public class QuestionActivity extends AppCompatActivity {

    /**
     * Final so the adapter's reference never goes stale; it is only ever appended to.
     */
    private final List<QuestionBean.ResultBean.ChildrenBeanXX> data = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_question);
        ((TextView) findViewById(R.id.tv_title)).setText(R.string.question_title);
        findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // Declared final so the anonymous callback can notify it.
        final QuestionAdapter adapter = new QuestionAdapter(this, data);
        RecyclerView rvQuestion = findViewById(R.id.rv_question);
        rvQuestion.setLayoutManager(new LinearLayoutManager(this));
        rvQuestion.setAdapter(adapter);
        ApiManager.getInstence().getDailyService().questions().enqueue(new Callback<QuestionBean>() {
            @Override
            public void onResponse(Call<QuestionBean> call, Response<QuestionBean> response) {
                if (response.body().getCode() == 200) {
                    // Only the children of the single result object become items. They are
                    // appended rather than replacing the list because each activity instance loads
                    // just once.
                    data.addAll(response.body().getResult().getChildren());
                    adapter.notifyDataSetChanged();
                } else {
                    ToastUtil.toasts(QuestionActivity.this, response.body().getMessage());
                }
            }

            @Override
            public void onFailure(Call<QuestionBean> call, Throwable throwable) {
                ToastUtil.toasts(QuestionActivity.this, throwable.getMessage());
            }
        });
    }
}
