package app.dialog2;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDialog;

import com.valletro.common.R;

public class ConfirmDialog extends AppCompatDialog {


    private TextView titleView;
    private TextView descView;
    private TextView noView;
    private TextView yesView;

    private String title;
    private String desc;
    private String noText;
    private String yesText;
    private View.OnClickListener noListener;
    private View.OnClickListener yesListener;


    public ConfirmDialog(Context context) {
        super(context, R.style.CommonFloatingDialogFragment);
        // The content fields are still null here, so the title and buttons start empty and the
        // description starts hidden. updateContent() fills them in.
        setContentView(R.layout.common_mopermission_layout_confirmdialog);
        titleView = findViewById(R.id.tv_title);
        descView = findViewById(R.id.tv_desc);
        noView = findViewById(R.id.tv_no);
        yesView = findViewById(R.id.tv_yes);

        titleView.setText(title);
        descView.setText(desc);
        if (TextUtils.isEmpty(desc)) {
            descView.setVisibility(View.GONE);
        } else {
            descView.setVisibility(View.VISIBLE);
        }
        yesView.setText(yesText);
        noView.setText(noText);
        // The click handlers read the listener fields at click time, so listeners set later by
        // updateContent() take effect.
        noView.setOnClickListener(v -> {
            if (noListener != null) {
                noListener.onClick(v);
            }
        });
        yesView.setOnClickListener(v -> {
            if (yesListener != null) {
                yesListener.onClick(v);
            }
        });
        // Back and outside touches do not dismiss the dialog. It stays until code dismisses it,
        // typically from a button listener.
        setCancelable(false);


        Window dialogWindow = this.getWindow();
        dialogWindow.setDimAmount(0.3f);
        dialogWindow.getDecorView().setBackgroundResource(R.color.transparent);
        dialogWindow.getDecorView().setPadding(0, 0, 0, 0);
        dialogWindow.setGravity(Gravity.BOTTOM);
        dialogWindow.getAttributes().windowAnimations = R.style.CommonPermissionDialogAnim;

        // Full-width, content-height window anchored to the bottom of the screen.
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        if (lp != null) {
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            lp.gravity = Gravity.BOTTOM;

            dialogWindow.setAttributes(lp);
        }
    }


    /**
     * Returns the dialog without content or showing it. Call updateContent() to fill it and show
     * it.
     */
    public static ConfirmDialog create(Context context) {
        ConfirmDialog dialog = new ConfirmDialog(context);
        return dialog;
    }


    public void updateContent(String title, String desc, String yesText, String noText,
                              View.OnClickListener yesListener, View.OnClickListener noListener) {
        this.title = title;
        this.desc = desc;
        this.yesText = yesText;
        this.noText = noText;
        this.yesListener = yesListener;
        this.noListener = noListener;
        if (titleView != null) {
            titleView.setText(title);
        }
        if (descView != null) {
            descView.setText(desc);
            if (TextUtils.isEmpty(desc)) {
                descView.setVisibility(View.GONE);
            } else {
                descView.setVisibility(View.VISIBLE);
            }
        }
        if (yesView != null) {
            yesView.setText(yesText);
        }
        if (noView != null) {
            noView.setText(noText);
        }
        // The dialog is shown only once. Later calls on a visible dialog just replace the text and
        // listeners.
        if (!this.isShowing()) {
            super.show();
        }

    }
}
