package app.rx

/** The app's observable: RxJava 3's. */
typealias RxObservable<T> = io.reactivex.rxjava3.core.Observable<T>
