/*
 * Shows one farm's areas grouped by farm type in tabs, with a two-column grid per tab and a
 * click-through to area detail. onCreate binds the views, then init reads the intent extras and
 * wires the adapter and the tab listener. Then initData fetches the farm's types, adds one tab per
 * type and starts one area request per known type name. Four per-type lists collect the area
 * responses, and currentData, the list the adapter was built with, is refilled from one of them by
 * the tab listener or by setData. The tab texts double as keys: "菜园", "果园", "牧场" and "田园活动" pick
 * the list and decide whether the grid or tvDevelopment shows.
 */
package com.example.administrator.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.normelor.base.util.ToastUtil;
import com.example.administrator.adapter.FarmTypeAdapter;
import com.example.administrator.api.ApiManager;
import com.example.administrator.farm.R;
import com.example.administrator.model.FarmAreaBean;
import com.example.administrator.model.FarmTypeBean;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FarmInfoActivity extends AppCompatActivity {
    @BindView(R.id.farm_type_tab)
    TabLayout farmTypeTab;
    @BindView(R.id.rv_farm_type)
    RecyclerView rvFarmType;
    @BindView(R.id.tv_development)
    TextView tvDevelopment;
    @BindView(R.id.iv_seed)
    ImageView ivSeed;
    private ApiManager apiManager;
    private List<FarmTypeBean.ResultBean> farmTypeData;
    /**
     * Comes from the "farmId" extra; it is sent with the type request and passed on to
     * SeedActivity.
     */
    private String farmId;
    private List<FarmAreaBean.ResultBean> vegetableData;
    private List<FarmAreaBean.ResultBean> pastureData;
    private List<FarmAreaBean.ResultBean> fruitData;
    private List<FarmAreaBean.ResultBean> parentData;
    /**
     * Never reassigned after init, since the adapter was constructed with this object; switching
     * tabs clears and refills it in place.
     */
    private List<FarmAreaBean.ResultBean> currentData;
    private FarmTypeAdapter adapter;
    private String type="";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_farm_info);
        ButterKnife.bind(this);
        // init must run before initData: the type response adds tabs, which fires the tab listener
        // registered in init and fills the adapter created there.
        init();
        initData();

    }

    private void init() {
        farmId = getIntent().getStringExtra("farmId");
        // An empty "type" extra falls back to "菜园". This value picks the tab selected first.
        type=getIntent().getStringExtra("type")==null||getIntent().getStringExtra("type").isEmpty()?"菜园":getIntent().getStringExtra("type");
        apiManager=ApiManager.getInstence();
        farmTypeData=new ArrayList<>();
        vegetableData=new ArrayList<>();
        pastureData=new ArrayList<>();
        fruitData=new ArrayList<>();
        parentData=new ArrayList<>();
        currentData=new ArrayList<>();
        adapter=new FarmTypeAdapter(this, currentData, new FarmTypeAdapter.OnItemClick() {
            @Override
            public void itemClick(int position) {
                // Passes the clicked area as the "farmArea" serializable extra, which
                // FarmInfoNextActivity reads back to fetch that area's details and lands.
                startActivity(new Intent(FarmInfoActivity.this,FarmInfoNextActivity.class)
                        .putExtra("farmArea",currentData.get(position)));
            }
        });
        rvFarmType.setLayoutManager(new GridLayoutManager(this,2));
        rvFarmType.setAdapter(adapter);
        // Registered before any tab exists, so the selections made when tabs are added later
        // already run this listener.
        farmTypeTab.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Example: with tabs "菜园" then "牧场" and type "牧场", adding "菜园" selects it as the
                // first tab and shows the grid. Adding "牧场" with selected true then switches to
                // pastureData, hides the grid and shows tvDevelopment. A name matching no case
                // leaves currentData as it was but still notifies the adapter.
                switch (tab.getText().toString()) {
                    case "菜园":
                        currentData.clear();
                        currentData.addAll(vegetableData);
                        rvFarmType.setVisibility(View.VISIBLE);
                        tvDevelopment.setVisibility(View.GONE);
                        break;
                    case "果园":
                        currentData.clear();
                        currentData.addAll(fruitData);
                        rvFarmType.setVisibility(View.GONE);
                        tvDevelopment.setVisibility(View.VISIBLE);
                        break;
                    case "牧场":
                        currentData.clear();
                        currentData.addAll(pastureData);
                        rvFarmType.setVisibility(View.GONE);
                        tvDevelopment.setVisibility(View.VISIBLE);
                        break;
                    case "田园活动":
                        currentData.clear();
                        currentData.addAll(parentData);
                        rvFarmType.setVisibility(View.VISIBLE);
                        tvDevelopment.setVisibility(View.GONE);
                        break;
                }
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    private void initData() {
        apiManager.getDailyService().enterFarmType(farmId).enqueue(new Callback<FarmTypeBean>() {
            @Override
            public void onResponse(Call<FarmTypeBean> call, Response<FarmTypeBean> response) {
                // A missing body or any code other than 200 adds no tabs and starts no area
                // requests; only onFailure shows a toast.
                if(response.body()!=null&&response.body().getCode()== 200){
                    farmTypeData.addAll(response.body().getResult());
                    for(int i=0;i<farmTypeData.size();i++){
                        // The type equal to the "type" extra is added as selected. If none
                        // matches, the first added tab stays selected, because TabLayout selects a
                        // tab added to an empty layout.
                        if(farmTypeData.get(i).getFarm_type_name().equals(type))
                        farmTypeTab.addTab(farmTypeTab.newTab().setText(farmTypeData.get(i).getFarm_type_name()),true);
                        else
                            farmTypeTab.addTab(farmTypeTab.newTab().setText(farmTypeData.get(i).getFarm_type_name()));
                    }
                    // Runs only after farmTypeData is filled, because each area request uses a
                    // type id from this response.
                    loadAreaData();
                }
            }

            @Override
            public void onFailure(Call<FarmTypeBean> call, Throwable t) {
                ToastUtil.toasts(FarmInfoActivity.this, t.getMessage());
            }
        });
    }

    private void loadAreaData(){
        // The area requests run in parallel and may answer in any order. Names outside the four
        // cases get no request, and a repeated name sends a second request whose results are
        // appended to the same list.
        for(int i=0;i<farmTypeData.size();i++){
            switch (farmTypeData.get(i).getFarm_type_name()){
                case "菜园":
                    apiManager.getDailyService().enterfarmvegertablearea(farmTypeData.get(i).getId())
                            .enqueue(new Callback<FarmAreaBean>() {
                        @Override
                        public void onResponse(Call<FarmAreaBean> call, Response<FarmAreaBean> response) {
                            // A null body, as on an HTTP error, shows the response message and
                            // leaves vegetableData unchanged.
                            if(response.body()==null){
                                ToastUtil.toasts(FarmInfoActivity.this,response.message());
                                return;
                            }
                            // Appends rather than replaces; each list starts empty and receives
                            // results once per request.
                            vegetableData.addAll(response.body().getResult());
                            setData();
                        }

                        @Override
                        public void onFailure(Call<FarmAreaBean> call, Throwable t) {

                        }
                    });
                    break;
                case "果园":
                    apiManager.getDailyService().enterfarmfruitarea(farmTypeData.get(i).getId())
                            .enqueue(new Callback<FarmAreaBean>() {
                        @Override
                        public void onResponse(Call<FarmAreaBean> call, Response<FarmAreaBean> response) {
                            if(response.body()==null){
                                ToastUtil.toasts(FarmInfoActivity.this,response.message());
                                return;
                            }
                            fruitData.addAll(response.body().getResult());
                            setData();
                        }

                        @Override
                        public void onFailure(Call<FarmAreaBean> call, Throwable t) {

                        }
                    });
                    break;
                case "牧场":
                    apiManager.getDailyService().enterfarmpasurearea(farmTypeData.get(i).getId())
                            .enqueue(new Callback<FarmAreaBean>() {
                        @Override
                        public void onResponse(Call<FarmAreaBean> call, Response<FarmAreaBean> response) {
                            if(response.body()==null){
                                ToastUtil.toasts(FarmInfoActivity.this,response.message());
                                return;
                            }
                            pastureData.addAll(response.body().getResult());
                            setData();
                        }

                        @Override
                        public void onFailure(Call<FarmAreaBean> call, Throwable t) {

                        }
                    });
                    break;
                case "田园活动":
                    apiManager.getDailyService().enterfarmparentsarea(farmTypeData.get(i).getId())
                            .enqueue(new Callback<FarmAreaBean>() {
                        @Override
                        public void onResponse(Call<FarmAreaBean> call, Response<FarmAreaBean> response) {
                            if(response.body()==null){
                                ToastUtil.toasts(FarmInfoActivity.this,response.message());
                                return;
                            }
                            parentData.addAll(response.body().getResult());
                            setData();
                        }

                        @Override
                        public void onFailure(Call<FarmAreaBean> call, Throwable t) {

                        }
                    });
                    break;
            }
        }
    }

    /**
     * Refills from the selected tab. Every area response calls this, so a tab picked before all
     * responses arrive keeps its own list.
     */
    private void setData(){
        // Tabs exist here because area requests start only after every tab was added, so the
        // selected position is a valid index.
        switch (farmTypeTab.getTabAt(farmTypeTab.getSelectedTabPosition()).getText().toString()){
            // Unlike the tab listener, the "菜园" and "田园活动" branches leave visibility unchanged, so
            // the grid shows or hides as the last tab selection set it.
            case "菜园":
                currentData.clear();
                currentData.addAll(vegetableData);
                break;
            case "果园":
                currentData.clear();
                currentData.addAll(fruitData);
                rvFarmType.setVisibility(View.GONE);
                tvDevelopment.setVisibility(View.VISIBLE);
                break;
            case "牧场":
                currentData.clear();
                currentData.addAll(pastureData);
                rvFarmType.setVisibility(View.GONE);
                tvDevelopment.setVisibility(View.VISIBLE);
                break;
            case "田园活动":
                currentData.clear();
                currentData.addAll(parentData);
                break;
        }
        adapter.notifyDataSetChanged();
    }

    @OnClick(R.id.iv_seed)
    public void onViewClicked() {
        // Sends the same farmId this screen was opened with.
        startActivity(new Intent(this,SeedActivity.class).putExtra("farmId",farmId));
    }
}
