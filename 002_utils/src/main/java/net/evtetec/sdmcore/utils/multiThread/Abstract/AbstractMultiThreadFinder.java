/*
 * Abstract base whose two methods each take an A and return an A.
 */
package net.evtetec.sdmcore.utils.multiThread.Abstract;

public abstract class AbstractMultiThreadFinder<A> {

    public abstract A findMultiThread(A value);

    public abstract A findSingleThread(A value);
}
