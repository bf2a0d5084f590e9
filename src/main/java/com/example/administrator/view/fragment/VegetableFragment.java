/*
 * Shows areas fetched from the daily service in a two-column grid whose header rows span the full
 * width. onCreateView binds the views, builds an empty list and its adapter, then requests the
 * data once; the response is appended to that same list. The adapter's item callbacks take a group
 * and a child position into that shared list. A click opens the area detail screen, focus sends a
 * request with the stored token, and comments opens the comments screen. The binding made in
 * onCreateView is released in onDestroyView.
 */
package com.example.administrator.view.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.normelor.base.util.PreferenceUtils;
import com.example.administrator.adapter.VegetableAdapter;
import com.example.administrator.api.ApiManager;
import com.example.administrator.constant.SPcontants;
import com.example.administrator.farm.R;
import com.example.administrator.model.FarmAreaBean;
import com.example.administrator.model.GetVegetableBean;
import com.example.administrator.model.GiveOrFocusBean;
import com.example.administrator.model.requestBody.GetVegetableBody;
import com.example.administrator.view.activity.CommentsActivity;
import com.example.administrator.view.activity.FarmInfoNextActivity;

import io.rong.imkit.RongIM;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class VegetableFragment extends Fragment {
    @BindView(R.id.rv_vegetable)
    RecyclerView rvVegetable;
    /**
     * Set by ButterKnife.bind in onCreateView and used in onDestroyView to clear rvVegetable.
     */
    Unbinder unbinder;

    private VegetableAdapter adapter;
    /**
     * The same list object is handed to the adapter, so the response is added into it rather than
     * replacing it; a new list here would leave the adapter showing the old one.
     */
    private List<GetVegetableBean.ResultBean> data;

    /**
     * Arguments are an empty Bundle; the fragment reads nothing from them.
     */
    public static VegetableFragment newInstance() {
        Bundle args = new Bundle();
        VegetableFragment fragment = new VegetableFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_vegetable, container, false);
        // Binding must come before initView, which dereferences rvVegetable.
        unbinder = ButterKnife.bind(this, view);
        initView();
        initData();
        return view;
    }

    private void initView() {
        data = new ArrayList<>();
        // Each callback looks up its child as
        // data.get(groupPosition).getList().get(childPosition), so the positions must match the
        // list the adapter was last notified about.
        adapter = new VegetableAdapter(getActivity(), data, new VegetableAdapter.OnItemClick() {
            @Override
            public void itemClick(int groupPosition, int childPosition) {
                // Copies five fields of the tapped child into a new FarmAreaBean, which the detail
                // screen receives under the "farmArea" extra.
                FarmAreaBean.ResultBean farmAreaBean = new FarmAreaBean.ResultBean();
                farmAreaBean.setAreaId(data.get(groupPosition).getList().get(childPosition).getAreaId());
                farmAreaBean.setAreaImage(data.get(groupPosition).getList().get(childPosition).getAreaImage());
                farmAreaBean.setAreaName(data.get(groupPosition).getList().get(childPosition).getAreaName());
                farmAreaBean.setNumber(data.get(groupPosition).getList().get(childPosition).getNumber());
                farmAreaBean.setAreaState(data.get(groupPosition).getList().get(childPosition).getAreaState());
                startActivity(new Intent(getActivity(), FarmInfoNextActivity.class).putExtra("farmArea", farmAreaBean));
            }

            @Override
            public void itemFocus(int groupPosition, int childPosition) {
                // Falls back to an empty token when none has been stored.
                String token = PreferenceUtils.getPrefString(getActivity(), SPcontants.TOKEN, "");
                ApiManager.getInstence().getDailyService()
                        .enterFocus(data.get(groupPosition).getList().get(childPosition).getAreaId(), token)
                        .enqueue(new Callback<GiveOrFocusBean>() {
                            @Override
                            public void onResponse(Call<GiveOrFocusBean> call, Response<GiveOrFocusBean> response) {

                            }

                            @Override
                            public void onFailure(Call<GiveOrFocusBean> call, Throwable t) {
                            }
                        });
            }

            @Override
            public void itemComments(int groupPosition, int childPosition) {
                // The comments screen gets only the area id, under "location_id".
                startActivity(new Intent(getActivity(), CommentsActivity.class).putExtra("location_id", data.get(groupPosition).getList().get(childPosition).getAreaId()));
            }
        });
        rvVegetable.setAdapter(adapter);
        GridLayoutManager manager = new GridLayoutManager(getActivity(), 2);
        // View type -1 spans the full row, 0 takes one column
        manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // For example, a header of type -1 takes both of the 2 columns, and two following
                // items of type 0 take one column each and share the next row.
                int type = adapter.getItemViewType(position);
                switch (type) {
                    case -1:
                        return 2;
                    case 0:
                        return 1;
                    default:
                        return 0;
                }
            }
        });
        rvVegetable.setLayoutManager(manager);
    }

    private void initData() {
        GetVegetableBody body = new GetVegetableBody();
        body.setBegin(0);
        // Begin 0 with size 99999 asks for the whole list in one request; no further pages are
        // loaded.
        body.setSize(99999);
        body.setTypeId("100A04D8D99B4373AAEE6B167AEAADC9");
        // The user id comes from the RongIM instance's current user.
        body.setUserId(RongIM.getInstance().getCurrentUserId());
        ApiManager.getInstence().getDailyService().getVegetable(body)
                .enqueue(new Callback<GetVegetableBean>() {
                    @Override
                    public void onResponse(Call<GetVegetableBean> call, Response<GetVegetableBean> response) {
                        // Only a non-null body with code 200 adds results; any other outcome
                        // leaves the grid empty.
                        if (response.body() != null && response.body().getCode() == 200) {
                            // The list is created fresh in initView on each onCreateView, so
                            // appending here does not duplicate items after the view is recreated.
                            data.addAll(response.body().getResult());
                            adapter.notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void onFailure(Call<GetVegetableBean> call, Throwable t) {
                    }
                });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls rvVegetable so the fragment holds no reference to the destroyed view.
        unbinder.unbind();
    }
}
