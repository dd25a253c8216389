/*
 * Runs work on one Android Looper thread through a Handler bound to it, either fire-and-forget
 * (execute, postNow, postWithDelay, runOrPost, runDelayed) or as a blocking call that hands a
 * result back. submitExchange posts a Callable and returns an Exchanger, and awaitResult and
 * callAndWait then block on that exchanger with a token until the looper thread delivers the
 * result. When the caller is already on the looper thread, the work runs inline, since posting and
 * then blocking that same thread would leave the posted work unable to run. timeoutMillis limits
 * how long the looper side waits to deliver.
 */
package com.xml.engineeringcamera;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Process;

import java.util.concurrent.Callable;
import java.util.concurrent.Exchanger;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public class LooperExecutor implements Executor {
    public final Handler handler;


    public final Looper looper;

    /**
     * Delivery timeout used by the looper thread in submitExchange; a negative value makes
     * delivery wait without limit.
     */
    public long timeoutMillis = 5000;

    public static <T> T checkNotNull(T reference) {
        if (reference == null) {
            throw new NullPointerException();
        } else {
            return reference;
        }
    }

    public static final Object EXCHANGE_TOKEN = new Object();
    /**
     * Each calling thread gets its own exchanger, so callers on different threads do not pair with
     * each other's results.
     */
    public static final ThreadLocal<Exchanger<Object>> exchangers = new ThreadLocal<Exchanger<Object>>() {
        @Override
        public Exchanger<Object> initialValue() {
            return new ResultExchanger<Object>();
        }
    };
    /**
     * Shared by every inline submitExchange call made on the looper thread; the result is set on
     * it just before it is returned.
     */
    public final ResultHolder<Object> resultHolder = new ResultHolder<Object>();

    /**
     * Binds to the calling thread's looper and throws NullPointerException if that thread has
     * none.
     */
    public LooperExecutor() {
        this(checkNotNull(Looper.myLooper()));
    }

    /**
     * HandlerThread.getLooper blocks until the started thread has prepared its looper, so the
     * executor is usable on return.
     */
    public static LooperExecutor newLooperThread(String name, int priority) {
        HandlerThread thread = new HandlerThread(name, priority);
        thread.start();
        Looper looper = thread.getLooper();
        return new LooperExecutor(looper);
    }

    public static LooperExecutor create(String name) {
        return newLooperThread(name, Process.THREAD_PRIORITY_DEFAULT);
    }

    public LooperExecutor(Looper looper) {
        checkNotNull(looper);

        this.looper = looper;
        handler = new Handler(looper);
    }

    @Override
    public void execute(Runnable command) {
        postNow(command);
    }

    public void postNow(Runnable runnable) {
        postWithDelay(runnable, 0);
    }

    public void runOrPost(final Runnable runnable) {
        if (Looper.myLooper() == getLooper()) {
            runnable.run();
        } else {
            postNow(runnable);
        }
    }

    /**
     * A delay of zero or less goes through post, so the runnable runs when the queue reaches it;
     * postNow passes 0.
     */
    public void postWithDelay(final Runnable runnable, final long delayMillis) {
        if (delayMillis <= 0) {
            handler.post(runnable);
        } else {
            handler.postDelayed(runnable, delayMillis);
        }
    }

    /**
     * An exception thrown by the callable is printed, and the result becomes null instead of
     * propagating.
     */
    public <T> Exchanger<T> submitExchange(final Callable<T> callable) {
        try {

            if (Looper.myLooper() == getLooper()) {
                // We're already on the executors's thread, just run the callable and return an in-band 'exchanger'.
                T result = null;
                try {
                    result = callable.call();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                resultHolder.set(result);
                return (Exchanger<T>) resultHolder;
            } else {
                // Otherwise get an out of band exchange and use it to submit our payload.
                final ResultExchanger<T> exchanger = (ResultExchanger<T>) exchangers.get();

                // The exchanger was fetched on the submitting thread and captured here, so the
                // result goes to that thread's exchanger and not to one belonging to the looper
                // thread.
                handler.post(new Runnable() {
                    public void run() {
                        T result = null;
                        try {
                            result = callable.call();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        try {
                            if (timeoutMillis < 0) {
                                exchanger.deliver(result);
                            } else {
                                exchanger.deliverWithTimeout(result, timeoutMillis, TimeUnit.MILLISECONDS);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }
                });

                return exchanger;
            }
        } catch (Exception e) {
            e.printStackTrace();

        }
        // Reached only if an exception escaped the branches above.
        throw new UnknownError("UnknownError exchange error ");
    }


    /**
     * A negative timeout waits without limit; otherwise a TimeoutException is thrown if no result
     * arrives in time. An interrupt is printed and the method returns null.
     */
    public <T> T awaitResult(Callable<T> callable, long nonSymmetricTimeoutMillis) throws TimeoutException {
        Exchanger exchanger = submitExchange(callable);

        try {
            if (nonSymmetricTimeoutMillis < 0) {
                @SuppressWarnings("unchecked")
                T result = (T) exchanger.exchange(EXCHANGE_TOKEN);

                return result;
            } else {
                @SuppressWarnings("unchecked")
                T result = (T) exchanger.exchange(EXCHANGE_TOKEN, nonSymmetricTimeoutMillis, TimeUnit.MILLISECONDS);

                return result;
            }
        } catch (InterruptedException e) {
            e.printStackTrace();

        }
        return null;
    }

    /**
     * Passing -1 makes the caller block with no time limit.
     */
    public <T> T callAndWait(Callable<T> callable) {
        try {
            return awaitResult(callable, -1);
        } catch (TimeoutException e) {
            e.printStackTrace();
        }
        throw new UnknownError("UnknownError exchange error ");
    }

    /**
     * On the looper thread the command runs at once and delayMillis is ignored; on any other
     * thread DelayedRunnable schedules it on the handler.
     */
    public void runDelayed(final Runnable command, long delayMillis) {

        if (Looper.myLooper() == getLooper()) {
            command.run();
        } else {
            new DelayedRunnable(command).schedule(handler, delayMillis);
        }

    }

    public Looper getLooper() {
        return looper;
    }

    /**
     * Runs inline on the looper thread; otherwise the command goes to DelayedRunnable with a delay
     * of -1.
     */
    public void submitRunnable(Runnable command) {
        runDelayed(command, -1);
    }

}
