/*
 * Lists the user's orders under status tabs and acts on them. init builds the tabs from
 * SPcontants.ORDER_TAB and creates the lists and the adapter; only then does initData send one
 * request per status. Each response appends to a status list and to allOrder, then rebuilds
 * currentData for the selected tab. Adapter callbacks pay, delete, confirm or cancel an order, and
 * a reply with code 200 removes that order from allOrder and from the selected tab's list. Any
 * return from the details screen empties every list and loads them all again.
 */
package com.example.administrator.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.normelor.base.util.PreferenceUtils;
import com.normelor.base.util.ToastUtil;
import com.example.administrator.adapter.OrderAdapter;
import com.example.administrator.api.ApiManager;
import com.example.administrator.constant.SPcontants;
import com.example.administrator.farm.R;
import com.example.administrator.farm.wxapi.WeChatPayUtile;
import com.example.administrator.model.OrderBean;
import com.example.administrator.model.ResultBean;
import com.example.administrator.model.requestBody.DelOrderBody;
import com.example.administrator.pay.OrderDetailsActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class OrderActivity extends AppCompatActivity {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tab_order)
    TabLayout tabOrder;
    @BindView(R.id.rv_order)
    RecyclerView rvOrder;
    /**
     * Built once in init over currentData; its callbacks are the entry points for every order
     * action.
     */
    private OrderAdapter adapter;
    private String tabName;
    /**
     * Every order returned for any status, in the order the responses happen to arrive; this is
     * what the "全部订单" tab shows.
     */
    private List<OrderBean.ResultBean> allOrder;
    private List<OrderBean.ResultBean> waitPayOrder;
    /**
     * Fed by two requests, status 2 and status 1, so it holds both.
     */
    private List<OrderBean.ResultBean> waitSendOrder;
    private List<OrderBean.ResultBean> sendOrder;
    private List<OrderBean.ResultBean> waitCommentOrder;
    /**
     * The rows on screen. It is passed to the adapter in init and afterwards only cleared and
     * refilled, never reassigned.
     */
    private List<OrderBean.ResultBean> currentData;
    /**
     * Maps each status label to the last result list received for it; a later response for the
     * same label replaces the entry.
     */
    private Map data;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order);
        // Binding must come before init, which uses tabOrder and rvOrder.
        ButterKnife.bind(this);
        // init must run first, because loadOrder callbacks write into the lists and read adapter
        // and tabOrder, all of which are created there.
        init();
        initData();

    }

    private void initData() {

        // Only the four labels below start a request here; any other label in ORDER_TAB starts
        // none.
        for (int i = 0; i < SPcontants.ORDER_TAB.length; i++) {
            switch (SPcontants.ORDER_TAB[i]) {
                case "待付款":
                    loadOrder(0, "待付款", waitPayOrder);
                    break;
                case "待发货":
                    loadOrder(2, "待发货", waitSendOrder);
                    break;
                case "配送中":
                    loadOrder(3, "配送中", sendOrder);
                    break;
                case "待评论":
                    loadOrder(5, "待评论", waitCommentOrder);
                    break;
            }
        }

        // Statuses 1 and 4 have no tab case. Status 1 joins waitSendOrder, and status 4, with a
        // null list, lands only in allOrder and data.
        loadOrder(1, "已付款", waitSendOrder);
        loadOrder(4, "交易成功", null);


    }

    /**
     * Requests orders of one status for the stored "uid", which is 0 when none is stored. A
     * non-null result is appended to the given list and to allOrder and rebuilds the selected
     * tab. A null result or a failed call leaves everything as it was.
     */
    private void loadOrder(int type, String typeName, List<OrderBean.ResultBean> list) {
             ApiManager.getInstence().getDailyService().selectOrder(type, PreferenceUtils.getPrefInt(this, SPcontants.UID, 0))
                     .enqueue(new Callback<OrderBean>() {
                         @Override
                         public void onResponse(Call<OrderBean> call, Response<OrderBean> response) {
                             if (response.body() != null && response.body().getResult()!=null) {
                                 data.put(typeName, response.body().getResult());
                                 if (list != null) {
                                     list.addAll(response.body().getResult());
                                 }
                                 allOrder.addAll(response.body().getResult());
                                 // Rebuilds whichever tab is selected, not the tab this status
                                 // belongs to, so each reply refreshes the visible list whatever
                                 // tab is showing.
                                 refreshData("", tabOrder.getTabAt(tabOrder.getSelectedTabPosition()).getText().toString());
                                 adapter.notifyDataSetChanged();
                             }
                         }

                         @Override
                         public void onFailure(Call<OrderBean> call, Throwable t) {

                         }
                     });


    }


    private void init() {
        //初始化默认标签
        tabName = getIntent().getStringExtra("tab");
        // Tabs follow ORDER_TAB order, and the label equal to the "tab" extra is added as
        // selected. Calling equals on the array element keeps a null extra from throwing.
        for (int i = 0; i < SPcontants.ORDER_TAB.length; i++) {
            if (SPcontants.ORDER_TAB[i].equals(tabName)) {
                tabOrder.addTab(tabOrder.newTab().setText(SPcontants.ORDER_TAB[i]), true);
            } else {
                tabOrder.addTab(tabOrder.newTab().setText(SPcontants.ORDER_TAB[i]), false);
            }

        }

        //实例化数据源
        allOrder = new ArrayList<>();
        waitPayOrder = new ArrayList<>();
        waitSendOrder = new ArrayList<>();
        sendOrder = new ArrayList<>();
        waitCommentOrder = new ArrayList<>();
        currentData = new ArrayList<>();
        data = new HashMap();
        //初始化适配器
        adapter = new OrderAdapter(this, currentData, new OrderAdapter.OnItemClick() {
            @Override
            public void itemClick(int position) {
                // Uses request code 0. Whatever the details screen returns, onActivityResult
                // reloads every list.
                startActivityForResult(new Intent(OrderActivity.this, OrderDetailsActivity.class)
                        .putExtra("order", currentData.get(position)),0);


            }

            @Override
            public void pay(int position) {
                // position indexes currentData, the list shown for the selected tab.
                payMyOrder(position);
            }

            @Override
            public void commentsOrder(String orderId) {

            }

            @Override
            public void sureDelivery(String orderId) {
                sureMyOrder(orderId);
            }

            @Override
            public void delOrder(String orderId) {
                delMyOrder(orderId);
            }

            @Override
            public void cancelOrder(String orderId) {
                cancelMyOrder(orderId);
            }
        });
        //设置适配器
        rvOrder.setLayoutManager(new LinearLayoutManager(OrderActivity.this));
        rvOrder.setAdapter(adapter);

        //设置选项卡点击事件
        tabOrder.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                refreshData("", tab.getText().toString());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

    }

    /**
     * 刷新数据
     * @param orderId 排除订单id的数据
     * @param tabText 刷新的选项卡
     */
    private void refreshData(String orderId, String tabText) {
        // Clears in place, then refills from the list behind tabText; a label with no case leaves
        // the screen empty.
        currentData.clear();
        switch (tabText) {
            case "全部订单":
                // orderId is not used here because delAndRefresh has already pruned allOrder.
                currentData.addAll(allOrder);
                break;
            case "待付款":
                removeItemRefreshCurrentData(waitPayOrder, orderId);
                break;
            case "待发货":
                removeItemRefreshCurrentData(waitSendOrder, orderId);
                break;
            case "配送中":
                removeItemRefreshCurrentData(sendOrder, orderId);
                break;
            case "待评论":
                removeItemRefreshCurrentData(waitCommentOrder, orderId);
                break;
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * Removes the first entry whose id equals orderId from the status list itself, so the removal
     * lasts across tab switches, then copies what remains into currentData. Example: waitPayOrder
     * holds A, B, C and orderId is B; waitPayOrder becomes A, C and the screen shows A, C.
     */
    private void removeItemRefreshCurrentData(List<OrderBean.ResultBean> removeList, String orderId) {
        if (removeList.size() > 0) {
            for (int i = 0; i < removeList.size(); i++) {
                if (removeList.get(i).getOrderId().equals(orderId)) {
                    removeList.remove(i);
                    break;
                }
            }
        }
        currentData.addAll(removeList);
    }


    /**
     * The back icon closes the screen.
     */
    @OnClick({R.id.iv_back})
    public void onViewClicked() {
        finish();
    }

    private void delMyOrder(final String orderId) {
        // The request body takes a list of ids, and a one-element list is sent.
        ArrayList<String> list = new ArrayList<>();
        list.add(orderId);
        DelOrderBody body = new DelOrderBody(list);
        // Drops the order locally only when the body reports code 200.
        ApiManager.getInstence().getDailyService().delOrder(body).enqueue(new Callback<ResultBean>() {
            @Override
            public void onResponse(Call<ResultBean> call, Response<ResultBean> response) {
                if (response.body() != null && response.body().getCode() == 200) {
                    delAndRefresh(orderId);
                    ToastUtil.toasts(OrderActivity.this, "删除成功");
                }
            }

            // A failed call shows nothing and leaves the order listed.
            @Override
            public void onFailure(Call<ResultBean> call, Throwable t) {

            }
        });

    }

    private void sureMyOrder(final String orderId) {
        ApiManager.getInstence().getDailyService().sureOrder(orderId).enqueue(new Callback<ResultBean>() {
            @Override
            public void onResponse(Call<ResultBean> call, Response<ResultBean> response) {
                // As with delete and cancel, the local lists change only when the body reports code
                // 200.
                if (response.body() != null && response.body().getCode() == 200) {
                    delAndRefresh(orderId);
                    ToastUtil.toasts(OrderActivity.this, "已确认");
                }
            }

            @Override
            public void onFailure(Call<ResultBean> call, Throwable t) {

            }
        });
    }

    /**
     * Prunes allOrder, then refreshData prunes the status list behind the selected tab. Other
     * status lists keep the entry until the next reload.
     */
    private void delAndRefresh(final String orderId) {
        for (int i = 0; i < allOrder.size(); i++) {
            if (allOrder.get(i).getOrderId().equals(orderId)) {
                allOrder.remove(i);
            }
        }
        // Passes the same orderId on, so the selected tab's list drops it too.
        refreshData(orderId, tabOrder.getTabAt(tabOrder.getSelectedTabPosition()).getText().toString());
    }

    /**
     * 取消订单
     * @param orderId
     */
    private void cancelMyOrder(final String orderId){
        // Builds the same one-id body as delete and sends it to the cancel endpoint.
        ArrayList<String> list = new ArrayList<>();
        list.add(orderId);
        DelOrderBody body = new DelOrderBody(list);
        ApiManager.getInstence().getDailyService().cancelOrder(body).enqueue(new Callback<ResultBean>() {
            @Override
            public void onResponse(Call<ResultBean> call, Response<ResultBean> response) {
                if (response.body() != null && response.body().getCode() == 200) {
                    delAndRefresh(orderId);
                    ToastUtil.toasts(OrderActivity.this,"取消成功");
                }
            }

            @Override
            public void onFailure(Call<ResultBean> call, Throwable t) {

            }
        });
    }

    /**
     * 付款功能
     * @param position
     */
    private void payMyOrder(int position) {
        // Maps the item's type to the code passed to WeChatPayUtile.pay; any type other than these
        // three starts no payment.
        switch (currentData.get(position).getType()){
            case "vegetables":
                WeChatPayUtile.pay(this, currentData.get(position).getOrderId(),"tdg");
                break;
            case "seed":
                WeChatPayUtile.pay(this, currentData.get(position).getOrderId(),"seed");
                break;
            case "cs":
                WeChatPayUtile.pay(this, currentData.get(position).getOrderId(),"cgoods");
                break;

        }
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Neither requestCode nor resultCode is checked, so any return, including a cancel,
        // triggers the reload. data is not cleared; its entries are replaced as responses arrive.
        super.onActivityResult(requestCode, resultCode, data);
            // Responses only add to the lists, so all are emptied before requesting again.
            allOrder.clear();
            currentData.clear();
            waitPayOrder.clear();
            waitSendOrder.clear();
            sendOrder.clear();
            waitCommentOrder.clear();
            initData();
    }
}
