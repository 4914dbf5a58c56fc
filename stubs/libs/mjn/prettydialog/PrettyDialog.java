// Stand-in for PrettyDialog (not served): a dialog with icon, title, message and coloured buttons
// that call back.
package libs.mjn.prettydialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Typeface;
import android.view.Gravity;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public class PrettyDialog extends Dialog {

    private final LinearLayout layout;
    private final ImageView icon;
    private final TextView title;
    private final TextView message;

    public PrettyDialog(Context context) {
        super(context);
        layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER_HORIZONTAL);
        layout.setPadding(40, 40, 40, 40);
        icon = new ImageView(context);
        title = new TextView(context);
        title.setTypeface(null, Typeface.BOLD);
        message = new TextView(context);
        layout.addView(icon);
        layout.addView(title);
        layout.addView(message);
        setContentView(layout);
    }

    public PrettyDialog setIcon(int drawableRes) {
        icon.setImageResource(drawableRes);
        return this;
    }

    public PrettyDialog setIconTint(int colorRes) {
        icon.setColorFilter(getContext().getResources().getColor(colorRes));
        return this;
    }

    public PrettyDialog setTitle(String text) {
        title.setText(text);
        return this;
    }

    public PrettyDialog setMessage(String text) {
        message.setText(text);
        return this;
    }

    public PrettyDialog addButton(String text, int textColorRes, int backgroundColorRes, final PrettyDialogCallback callback) {
        Button button = new Button(getContext());
        button.setText(text);
        button.setTextColor(getContext().getResources().getColor(textColorRes));
        button.setBackgroundColor(getContext().getResources().getColor(backgroundColorRes));
        button.setOnClickListener(v -> callback.onClick());
        layout.addView(button);
        return this;
    }
}
