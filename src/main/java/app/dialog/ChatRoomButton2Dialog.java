/*
 * A full-width, non-cancelable dialog pinned to the bottom of the screen, showing a title, a
 * description and two buttons from the button2 layout. The constructor looks up the four views
 * once and wires each button to the matching listener field. Each update call replaces those
 * fields and the texts, so listeners can be swapped while the dialog stays open. update also shows
 * the dialog only when it is not already showing, so the same call opens the dialog the first time
 * and refreshes it afterwards.
 */
package app.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatDialog;

import com.valletro.aphclub.R;

public class ChatRoomButton2Dialog extends AppCompatDialog {

  private TextView doButton;

  private TextView cancelButton;

  private TextView titleView;

  private TextView descView;

  private String title;
  private String desc;
  private String doText;
  private String cancelText;

  private View.OnClickListener onCancelClickListener;
  private View.OnClickListener onDoClickListener;

  public ChatRoomButton2Dialog(@NonNull Context context) {
    super(context, R.style.CommonFloatingDialogFragment);
    setContentView(R.layout.dialog_chatroom_button2);
    doButton = findViewById(R.id.tv_do);
    // The String fields have not been assigned yet, so these calls pass null; update supplies the
    // real texts.
    doButton.setText(doText);
    cancelButton = findViewById(com.valletro.aphclub.push.R.id.tv_cancel);
    cancelButton.setText(cancelText);
    titleView = findViewById(com.valletro.aphclub.push.R.id.tv_title);
    titleView.setText(title);
    descView = findViewById(com.valletro.aphclub.push.R.id.tv_desc);
    descView.setText(desc);

    // The field is read at click time rather than captured here, so whichever listener the latest
    // update stored is the one called; a null listener makes the tap do nothing.
    doButton.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        if (onDoClickListener != null) {
          onDoClickListener.onClick(v);
        }
      }
    });
    cancelButton.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        if (onCancelClickListener != null) {
          onCancelClickListener.onClick(v);
        }
      }
    });
    // Back presses and outside touches do not close the dialog, and no button dismisses it by
    // itself, so closing is left to the listeners passed to update.
    setCancelable(false);
    Window window = getWindow();
    window.setDimAmount(0.3F);
    window.getDecorView().setBackgroundResource(R.color.transparent);
    window.getDecorView().setPadding(0, 0, 0, 0);
    window.setGravity(Gravity.BOTTOM);
    window.getAttributes().windowAnimations = R.style.CommonPermissionDialogAnim;
    // Full width, content height, bottom gravity: the attributes are changed and then written back
    // with setAttributes so the window applies them.
    WindowManager.LayoutParams lp = window.getAttributes();
    if (lp != null) {
      lp.width = WindowManager.LayoutParams.MATCH_PARENT;
      lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
      lp.gravity = Gravity.BOTTOM;
      window.setAttributes(lp);
    }
  }

  public static ChatRoomButton2Dialog create(Context context) {
    return new ChatRoomButton2Dialog(context);
  }

  public void update(@Nullable String title, @Nullable String desc, @Nullable String doText,
      @Nullable String cancelText, @Nullable View.OnClickListener onDoClickListener,
      @Nullable View.OnClickListener onCancelClickListener) {
    this.onDoClickListener = onDoClickListener;
    this.onCancelClickListener = onCancelClickListener;
    this.title = title;
    this.desc = desc;
    this.doText = doText;
    this.cancelText = cancelText;
    // These checks cannot fail after construction, because the constructor already called setText
    // on all four views.
    if (titleView != null) {
      titleView.setText(title);
    }
    if (descView != null) {
      descView.setText(desc);
    }
    if (doButton != null) {
      doButton.setText(doText);
    }
    if (cancelButton != null) {
      cancelButton.setText(cancelText);
    }
    // Skipping show on an open dialog lets repeated update calls refresh it in place.
    if (!isShowing()) {
      super.show();
    }
  }

}
