package com.lorlerio.financialapp.RxBus;

import rx.Observable;
import rx.subjects.PublishSubject;
import rx.subjects.SerializedSubject;
import rx.subjects.Subject;

/**
 * 事件总线
 * A plain publish bus: only subscribers attached when an event is sent receive it.
 */
public class RxBus {

    private static volatile RxBus mInstance;

    private final Subject<Object, Object> mBus;

    private RxBus() {
        // Serialized, so events may be sent from any thread.
        mBus = new SerializedSubject<>(PublishSubject.create());
    }

    public static RxBus getInstance() {
        if (mInstance == null) {
            synchronized (RxBus.class) {
                if (mInstance == null) {
                    mInstance = new RxBus();
                }
            }
        }
        return mInstance;
    }

    /**
     * 发送事件
     */
    public void sendEvent(Object event) {
        mBus.onNext(event);
    }

    /**
     * 根据传递的事件类型返回特定类型的被观察者
     */
    public <T> Observable<T> toObservable(Class<T> eventType) {
        return mBus.ofType(eventType);
    }
}
