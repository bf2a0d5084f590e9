/*
 * Shows a filterable grid of pastoral activities. Four toggle buttons each open one option panel
 * (activity type, area, sort, filter), and picking an option in any panel queries the server
 * again. onCreateView binds the views, initView creates empty lists and wires adapters whose click
 * handlers keep at most one option checked per list before calling loadActivities, and initData
 * fetches the option groups into those lists and then runs the first load. loadActivities turns
 * the checked options from every list into a request condition and replaces the displayed results.
 * The option lists are shared by the adapters and the request builder, so they must be filled
 * before loadActivities runs, because it indexes filter groups 0 to 2 directly.
 */
package com.example.administrator.view.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.normelor.base.util.ToastUtil;
import com.example.administrator.adapter.PastoralActivitiesAdapter;
import com.example.administrator.adapter.PastoralActivityFilterAdapter;
import com.example.administrator.adapter.PertoralActivitySortAdapter;
import com.example.administrator.adapter.PertoralActivityTypeAdapter;
import com.example.administrator.api.ApiManager;
import com.example.administrator.farm.R;
import com.example.administrator.model.ActivityTypeBean;
import com.example.administrator.model.GetActivityBean;
import com.example.administrator.model.requestBody.GetActivityBody;
import com.example.administrator.view.activity.PastoralActivitiesActivity;

