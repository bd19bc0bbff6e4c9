/*
 * Runs work on the thread of one Looper, by default the constructing thread's, through a Handler
 * bound to it. Work can be posted, delayed, run inline when already on that thread, or run while
 * the caller blocks until it finishes or yields a value. Values come back through an Exchanger:
 * the shared ValueExchanger when the caller is on the looper thread, otherwise a per-thread
 * exchanger handed to the posted task.
 */
package app.trace;

import android.os.Handler;
import android.os.Looper;

import java.util.Objects;
import java.util.concurrent.Callable;
import java.util.concurrent.Exchanger;
import java.util.concurrent.Executor;

public final class MainThreadExecutor implements Executor
{

    public final Handler handler;
    public final Looper looper;

    public MainThreadExecutor()
    {
        // Looper.myLooper() is null on a thread without a prepared looper, so this constructor
        // then throws NullPointerException.
        this(Objects.requireNonNull(Looper.myLooper()));
    }

    public MainThreadExecutor(final Looper looper)
    {
        this.looper = Objects.requireNonNull(looper);
        this.handler = new Handler(looper);
    }

    public final void post(Runnable runnable) {
        this.postDelayed(runnable, 0L);
    }

    public final void postDelayed(Runnable runnable, long delay) {
        // A zero or negative delay goes to Handler.post, so postDelayed(r, -5) behaves like
        // post(r).
        if (delay <= 0L) this.handler.post(runnable);
        else this.handler.postDelayed(runnable, delay);
    }

    @Override
    public final void execute(Runnable runnable) {
        this.post(runnable);
    }

    public final void runOrPost(Runnable runnable)
    {
        if (Looper.myLooper() == this.looper) runnable.run();
        else this.post(runnable);
    }

    public final void runAndWait(Runnable runnable)
    {
        final Looper currentLooper = Looper.myLooper();

        // Running inline here is required, since posting and then waiting on the looper thread
        // would block the thread that must run the task.
        if (currentLooper == this.looper) runnable.run();
        else
        {
            final NotifyingRunnable task = new NotifyingRunnable(runnable);

            // Handler.post returns false when the looper is exiting; the task then never runs and
            // the method returns without waiting.
            if (this.handler.post(task))
            {
                // Block on the task until its done flag is set.
                synchronized (task)
                {
                    while (!task.done)
                    {
                        try
                        {
                            // An interrupt is caught and the loop waits again, so only the done
                            // flag ends the wait.
                            task.wait();
                        }
                        catch (InterruptedException e)
                        {
                        }
                    }
                }
            }
        }
    }

    public long timeoutMillis = 5000L;
    public final ValueExchanger<Object> exchanger = new ValueExchanger<>();
    public static final Object exchangeToken = new Object();

    public final Object callOnMainThread(Callable callable)
    {
        Exchanger waitExchanger;
        try
        {

            Object value;

            if (this.looper == Looper.myLooper())
            {
                try {
                    // An exception from the callable is printed and becomes a null result.
                    value = callable.call();
                } catch (Exception e) {
                    e.printStackTrace();
                    value = null;
                }
                waitExchanger = this.exchanger;
                exchanger.value = value;
            }
            else
            {
                // Each calling thread gets its own ResultExchanger from the thread-local, so
                // callers on different threads never share one.
                final ResultExchanger<Object> threadExchanger = (ResultExchanger<Object>) exchangers.get();
                waitExchanger = threadExchanger;
                handler.post(new CallableExchangeTask(this, callable, threadExchanger));
            }

        }
        catch (Exception e)
        {
            e.printStackTrace();
            throw new UnknownError("UnknownError exchange error " );
        }

        try
        {
            // On the looper-thread path this returns the stored value at once and clears it;
            // otherwise it uses the exchanger also given to the posted task.
            return waitExchanger.exchange(exchangeToken);
        }
        catch (InterruptedException e)
        {
            e.printStackTrace();
        }

        // An interrupted exchange yields null.
        return null;

    }

    public static final ThreadLocal exchangers = new ThreadLocal() {
        @Override
        public final Object initialValue() {
            return new ResultExchanger<>();
        }
    };
}
