/*
 * Asynchronous request that asks the upgrade service for version information. onPreExecute builds
 * the request client and its parameters, including the current user ID, so setUserId must be
 * called before the task runs. doInBackground serializes, encrypts and Base64-encodes those
 * parameters and sends them. onPostExecute decodes the reply and reports either a parsed result or
 * null to the listener.
 */
package knights.update;

import android.os.AsyncTask;

import knights.util.Base64Utils;
import knights.util.ClientConstants;
import knights.util.CryptoUtils;
import knights.util.DeviceInfo;
import app.user.mapper.NetworkUtils;

import com.valletro.upgrade.zalrivo.upgrade.KnightsSelfUpdateResult;

import java.util.Locale;

import knights.logging.KnightsLog;
import knights.request.RequestClient;
import knights.request.RequestResult;
import knights.request.RequestStatus;

import org.json.JSONObject;

public class UpdateTask extends AsyncTask<Void, Void, RequestResult> {
    private static final String UPGRADE_URL = "https://update.example/api/upgrade";
    private RequestClient request;
    private KnightsSelfUpdateResult result;
    private UpdateResultListener updateListener;
    /**
     * Default user ID, replaced by setUserId; it is read only when onPreExecute builds the
     * parameters.
     */
    private String userId = "10000";

    public interface UpdateResultListener {
        void onSelfUpdateResult(KnightsSelfUpdateResult knightsSelfUpdateResult);
    }

    @Override
    public RequestResult doInBackground(Void... voids) {
        // A null request, or any failure while building or sending, yields a null result, which
        // onPostExecute reports to the listener as null.
        if (request == null) {
            return null;
        }
        try {
            request.setSecure(false);
            JSONObject params = request.buildParams();
            if (params == null) {
                return null;
            }
            String body = params.toString();
            // Logs the plain parameter JSON at error level before it is encrypted.
            KnightsLog.error("SelfUpdate=" + body);
            return request.execute(Base64Utils.encode(CryptoUtils.encrypt(body, "YOUR_ENCRYPTION_KEY")));
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public String getUserId() {
        return this.userId;
    }

    @Override
    public void onPostExecute(RequestResult result) {
        super.onPostExecute(result);
        // Anything but an OK status, including no result at all, ends with a null report.
        if (result == null || result.getStatus() != RequestStatus.OK) {
            if (updateListener != null) {
                updateListener.onSelfUpdateResult(null);
            }
            return;
        }
        try {
            byte[] decrypted = CryptoUtils.decrypt(Base64Utils.decode(result.getMessage()), "YOUR_ENCRYPTION_KEY");
            JSONObject json = new JSONObject(new String(decrypted, "utf-8"));
            KnightsLog.error("json=" + json.toString());
            // Both return and status must be 0; a missing key reads as -1 and so counts as a
            // failure.
            if (json.optInt("return", -1) == 0) {
                if (json.optInt("status", -1) != 0) {
                    if (updateListener != null) {
                        updateListener.onSelfUpdateResult(null);
                    }
                    return;
                }
                // Only the vn object of the reply is passed to the result type.
                this.result = new KnightsSelfUpdateResult(json.optJSONObject("vn"));
            } else if (updateListener != null) {
                updateListener.onSelfUpdateResult(null);
                return;
            }
        } catch (Exception e) {
            // A decode, decrypt or JSON error is printed, and the listener still receives
            // this.result, which is still null at that point.
            e.printStackTrace();
        }
        if (updateListener != null) {
            updateListener.onSelfUpdateResult(this.result);
        }
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    @Override
    public void onPreExecute() {
        super.onPreExecute();
        // The system property upgrade.url, when set, overrides the built-in endpoint.
        this.request = new RequestClient(System.getProperty("upgrade.url", UPGRADE_URL));
        this.request.addParam("msgType", "WlClientVersionUpdateService");
        this.request.addParam("imei", DeviceInfo.IMEI);
        this.request.addParam("bid", "YOUR_BID");
        this.request.addParam("cid", "default");
        this.request.addParam("vn", ClientConstants.VERSION_NAME);
        this.request.addParam("ua", NetworkUtils.getUserAgent());
        this.request.addParam("la", Locale.getDefault().getLanguage());
        this.request.addParam("co", Locale.getDefault().getCountry());
        this.request.addParam("versionCode", "" + ClientConstants.KNIGHTS_VERSION);
        this.request.addParam("fuid", this.userId);
        this.request.addParam("oaid", DeviceInfo.OAID);
        this.request.addParam("upgradeMethod", "1");
    }

    public void setOnSelfUpdateResultListener(UpdateResultListener updateResultListener) {
        this.updateListener = updateResultListener;
    }
}
