// Stand-in for the pay module (billing, route /pay/PayActivity): shows the product and answers
// unpaid; only test code may set it to answer paid.
package com.fenvonia.modulepay;

import android.app.Activity;
import android.os.Bundle;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

public class PayActivity extends Activity {
    /** What the billing answers; stays false outside tests. */
    public static boolean paid;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView product = new TextView(this);
        product.setText(getIntent().getStringExtra("name") + "\n" + getIntent().getStringExtra("price") + "元");
        Button pay = new Button(this);
        pay.setText("支付");
        pay.setOnClickListener(v -> {
            if (!paid) {
                Toast.makeText(this, "支付未完成", Toast.LENGTH_SHORT).show();
            }
            setResult(paid ? RESULT_OK : RESULT_CANCELED);
            finish();
        });
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.addView(product);
        layout.addView(pay);
        setContentView(layout);
    }
}
