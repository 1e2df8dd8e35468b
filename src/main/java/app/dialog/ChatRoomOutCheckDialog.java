/*
 * A full-width, non-cancelable dialog docked at the bottom of the screen, offering three buttons
 * from the outcheck layout. Two of them forward taps to listeners held in fields that update
 * replaces, and the third only dismisses the dialog. update stores both listeners and shows the
 * dialog if it isn't already visible, so it serves both to open the dialog and to re-arm it with
 * new handlers.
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

public class ChatRoomOutCheckDialog extends AppCompatDialog {

  private TextView miniButton;

  private TextView closeButton;

  private TextView cancelButton;

  private View.OnClickListener miniListener;
  private View.OnClickListener closeListener;


  public ChatRoomOutCheckDialog(@NonNull Context context) {
    super(context, R.style.CommonFloatingDialogFragment);
    setContentView(R.layout.dialog_chatroom_outcheck);
    miniButton = findViewById(R.id.tv_mini);
    closeButton = findViewById(R.id.tv_close);
    cancelButton = findViewById(com.valletro.aphclub.push.R.id.tv_cancel);

    // Reads miniListener at tap time, so the latest update wins; the dialog stays open unless the
    // listener dismisses it.
    miniButton.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        if(miniListener!=null){
          miniListener.onClick(v);
        }
      }
    });
    closeButton.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        if(closeListener!=null){
          closeListener.onClick(v);
        }
      }
    });
    // This is the only button the dialog handles itself; the other two close it only if their
    // listeners do.
    cancelButton.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        dismiss();
      }
    });
    // Back and outside touches are ignored, leaving the cancel button as the dialog's own way out.
    setCancelable(false);
    Window window = getWindow();
    window.setDimAmount(0.3F);
    window.getDecorView().setBackgroundResource(R.color.transparent);
    window.getDecorView().setPadding(0,0,0,0);
    window.setGravity(Gravity.BOTTOM);
    window.getAttributes().windowAnimations = R.style.CommonPermissionDialogAnim;
    // The edited params must go back through setAttributes for the full width, content height and
    // bottom gravity to apply.
    WindowManager.LayoutParams lp = window.getAttributes();
    if (lp != null) {
      lp.width = WindowManager.LayoutParams.MATCH_PARENT;
      lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
      lp.gravity = Gravity.BOTTOM;
      window.setAttributes(lp);
    }
  }

  public static ChatRoomOutCheckDialog create(Context context) {
    return new ChatRoomOutCheckDialog(context);
  }

  /**
   * Either listener may be null; its button then does nothing when tapped.
   */
  public void update(@Nullable View.OnClickListener miniListener,@Nullable View.OnClickListener closeListener) {
    this.miniListener=miniListener;
    this.closeListener=closeListener;
    if(!isShowing()){
      super.show();
    }
  }

}
