package app.rx;

import c.a.d1.c.p0;
import c.a.d1.d.d_2;
import c.a.d1.d.f_2;

/**
 * All four observer callbacks are final. Subclasses hook in through onResult, handleError,
 * onFinish and onSubscribed.
 */
public abstract class BaseObserver<T> implements p0<T> {

    private d_2 compositeDisposable;
    private f_2 upstreamDisposable;

    public BaseObserver(){}

    public BaseObserver(d_2 compositeDisposable) {
        this.compositeDisposable = compositeDisposable;
    }

    public d_2 getCompositeDisposable() {
        return compositeDisposable;
    }

    public abstract void handleError(Throwable e);

    public abstract void onResult(T t);

    public void onFinish() {
    }


    public void onSubscribed(f_2 d){

    }

    @Override
    public final void onSubscribe(f_2 d) {
        this.upstreamDisposable = d;
        // Skipped when no compositeDisposable was given or it is already disposed; onSubscribed
        // still runs.
        if(compositeDisposable != null && !compositeDisposable.isDisposed()){
            compositeDisposable.b(upstreamDisposable);
        }
        onSubscribed(d);
    }

    @Override
    public final void onNext(@c.a.d1.b.f_2 T t) {
        onResult(t);
    }

    @Override
    public final void onError(Throwable e) {
        // Same guard as in onSubscribe. After an error only handleError runs, never onFinish.
        if(compositeDisposable != null && !compositeDisposable.isDisposed()){
            compositeDisposable.a(upstreamDisposable);
        }
        handleError(e);
    }

    @Override
    public final void onComplete() {
        if(compositeDisposable != null && !compositeDisposable.isDisposed()){
            compositeDisposable.a(upstreamDisposable);
        }
        onFinish();
    }
}
