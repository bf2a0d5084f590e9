/*
 * Lists the user's stored products and lets the user pick one to send as a delivery order or to
 * put up for sale. onCreateView binds the views, builds the adapter over a shared list, then loads
 * that list once from the store request keyed by the saved user id. A tap on an item leaves
 * exactly that item checked, and each of the two buttons looks for the checked item and opens its
 * screen with that item as the "goods" extra.
 */
package com.example.administrator.view.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.normelor.base.util.PreferenceUtils;
import com.normelor.base.util.ToastUtil;
import com.example.administrator.adapter.MatureProductAdapter;
import com.example.administrator.api.ApiManager;
import com.example.administrator.constant.SPcontants;
import com.example.administrator.farm.R;
import com.example.administrator.model.MatureProductBean;
import com.example.administrator.pay.OrderHasAddressActivity;
import com.example.administrator.view.activity.UpProductActivity;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MatureProductFragment extends Fragment {

    Unbinder unbinder;
    @BindView(R.id.tv_delivery)
    TextView tvDelivery;
    @BindView(R.id.tv_up_foods)
    TextView tvUpFoods;
    @BindView(R.id.rv_mature_product)
    RecyclerView rvMatureProduct;
    private List<MatureProductBean.ResultBean> data;
    private MatureProductAdapter adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_mature_product, container, false);
        unbinder = ButterKnife.bind(this, view);
        initView();
        initData();
        return view;
    }

    private void initView() {
        data = new ArrayList<>();
        adapter = new MatureProductAdapter(getActivity(), data, new MatureProductAdapter.OnItemClick() {
            @Override
            public void itemClick(int position) {
                // Single choice: every item is unchecked before the tapped one is checked, so
                // after a tap exactly one item is checked and the button scans can stop at the
                // first checked one.
                for (int i = 0; i < data.size(); i++) {
                    data.get(i).setChecked(false);
                }
                data.get(position).setChecked(true);
                adapter.notifyDataSetChanged();
            }
        });
        rvMatureProduct.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvMatureProduct.setAdapter(adapter);
    }

    private void initData() {
        // The uid is saved as an int and sent as a string; when none is saved, the default 0 is
        // sent.
        ApiManager.getInstence().getDailyService().findStore(String.valueOf(PreferenceUtils.getPrefInt(getActivity(), SPcontants.UID, 0))).enqueue(new Callback<MatureProductBean>() {
            @Override
            public void onResponse(Call<MatureProductBean> call, Response<MatureProductBean> response) {
                // A null body, as with an HTTP error status, shows the response message and leaves
                // the list empty.
                if (response.body() == null) {
                    ToastUtil.toasts(getActivity(), response.message());
                    return;
                }
                // Results are appended to the list that initView created for this view, and the
                // request runs once per created view.
                if (response.body().getResult() != null) {
                    data.addAll(response.body().getResult());
                    adapter.notifyDataSetChanged();
                }

            }

            @Override
            public void onFailure(Call<MatureProductBean> call, Throwable t) {
                ToastUtil.toasts(getActivity(), t.getMessage());
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @OnClick({R.id.tv_delivery, R.id.tv_up_foods})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_delivery:
                // Looks for the first checked item and opens the order screen with it. The toast
                // shows only when the scan reaches the last index without a match: with three
                // unchecked items, i = 0 and i = 1 pass and i = 2 shows it. With an empty list the
                // loop never runs, so there is no toast and no screen.
                for (int i = 0; i < data.size(); i++) {
                    if (data.get(i).isChecked()) {
                        startActivity(new Intent(getActivity(), OrderHasAddressActivity.class)
                                .putExtra("goods", data.get(i)));
                        break;
                    } else if (i == data.size() - 1 && !data.get(i).isChecked()) {
                        ToastUtil.toasts(getActivity(), "请选择要送的商品");
                    }
                }
                break;
            case R.id.tv_up_foods:
                upFoods();
                break;
        }
    }

    /**
     * 上架农产品
     */
    private void upFoods() {
        // Same scan as the delivery button, but it opens the product upload screen; the break
        // stops at the first checked item, so only that item is passed.
        for (int i = 0; i < data.size(); i++) {
            if (data.get(i).isChecked()) {
                startActivity(new Intent(getActivity(), UpProductActivity.class)
                        .putExtra("goods", data.get(i)));
                break;
            } else if (i == data.size() - 1 && !data.get(i).isChecked()) {
                ToastUtil.toasts(getActivity(), "请选择要上架的商品");
            }
        }
    }
}
