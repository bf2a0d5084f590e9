/*
 * Compound view inflated from view_amount that keeps an int amount and shows it in tv_amount.
 * Clicks on the two buttons reach onClick. It adds or subtracts step, refuses any result outside
 * 0..storage, then updates the text and tells the listener. setAmount writes both the field and
 * the text, but it neither checks the bounds nor notifies the listener.
 */
package com.example.administrator.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.administrator.farm.R;

/**
 * An amount control: minus, the amount, plus. The amount moves by the step (setStep) between 0
 * and the storage (setStorage); each change is reported with this view.
 */
public class AmountView extends LinearLayout implements View.OnClickListener {

    private final TextView tvAmount;
    private int amount;
    /**
     * Starts at Integer.MAX_VALUE, so until setStorage is called, increases have no practical
     * upper limit.
     */
    private int storage = Integer.MAX_VALUE;
    private int step = 1;
    private OnAmountChangeListener listener;

    public interface OnAmountChangeListener {
        void onAmountChange(View view, int amount);
    }

    public AmountView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.view_amount, this);
        tvAmount = findViewById(R.id.tv_amount);
        findViewById(R.id.btn_decrease).setOnClickListener(this);
        findViewById(R.id.btn_increase).setOnClickListener(this);
        tvAmount.setText(String.valueOf(amount));
    }

    public void setStorage(int storage) {
        this.storage = storage;
    }

    public void setStep(int step) {
        this.step = step;
    }

    public void setAmount(int amount) {
        this.amount = amount;
        tvAmount.setText(String.valueOf(amount));
    }

    public void setOnAmountChangeListener(OnAmountChangeListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        // Any clicked view other than btn_increase counts as a decrease. For example, amount 3
        // with step 2 gives 5 or 1.
        int next = v.getId() == R.id.btn_increase ? amount + step : amount - step;
        // A step that would cross a bound is dropped whole, not clamped: amount 1 with step 2
        // stays 1 on minus.
        if (next < 0 || next > storage) {
            return;
        }
        setAmount(next);
        if (listener != null) {
            // Reports the new amount after the text is updated. A refused click fires no callback.
            listener.onAmountChange(this, amount);
        }
    }
}
