package com.mylhyl.superdialog;

import android.content.DialogInterface;
import android.support.v4.app.FragmentActivity;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.EditText;

import java.util.List;

/**
 * Stand-in for the SuperDialog library (no registry serves it): a
 * Builder gathers a title, a message or a list of items, an input line and a positive and a
 * negative button, and build() shows them as an AlertDialog. Any button or item closes it.
 */
public class SuperDialog {

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    public interface OnClickPositiveListener {
        void onClick(View view);
    }

    /** Gets the text typed into the input line. */
    public interface OnClickPositiveInputListener {
        void onClick(String text, View view);
    }

    public interface OnClickNegativeListener {
        void onClick(View view);
    }

    public static class Builder {

        private final FragmentActivity activity;
        private final AlertDialog.Builder builder;
        private EditText input;
        private int positiveColor;
        private boolean canceledOnTouchOutside = true;

        public Builder(FragmentActivity activity) {
            this.activity = activity;
            builder = new AlertDialog.Builder(activity);
        }

        public Builder setTitle(String title) {
            builder.setTitle(title);
            return this;
        }

        public Builder setMessage(String message) {
            builder.setMessage(message);
            return this;
        }

        public Builder setItems(List<String> items, final OnItemClickListener listener) {
            builder.setItems(items.toArray(new String[0]), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    listener.onItemClick(which);
                }
            });
            return this;
        }

        /** An input line with the hint, its text in the given colour (a colour value). */
        public Builder setInput(String hint, int textColor) {
            input = new EditText(activity);
            input.setHint(hint);
            input.setTextColor(textColor);
            builder.setView(input);
            return this;
        }

        /** The positive button, its text in the given colour resource. */
        public Builder setPositiveButton(String text, int colorRes, final OnClickPositiveListener listener) {
            positiveColor = colorRes;
            builder.setPositiveButton(text, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    listener.onClick(((AlertDialog) dialog).getButton(which));
                }
            });
            return this;
        }

        /** Like setPositiveButton; the listener also gets the input line's text. */
        public Builder setPositiveInputButton(String text, int colorRes, final OnClickPositiveInputListener listener) {
            positiveColor = colorRes;
            builder.setPositiveButton(text, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    listener.onClick(input.getText().toString(), ((AlertDialog) dialog).getButton(which));
                }
            });
            return this;
        }

        public Builder setNegativeButton(String text, final OnClickNegativeListener listener) {
            builder.setNegativeButton(text, listener == null ? null : new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    listener.onClick(((AlertDialog) dialog).getButton(which));
                }
            });
            return this;
        }

        public Builder setCanceledOnTouchOutside(boolean cancel) {
            canceledOnTouchOutside = cancel;
            return this;
        }

        /** Shows the dialog. */
        public void build() {
            AlertDialog dialog = builder.create();
            dialog.setCanceledOnTouchOutside(canceledOnTouchOutside);
            dialog.show();
            if (positiveColor != 0) {
                dialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(ContextCompat.getColor(activity, positiveColor));
            }
        }
    }
}
