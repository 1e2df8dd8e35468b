package app.util;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.schedulers.Schedulers;

/** Runs requests (PacketBuilder.buildPacket) and other work off the main thread. */
public final class RequestRunner {

    private RequestRunner() {
    }

    /** Subscribes source on an I/O thread and delivers its result to observer on the main thread. */
    public static <T> void send(Observable<T> source, Observer<? super T> observer) {
        source.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }
}
