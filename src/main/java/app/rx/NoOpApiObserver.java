package app.rx;

/** An observer for requests whose answer nobody reads: it ignores results and errors. */
public class NoOpApiObserver extends ApiObserver<Object> {

    @Override
    public void onSuccess(Object result) {
    }

    @Override
    public void onFailure(Throwable t) {
    }

    @Override
    public int getResultCode(Object result) {
        return 0;
    }

    @Override
    public void showError(int code, String msg) {
    }
}
