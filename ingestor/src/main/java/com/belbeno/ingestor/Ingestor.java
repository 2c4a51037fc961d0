/*
 * Base class for sources: subclasses implement ingest and reach the listener through the protected
 * field. Closing the ingestor closes that listener.
 */
package com.belbeno.ingestor;

import com.belbeno.contracts.Contracts;

public abstract class Ingestor<T extends Object, L extends IIngestorListener<T>>
implements AutoCloseable
{
    protected L m_listener;
    
    public Ingestor(L listener)
    {
        m_listener = Contracts.nonNullValue(listener, "listener");
    }
    
    public abstract void ingest()
    throws IngestorException;
    
    @Override
    public void close()
    throws Exception
    {
        m_listener.close();
    }
}
