/*
 * Receives each ingested object with its origin, and is closed when its owning Ingestor closes.
 */
package com.belbeno.ingestor;

public interface IIngestorListener<T extends Object>
extends AutoCloseable
{
    public void ingested(T object, DataOrigin dataOrigin)
    throws IngestorException;
    
    @Override
    public void close()
    throws Exception;
}
