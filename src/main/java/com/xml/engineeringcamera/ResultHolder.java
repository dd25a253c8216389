package com.xml.engineeringcamera;

import java.util.concurrent.Exchanger;
import java.util.concurrent.TimeUnit;

/**
 * An exchanger that already holds its result: exchange returns it at once, without a partner thread.
 */
public class ResultHolder<T> extends Exchanger<T> {
    private T result;

    public void set(T result) {
        this.result = result;
    }

    @Override
    public T exchange(T x) {
        return result;
    }

    @Override
    public T exchange(T x, long timeout, TimeUnit unit) {
        return result;
    }
}
