/*
 * Reuses ChatRoomButtonDialog's layout and behaviour, fixing the two button labels to the
 * create-new-check strings from resources, so callers give only the title, the description and the
 * two click listeners; showCreateCheck opens the dialog or refreshes it in place.
 */
package app.dialog;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.util.ResourceUtils;

import com.valletro.aphclub.R;

public class ChatRoomCreateCheckDialog extends ChatRoomButtonDialog {

  public ChatRoomCreateCheckDialog(@NonNull Context context) {
    super(context);
  }

  public static ChatRoomCreateCheckDialog create(Context context) {
    return new ChatRoomCreateCheckDialog(context);
  }

  public void showCreateCheck(@Nullable String title, @Nullable String desc, @Nullable View.OnClickListener onDoClickListener,
      @Nullable View.OnClickListener onCancelClickListener) {
    super.update(title, desc, ResourceUtils.getString(R.string.chatroom_createnewcheck_do), ResourceUtils.getString(R.string.chatroom_createnewcheck_cancel),
        onDoClickListener, onCancelClickListener);
  }
}
