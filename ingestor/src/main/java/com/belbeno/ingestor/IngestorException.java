/*
 * Checked exception for ingestion failures; both constructors take a cause to wrap.
 */
package com.belbeno.ingestor;

public class IngestorException
extends Exception
{
    public IngestorException(Throwable cause)
    {
        super(cause);
    }
    
    public IngestorException(String message, Throwable cause)
    {
        super(message, cause);
    }
}
