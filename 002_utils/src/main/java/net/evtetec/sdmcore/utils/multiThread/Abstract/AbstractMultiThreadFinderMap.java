/*
 * Adds to the A-to-A base two abstract methods that each map a key K to a value V.
 */
package net.evtetec.sdmcore.utils.multiThread.Abstract;

public abstract class AbstractMultiThreadFinderMap<K, V> extends AbstractMultiThreadFinder<V> {

    public abstract V findMultiThreadByKey(K key);

    public abstract V findSingleThreadByKey(K key);

}
