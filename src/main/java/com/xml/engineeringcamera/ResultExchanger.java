package com.xml.engineeringcamera;

import java.util.concurrent.Exchanger;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/**
 * The exchanger through which LooperExecutor's looper thread hands a result to the waiting caller.
 */
public class ResultExchanger<T> extends Exchanger<T> {

    public void deliver(T result) throws InterruptedException {
        exchange(result);
    }

    public void deliverWithTimeout(T result, long timeout, TimeUnit unit) throws InterruptedException, TimeoutException {
        exchange(result, timeout, unit);
    }
}
