/*
 * A full-width, non-cancelable dialog docked at the bottom of the screen, with a title, a
 * description and confirm and cancel buttons from the button layout; subclasses reuse it with
 * fixed labels. The constructor binds the views once and points both buttons at forwarding
 * listeners that read the listener fields on each tap. update is the single entry point: it stores
 * the new texts and listeners, pushes the texts into the views, and calls show only when the
 * dialog isn't already visible. Calling it again while open refreshes the content without
 * reopening.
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

public class ChatRoomButtonDialog extends AppCompatDialog {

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

  public ChatRoomButtonDialog(@NonNull Context context) {
    super(context, R.style.CommonFloatingDialogFragment);
    setContentView(R.layout.dialog_chatroom_button);
    doButton = findViewById(R.id.tv_do);
    // Still null here, since no update has run; the views start without text.
    doButton.setText(doText);
    cancelButton = findViewById(com.valletro.aphclub.push.R.id.tv_cancel);
    cancelButton.setText(cancelText);
    titleView = findViewById(com.valletro.aphclub.push.R.id.tv_title);
    titleView.setText(title);
    descView = findViewById(com.valletro.aphclub.push.R.id.tv_desc);
    descView.setText(desc);

    // Forwarding through the field rather than binding the listener directly is what lets update
    // swap handlers later; a null field turns the tap into a no-op.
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
    // Cancel by back key or outside touch is disabled, and neither button dismisses the dialog
    // itself, so the caller's listeners must do it.
    setCancelable(false);
    Window window = getWindow();
    window.setDimAmount(0.3F);
    window.getDecorView().setBackgroundResource(R.color.transparent);
    window.getDecorView().setPadding(0, 0, 0, 0);
    window.setGravity(Gravity.BOTTOM);
    window.getAttributes().windowAnimations = R.style.CommonPermissionDialogAnim;
    // Width MATCH_PARENT and height WRAP_CONTENT make the dialog span the screen bottom;
    // setAttributes is needed for the window to pick up the edited params.
    WindowManager.LayoutParams lp = window.getAttributes();
    if (lp != null) {
      lp.width = WindowManager.LayoutParams.MATCH_PARENT;
      lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
      lp.gravity = Gravity.BOTTOM;
      window.setAttributes(lp);
    }
  }

  public static ChatRoomButtonDialog create(Context context) {
    return new ChatRoomButtonDialog(context);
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
    // The null checks always pass once the constructor has returned, because it has already used
    // each view.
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
    // Only the first update call shows the dialog; later calls just change its content.
    if (!isShowing()) {
      super.show();
    }
  }

}
