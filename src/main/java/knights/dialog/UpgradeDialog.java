package knights.dialog;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDialog;

import com.valletro.aphclub.R;
import com.valletro.upgrade.zalrivo.upgrade.KnightsSelfUpdateResult;

import lib.module.chat.im.event.UpdateEvent;

import org.greenrobot.eventbus.EventBus;

/**
 * Offers a newer version: its number, size and message, and its download page in the browser. A
 * must-update result has no "later" and can't be dismissed.
 */
public class UpgradeDialog extends AppCompatDialog {
    private final KnightsSelfUpdateResult result;

    /**
     * Hands the result on to the screen that shows it (MainActivity opens UpdateActivity on this event).
     */
    public static void show(KnightsSelfUpdateResult result) {
        if (result != null) {
            EventBus.getDefault().post(new UpdateEvent("first_show_update_dialog", result));
        }
    }

    public UpgradeDialog(Context context, KnightsSelfUpdateResult result) {
        super(context);
        this.result = result;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_upgrade);
        setCancelable(!result.isMustUpdate());
        ((TextView) findViewById(R.id.tv_upgrade_version)).setText(getContext().getString(
                R.string.upgrade_version, result.getVersionNumber(), result.getVersionSize()));
        ((TextView) findViewById(R.id.tv_upgrade_message)).setText(result.getMessage());
        View later = findViewById(R.id.btn_upgrade_later);
        later.setVisibility(result.isMustUpdate() ? View.GONE : View.VISIBLE);
        later.setOnClickListener(v -> dismiss());
        findViewById(R.id.btn_upgrade_download).setOnClickListener(v -> openDownloadPage());
    }

    private void openDownloadPage() {
        getContext().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(result.getDownloadPath().trim())));
        if (!result.isMustUpdate()) {
            dismiss();
        }
    }
}
