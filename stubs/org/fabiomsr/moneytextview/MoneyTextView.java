// Stand-in for MoneyTextView (not served): a text view showing an amount as "$1,234.50".
package org.fabiomsr.moneytextview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import java.text.DecimalFormat;

public class MoneyTextView extends TextView {

    public MoneyTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAmount(float amount) {
        setText("$" + new DecimalFormat("#,##0.00").format(amount));
    }
}
