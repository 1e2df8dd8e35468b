/*
 * A confirm dialog pinned to the bottom of the screen, with a title, an optional description and
 * yes/no buttons. The content is kept in fields and reaches the views in one of two ways:
 * updateContent, which also shows the dialog, or the setters, which go through setup. Button taps
 * pass through fixed view listeners that read the current yes/no listener fields at click time, so
 * the listeners can be replaced after construction. showAtLocation moves the window before showing
 * it.
 */
package app.dialog2;

import android.app.Activity;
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
        // This wrapper reads noListener when the button is tapped, not when it is attached, so a
        // listener set later by updateContent or setOnNegativeClick still fires. A null listener
        // makes the tap do nothing and leaves the dialog open.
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
        // The back key and touches outside the dialog will not close it.
        setCancelable(false);


        Window dialogWindow = this.getWindow();
        dialogWindow.setDimAmount(0.3f);
        // The transparent decor with zero padding lets the layout reach the screen edges, so the
        // MATCH_PARENT width below covers the full width.
        dialogWindow.getDecorView().setBackgroundResource(R.color.transparent);
        dialogWindow.getDecorView().setPadding(0, 0, 0, 0);
        dialogWindow.setGravity(Gravity.BOTTOM);
        dialogWindow.getAttributes().windowAnimations = R.style.CommonPermissionDialogAnim;

        // The window takes the full width and the height of its content, pinned to the bottom.
        // showAtLocation later overwrites the gravity and adds x/y offsets.
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        if (lp != null) {
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            lp.gravity = Gravity.BOTTOM;

            dialogWindow.setAttributes(lp);
        }
    }


    public static ConfirmDialog create(Context context) {
        return new ConfirmDialog(context);
    }


    /**
     * Stores all six values, refreshes whichever views exist and shows the dialog if it is not
     * already visible. Unlike setup, it leaves the negative button visible even when noText is
     * empty.
     */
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
        // Because super.show is called only when the dialog is hidden, repeated calls while it is
        // visible just refresh the content.
        if (!this.isShowing()) {
            super.show();
        }

    }

    /**
     * Shows the content fields (title, description, button texts) in the views; an empty
     * description or negative text hides its view. The setters below call it, so a change shows
     * at once.
     */
    public void setup() {
        if (titleView == null) {
            return;
        }
        titleView.setText(title);
        descView.setText(desc);
        descView.setVisibility(TextUtils.isEmpty(desc) ? View.GONE : View.VISIBLE);
        yesView.setText(yesText);
        noView.setText(noText);
        noView.setVisibility(TextUtils.isEmpty(noText) ? View.GONE : View.VISIBLE);
    }

    @Override
    public void setTitle(CharSequence title) {
        // The title is stored as a String. The super method is not called, so Dialog's own title
        // handling is skipped.
        this.title = title == null ? null : title.toString();
        setup();
    }

    public void setContent(String desc) {
        this.desc = desc;
        setup();
    }

    public void setPositiveText(String yesText) {
        this.yesText = yesText;
        setup();
    }

    public void setOnPositiveClick(Runnable onClick) {
        // The Runnable is wrapped as a click listener that ignores the view. No setup call is
        // needed, because the click wrappers read this field on each tap.
        this.yesListener = onClick == null ? null : v -> onClick.run();
    }

    public void setOnNegativeClick(Runnable onClick) {
        this.noListener = onClick == null ? null : v -> onClick.run();
    }

    /**
     * Shows the dialog over the activity at the gravity and offset given, unless the activity is
     * finishing.
     */
    public void showAtLocation(Activity activity, int gravity, int x, int y) {
        // Returns silently while the activity is finishing, so no window is added for an activity
        // that is closing.
        if (activity.isFinishing()) {
            return;
        }
        Window window = getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        // This gravity replaces the bottom gravity set in the constructor, and x and y are offsets
        // measured from that gravity's edges.
        lp.gravity = gravity;
        lp.x = x;
        lp.y = y;
        window.setAttributes(lp);
        show();
    }
}