import io.rong.imkit.RongIM;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PastoralActivitiesFragment extends Fragment {
    @BindView(R.id.rb_activity_all)
    RadioButton rbActivityAll;
    @BindView(R.id.rb_area_all)
    RadioButton rbAreaAll;
    @BindView(R.id.rb_sort)
    RadioButton rbSort;
    @BindView(R.id.rb_filter)
    RadioButton rbFilter;
    @BindView(R.id.rg_activity_type)
    RadioGroup rgActivityType;
    @BindView(R.id.rl_activity_type)
    RelativeLayout rlActivityType;
    @BindView(R.id.rl_activity_all)
    RelativeLayout rlActivityAll;
    @BindView(R.id.rl_area_all)
    RelativeLayout rlAreaAll;
    @BindView(R.id.rl_sort)
    RelativeLayout rlSort;
    @BindView(R.id.rl_filter)
    RelativeLayout rlFilter;
    @BindView(R.id.rv_activities)
    RecyclerView rvActivities;
    @BindView(R.id.rv_activity_all)
    RecyclerView rvActivityAll;
    @BindView(R.id.rv_area_all)
    RecyclerView rvAreaAll;
    @BindView(R.id.rv_sort)
    RecyclerView rvSort;
    @BindView(R.id.rv_filter)
    RecyclerView rvFilter;
    private PertoralActivityTypeAdapter allActivitiesAdapter;
    /**
     * Options from result group 0 of the type request. The same list object is read by its adapter
     * and scanned by loadActivities for the checked entry.
     */
    private List<ActivityTypeBean.ResultBean.ListBeanX> allActivitiesTypes;
    private PertoralActivityTypeAdapter allAreaAdapter;
    private List<ActivityTypeBean.ResultBean.ListBeanX> allAreaTypes;
    private PertoralActivitySortAdapter activitySortAdapter;
    private List<ActivityTypeBean.ResultBean.ListBeanX> activitiesSortTypes;
    private PastoralActivityFilterAdapter activityFilterAdapter;
    /**
     * Result group 3. Each entry is a filter group with its own option list. loadActivities reads
     * groups 0, 1 and 2, so this list needs at least three entries before any load.
     */
    private List<ActivityTypeBean.ResultBean.ListBeanX> activitiesFilterTypes;
    /**
     * Activities shown in rvActivities. It is never reassigned after initView, only cleared and
     * refilled, because the adapter was built with this exact list.
     */
    private List<GetActivityBean.ResultBean> data;
    private PastoralActivitiesAdapter adapter;
    /**
     * Set by bind in onCreateView and released in onDestroyView.
     */
    Unbinder unbinder;
    public static PastoralActivitiesFragment newInstance() {
        return new PastoralActivitiesFragment();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_pastoral_activities, container, false);
        // Binding must come before initView, which calls setAdapter on the bound RecyclerViews;
        // without it they would still be null.
        unbinder = ButterKnife.bind(this, view);
        initView();
        initData();
        return view;
    }

    private void initView() {
        // The lists are created before the adapters, so each adapter receives the instance that
        // initData later fills in place; notifyDataSetChanged then shows the new contents.
        allActivitiesTypes=new ArrayList<>();
        allAreaTypes=new ArrayList<>();
        activitiesSortTypes=new ArrayList<>();
        activitiesFilterTypes=new ArrayList<>();
        data=new ArrayList<>();
        allActivitiesAdapter=new PertoralActivityTypeAdapter(getActivity(), allActivitiesTypes, new PertoralActivityTypeAdapter.OnItemClick() {
            @Override
            public void itemClick(int index) {
                // Single-choice toggle: every other option is unchecked and then the tapped one
                // flips. Tapping a checked option therefore clears the whole list; for example,
                // tapping index 2 twice leaves nothing checked, and loadActivities then sets no
                // activity type.
                for (int i=0;i<allActivitiesTypes.size();i++){
                    if (i!=index){
                        allActivitiesTypes.get(i).setChecked(false);
                    }
                }
                allActivitiesTypes.get(index).setChecked(!allActivitiesTypes.get(index).isChecked());
                allActivitiesAdapter.notifyDataSetChanged();
                loadActivities();
            }
        });
        // Same single-choice toggle as the activity list, applied to areas.
        allAreaAdapter=new PertoralActivityTypeAdapter(getActivity(), allAreaTypes, new PertoralActivityTypeAdapter.OnItemClick() {
            @Override
            public void itemClick(int index) {
                for (int i=0;i<allAreaTypes.size();i++){
                    if (i!=index){
                        allAreaTypes.get(i).setChecked(false);
                    }
                }
                allAreaTypes.get(index).setChecked(!allAreaTypes.get(index).isChecked());
                allAreaAdapter.notifyDataSetChanged();
                loadActivities();
            }
        });
        // Same single-choice toggle, applied to sort options.
        activitySortAdapter=new PertoralActivitySortAdapter(getActivity(), activitiesSortTypes, new PertoralActivitySortAdapter.OnItemClick() {
            @Override
            public void itemClick(int index) {
                for (int i=0;i<activitiesSortTypes.size();i++){
                    if (i!=index){
                        activitiesSortTypes.get(i).setChecked(false);
                    }
                }
                activitiesSortTypes.get(index).setChecked(!activitiesSortTypes.get(index).isChecked());
                activitySortAdapter.notifyDataSetChanged();
                loadActivities();
            }
        });
        activityFilterAdapter=new PastoralActivityFilterAdapter(getActivity(), activitiesFilterTypes, new PastoralActivityFilterAdapter.OnItemClick() {
            @Override
            public void itemClick(int group, int child) {
                // The toggle works only inside the tapped group, so each filter group can hold its
                // own checked option at the same time as the others.
                for (int i=0;i<activitiesFilterTypes.get(group).getList().size();i++){
                    if (i==child){
                        activitiesFilterTypes.get(group).getList().get(i).setChecked(!activitiesFilterTypes.get(group).getList().get(i).isChecked());
                    }else{
                        activitiesFilterTypes.get(group).getList().get(i).setChecked(false);
                    }
                }
                activityFilterAdapter.notifyDataSetChanged();
                loadActivities();
            }
        });
        adapter=new PastoralActivitiesAdapter(getActivity(), data, new PastoralActivitiesAdapter.OnItemClick() {
            @Override
            public void itemClick(int position) {
                // Opens the detail screen with the tapped item's farm id under the extra "id". The
                // position indexes data, the list this adapter was built with.
                startActivity(new Intent(getActivity(), PastoralActivitiesActivity.class).putExtra("id",data.get(position).getFarm_id()));
            }
        });
        rvActivityAll.setAdapter(allActivitiesAdapter);
        rvAreaAll.setAdapter(allAreaAdapter);
        rvSort.setAdapter(activitySortAdapter);
        rvFilter.setAdapter(activityFilterAdapter);
        rvActivityAll.setLayoutManager(new GridLayoutManager(getActivity(),4));
        rvAreaAll.setLayoutManager(new GridLayoutManager(getActivity(),4));
        rvSort.setLayoutManager(new LinearLayoutManager(getActivity()));
        final GridLayoutManager manager = new GridLayoutManager(getActivity(),4);
        // Title rows span all 4 columns, so each filter group header gets its own row. Option rows
        // take 1 column and wrap four to a row. Any other view type gets a span of 0.
        manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int i) {
                switch (activityFilterAdapter.getItemViewType(i)){
                    case PastoralActivityFilterAdapter.TYPE_TITLE:
                        return 4;
                    case PastoralActivityFilterAdapter.TYPE_ITEM:
                        return 1;
                }
                return 0;
            }
        });
        rvFilter.setLayoutManager(manager);
        rvActivities.setAdapter(adapter);
        // Results are shown two per row.
        rvActivities.setLayoutManager(new GridLayoutManager(getActivity(),2));
    }

    private void initData() {
        // Option groups are fetched once. Their positions in the result are fixed: 0 activity
        // types, 1 areas, 2 sort options, 3 filter groups. A null body or a code other than 200 is
        // ignored silently, and then no activity load happens.
        ApiManager.getInstence().getDailyService().getActivityType().enqueue(new Callback<ActivityTypeBean>() {
            @Override
            public void onResponse(Call<ActivityTypeBean> call, Response<ActivityTypeBean> response) {
                if (response.body()!=null && response.body().getCode()==200){
                    allActivitiesTypes.addAll(response.body().getResult().get(0).getList());
                    allAreaTypes.addAll(response.body().getResult().get(1).getList());
                    activitiesSortTypes.addAll(response.body().getResult().get(2).getList());
                    activitiesFilterTypes.addAll(response.body().getResult().get(3).getList());
                    allActivitiesAdapter.notifyDataSetChanged();
                    allAreaAdapter.notifyDataSetChanged();
                    activitySortAdapter.notifyDataSetChanged();
                    activityFilterAdapter.notifyDataSetChanged();

                    // The first results load runs only after every option list is filled, because
                    // loadActivities indexes activitiesFilterTypes directly.
                    loadActivities();
                }
            }

            @Override
            public void onFailure(Call<ActivityTypeBean> call, Throwable t) {
                // A network failure shows the throwable's message as a toast, and the option lists
                // stay empty.
                ToastUtil.toasts(getActivity(), t.getMessage());
            }
        });
    }

    @OnClick({R.id.rb_activity_all, R.id.rb_area_all, R.id.rb_sort, R.id.rb_filter})
    public void onViewClicked(View view) {
        // Each button toggles its own panel and hides the other three, so at most one panel is
        // visible; clicking the same button again closes it.
        switch (view.getId()) {
            case R.id.rb_activity_all:
                rlActivityAll.setVisibility(rlActivityAll.getVisibility()==View.VISIBLE? View.GONE: View.VISIBLE);
                rlAreaAll.setVisibility(View.GONE);
                rlSort.setVisibility(View.GONE);
                rlFilter.setVisibility(View.GONE);
                break;
            case R.id.rb_area_all:
                rlAreaAll.setVisibility(rlAreaAll.getVisibility()==View.VISIBLE? View.GONE: View.VISIBLE);
                rlActivityAll.setVisibility(View.GONE);
                rlSort.setVisibility(View.GONE);
                rlFilter.setVisibility(View.GONE);
                break;
            case R.id.rb_sort:
                rlSort.setVisibility(rlSort.getVisibility()==View.VISIBLE? View.GONE: View.VISIBLE);
                rlAreaAll.setVisibility(View.GONE);
                rlActivityAll.setVisibility(View.GONE);
                rlFilter.setVisibility(View.GONE);
                break;
            case R.id.rb_filter:
                rlFilter.setVisibility(rlFilter.getVisibility()==View.VISIBLE? View.GONE: View.VISIBLE);
                rlAreaAll.setVisibility(View.GONE);
                rlSort.setVisibility(View.GONE);
                rlActivityAll.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * Rebuilds the query from scratch on every call. Each list is scanned in order and every
     * checked option overwrites the field, so if several were checked the last one would win. With
     * nothing checked in a list, its field is left untouched.
     */
    private void loadActivities(){
        GetActivityBody.ConditionParmBean condition=new GetActivityBody.ConditionParmBean();
        for (int i=0;i<allActivitiesTypes.size();i++){
            if (allActivitiesTypes.get(i).isChecked()){
                condition.setActiType(allActivitiesTypes.get(i).getContent());
            }
        }
        for (int i=0;i<allAreaTypes.size();i++){
            if (allAreaTypes.get(i).isChecked()){
                condition.setAreaName(allAreaTypes.get(i).getContent());
            }
        }
        // Filter group 1 supplies the price condition.
        for (int i=0;i<activitiesFilterTypes.get(1).getList().size();i++){
            if (activitiesFilterTypes.get(1).getList().get(i).isChecked()){
                condition.setPrice(activitiesFilterTypes.get(1).getList().get(i).getContent());
            }
        }
        // Filter group 2 supplies protype.
        for (int i=0;i<activitiesFilterTypes.get(2).getList().size();i++){
            if (activitiesFilterTypes.get(2).getList().get(i).isChecked()){
                condition.setProtype(activitiesFilterTypes.get(2).getList().get(i).getContent());
            }
        }
        // Filter group 0 supplies ywfs.
        for (int i=0;i<activitiesFilterTypes.get(0).getList().size();i++){
            if (activitiesFilterTypes.get(0).getList().get(i).isChecked()){
                condition.setYwfs(activitiesFilterTypes.get(0).getList().get(i).getContent());
            }
        }
        // The checked sort option supplies zmpx.
        for (int i=0;i<activitiesSortTypes.size();i++){
            if (activitiesSortTypes.get(i).isChecked()){
                condition.setZmpx(activitiesSortTypes.get(i).getContent());
            }
        }
        // The request also carries the current RongIM user id. The fixed arguments 0 and 10 are
        // the same on every call, so changing the filters never changes them.
        GetActivityBody body=new GetActivityBody(0,condition,10, RongIM.getInstance().getCurrentUserId());
        ApiManager.getInstence().getDailyService().getActivity(body).enqueue(new Callback<GetActivityBean>() {
            @Override
            public void onResponse(Call<GetActivityBean> call, Response<GetActivityBean> response) {
                if (response.body()!=null && response.body().getCode()==200){
                    // Clearing and refilling in place keeps the adapter's list reference valid; an
                    // empty result empties the grid.
                    data.clear();
                    data.addAll(response.body().getResult());
                    adapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onFailure(Call<GetActivityBean> call, Throwable t) {
                ToastUtil.toasts(getActivity(), t.getMessage());
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops the view references bound in onCreateView. The unbinder throws if it is called a
        // second time.
        unbinder.unbind();
    }
}
