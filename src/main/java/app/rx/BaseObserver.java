/*
 * Adapts an RxJava Observer to simpler hooks and ties each subscription to an optional
 * CompositeDisposable, so disposing that composite cancels a request that is still running.
 */
package app.rx;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;

public abstract class BaseObserver<T> implements Observer<T> {

    private CompositeDisposable compositeDisposable;
    private Disposable upstreamDisposable;

    public BaseObserver(){}

    public BaseObserver(CompositeDisposable compositeDisposable) {
        this.compositeDisposable = compositeDisposable;
    }

    public CompositeDisposable getCompositeDisposable() {
        return compositeDisposable;
    }

    public abstract void handleError(Throwable e);

    public abstract void onResult(T t);

    public void onFinish() {
    }


    public void onSubscribed(Disposable d){

    }

    @Override
    public final void onSubscribe(Disposable d) {
        this.upstreamDisposable = d;
        // A disposed composite would dispose the upstream on add. In that case the subscription is
        // left unregistered and keeps running.
        if(compositeDisposable != null && !compositeDisposable.isDisposed()){
            compositeDisposable.add(upstreamDisposable);
        }
        onSubscribed(d);
    }

    @Override
    public final void onNext(@io.reactivex.rxjava3.annotations.NonNull T t) {
        onResult(t);
    }

    @Override
    public final void onError(Throwable e) {
        // Removing the finished subscription keeps the composite from growing with every request.
        // remove also disposes it, which has no effect after termination.
        if(compositeDisposable != null && !compositeDisposable.isDisposed()){
            compositeDisposable.remove(upstreamDisposable);
        }
        handleError(e);
    }

    @Override
    public final void onComplete() {
        if(compositeDisposable != null && !compositeDisposable.isDisposed()){
            compositeDisposable.remove(upstreamDisposable);
        }
        onFinish();
    }
}
