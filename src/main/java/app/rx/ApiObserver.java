/*
 * Base observer for API responses that sorts each emitted result by a result code the subclass
 * extracts. Success codes and code 5025 go to onSuccess. Any other code gets a message, taken from
 * the result or from a code-to-message table with a generic fallback, and is then passed to
 * showError and onRequestFinished. Stream errors are split the same way for DrariroException and
 * NetworkErrorException, while any other throwable goes only to onFailure.
 */
package app.rx;

import android.accounts.NetworkErrorException;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import app.drariro.ErrorMessages;
import app.drariro.DrariroException;
import app.util.ResourceUtils;

import io.reactivex.rxjava3.annotations.NonNull;
import io.reactivex.rxjava3.disposables.CompositeDisposable;

import com.valletro.common.R;

public abstract class ApiObserver<T> extends BaseObserver<T>{
    public static final int NETWORK_ERROR_CODE = -1;
    public static final int UNKNOWN_ERROR_CODE = -2;


    public ApiObserver() {

    }

    public ApiObserver(CompositeDisposable compositeDisposable) {
        super(compositeDisposable);
    }



    @Override
    public final void onResult(@NonNull T result) {
        int resultCode = getResultCode(result);
        if(isSuccessCode(resultCode)){
            onSuccess(result);
        } else if(resultCode == 5025) {
            onSuccess(result);
        } else {
            String errorMsg = getResultMessage(result);
            // A null or empty message from the result falls back to the lookup by code.
            if(TextUtils.isEmpty(errorMsg)){
                // 从资源文件中
                errorMsg = getErrorMessage(resultCode);
            }

            showError(resultCode, errorMsg);
            onRequestFinished(result, resultCode, errorMsg);
        }
    }

    /**
     * By default only 0 counts as success; subclasses can override this to accept more codes.
     */
    public boolean isSuccessCode(int resultCode) {
        return resultCode == 0;
    }

    // onResult 与 onError 都会触发
    public void onRequestFinished(T result, int errorCode, String errorMessage) {

    }

    /**
     * Falls back to the generic common_drariro_error string when the code has no entry.
     */
    public String getErrorMessage(int resultCode) {
        String msg = lookupErrorMessage(resultCode);
        if (msg != null) {
          return msg;
        }
        return ResourceUtils.getString(R.string.common_drariro_error);
    }

    @Nullable
    public String lookupErrorMessage(int resultCode) {
      return ErrorMessages.messages().get(resultCode);
    }

    public abstract void onSuccess(@NonNull T result);

    public abstract void onFailure(Throwable t);

    public abstract int getResultCode(@NonNull T result);

    @Nullable
    public String getResultMessage(@NonNull T result) {
        return null;
    }

    public abstract void showError(int code, String msg);



    @Override
    public void handleError(Throwable e) {
        if(e instanceof DrariroException){
            DrariroException drariroException = (DrariroException) e;
            showError(drariroException.errorCode, drariroException.errMsg);
            onRequestFinished(null, drariroException.errorCode, drariroException.errMsg);
        } else if(e instanceof NetworkErrorException) {
            showError(NETWORK_ERROR_CODE, e.getMessage());
            onRequestFinished(null, NETWORK_ERROR_CODE, e.getMessage());
        } else {
            // Other throwables skip showError and onRequestFinished; the subclass handles them
            // entirely in onFailure.
            onFailure(e);
        }
    }
}
