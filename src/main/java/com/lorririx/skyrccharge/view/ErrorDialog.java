/*
 * Builds the disconnect alert in code instead of from a layout resource. It is a vertical column
 * holding a bold title, the message, and a green OK text that dismisses the dialog when tapped.
 */
package com.lorririx.skyrccharge.view;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lorririx.skyrccharge.R;

/**
 * The error dialog ErrorShow shows when the charger link drops: it says the charger is
 * disconnected and closes on OK. ErrorShow also dismisses it once the link is back.
 */
public class ErrorDialog extends Dialog {

    public ErrorDialog(Activity activity) {
        super(activity);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before setContentView at the end, because a dialog window cannot take new
        // features once its content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Converts 20 dp to pixels. At density 2.0 that gives 40 px, and half of it (20 px) is the
        // bottom padding and the vertical gap around the message and OK.
        int padding = (int) (20 * getContext().getResources().getDisplayMetrics().density);
        LinearLayout layout = new LinearLayout(getContext());
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setPadding(padding, padding, padding, padding / 2);

        TextView title = new TextView(getContext());
        title.setText(R.string.alert);
        title.setTextSize(18);
        title.setTypeface(Typeface.DEFAULT_BOLD);
        layout.addView(title);

        TextView message = new TextView(getContext());
        message.setText(R.string.charger_disconnted);
        message.setTextSize(16);
        message.setPadding(0, padding / 2, 0, padding / 2);
        layout.addView(message);

        TextView ok = new TextView(getContext());
        ok.setText(R.string.ok);
        ok.setTextSize(16);
        ok.setTextColor(0xFF2EA84A);
        ok.setPadding(padding, padding / 2, 0, padding / 2);
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        LinearLayout.LayoutParams okParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        // END puts OK at the right edge in left-to-right text and at the left edge in
        // right-to-left text; it works only because the view wraps its content.
        okParams.gravity = Gravity.END;
        layout.addView(ok, okParams);

        setContentView(layout);
    }
}
