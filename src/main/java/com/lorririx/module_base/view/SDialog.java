/*
 * Builds an alert-style dialog from layout s_dialog through Builder. The Builder stores title,
 * message, inset view, item labels and listeners, then create makes the dialog, shows or hides
 * each part and adds a TextView per item to clickLay after the cancel button. After create,
 * setMessage can still change the message, and the public views can be adjusted directly.
 */
package com.lorririx.module_base.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lorririx.module_base.R;
import com.lorririx.module_base.databinding.SDialogBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * Alert dialog on layout s_dialog: an optional title, a message and/or a custom view, and a row
 * of buttons: the cancel button first (hidden unless set), then one button per item. Built with
 * SDialog.Builder.
 */
public class SDialog extends Dialog {
    /**
     * These views are public so callers can restyle them after create.
     */
    public final TextView cancelTv;
    public final TextView messageTv;
    public final LinearLayout clickLay;
    private final SDialogBinding binding;

    private SDialog(Context context) {
        // The dialog uses the CustomProgressDialog style from module_base.
        super(context, R.style.CustomProgressDialog);
        binding = SDialogBinding.inflate(LayoutInflater.from(getContext()));
        setContentView(binding.getRoot());
        cancelTv = binding.cancelBtn;
        messageTv = binding.message;
        clickLay = binding.clickLay;
    }

    /**
     * It also shows messageRl, so a message set after create appears even if the builder had none.
     */
    public void setMessage(CharSequence message) {
        messageTv.setText(message);
        messageTv.setVisibility(View.VISIBLE);
        binding.messageRl.setVisibility(View.VISIBLE);
    }

    public interface OnItemClickListener {
        void itemClick(SDialog dialog, int position);
    }

    public interface OnCancelListener {
        void cancel(SDialog dialog);
    }

    /**
     * Each setter returns the Builder so calls can be chained. Nothing is built until create.
     */
    public static class Builder {
        private final Context context;
        private String title;
        private String message;
        private View insetContent;
        private final List<String> items = new ArrayList<>();
        private OnItemClickListener itemListener;
        private String cancel;
        private OnCancelListener cancelListener;

        public Builder(Context context) {
            this.context = context;
        }

        /**
         * The resource id is turned into text at once, through the Builder's context.
         */
        public Builder setTitle(int resId) {
            return setTitle(context.getString(resId));
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setMessage(int resId) {
            return setMessage(context.getString(resId));
        }

        public Builder setMessage(String message) {
            this.message = message;
            return this;
        }

        /**
         * A view shown under the message (an EditText, a bound layout...).
         */
        public Builder setInsetContent(View view) {
            this.insetContent = view;
            return this;
        }

        public Builder addItem(String item) {
            items.add(item);
            return this;
        }

        /**
         * Called with the item's index; without a listener an item only closes the dialog.
         */
        public Builder setItemListener(OnItemClickListener listener) {
            this.itemListener = listener;
            return this;
        }

        /**
         * Shows the cancel button, which closes the dialog.
         */
        public Builder setCancel(String cancel) {
            return setCancel(cancel, null);
        }

        /**
         * Shows the cancel button; a click calls the listener instead of closing the dialog.
         */
        public Builder setCancel(String cancel, OnCancelListener listener) {
            this.cancel = cancel;
            this.cancelListener = listener;
            return this;
        }

        public SDialog create() {
            // create does not show the dialog; the caller still calls show().
            final SDialog dialog = new SDialog(context);
            SDialogBinding binding = dialog.binding;
            binding.title.setText(title);
            // Only null hides the title; any string that was set shows it.
            binding.title.setVisibility(title == null ? View.GONE : View.VISIBLE);
            dialog.messageTv.setText(message);
            dialog.messageTv.setVisibility(message == null ? View.GONE : View.VISIBLE);
            if (insetContent != null) {
                binding.messageRl.addView(insetContent);
            }
            // The message area is hidden only when there is neither a message nor an inset view.
            binding.messageRl.setVisibility(message == null && insetContent == null ? View.GONE : View.VISIBLE);

            dialog.cancelTv.setText(cancel);
            dialog.cancelTv.setVisibility(cancel == null ? View.GONE : View.VISIBLE);
            dialog.cancelTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A cancel listener replaces the dismiss, so it must close the dialog itself
                    // if it wants it closed.
                    if (cancelListener != null) {
                        cancelListener.cancel(dialog);
                    } else {
                        dialog.dismiss();
                    }
                }
            });
            for (int i = 0; i < items.size(); i++) {
                // This is a final copy of i for the click listener to capture. Item 0 reports
                // position 0 even though the cancel button comes before it in clickLay.
                final int position = i;
                TextView item = new TextView(dialog.getContext());
                // A width of 0 with weight 1 splits the width left in clickLay evenly among the
                // items. Two items get half each.
                item.setLayoutParams(new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f));
                item.setGravity(Gravity.CENTER);
                // This turns 12 dp into pixels; at density 2.0 that is 24 px, with any fraction
                // dropped by the cast.
                int padding = (int) (12 * context.getResources().getDisplayMetrics().density);
                item.setPadding(padding, padding, padding, padding);
                // setTextSize with a plain number means sp.
                item.setTextSize(16);
                item.setTextColor(Color.parseColor("#1E88E5"));
                item.setText(items.get(i));
                item.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Like the cancel listener, an item listener has to dismiss the dialog
                        // itself.
                        if (itemListener != null) {
                            itemListener.itemClick(dialog, position);
                        } else {
                            dialog.dismiss();
                        }
                    }
                });
                dialog.clickLay.addView(item);
            }
            return dialog;
        }
    }
}
