/*
 * Pairs an ingested object with the DataOrigin of its source. Both values pass through
 * Contracts.nonNullValue at construction and are never reassigned.
 */
package com.belbeno.ingestor;

import com.belbeno.contracts.Contracts;

public class Ingestable<T extends Object>
{
    private T          m_object;
    private DataOrigin m_dataOrigin;
    
    public Ingestable(T object, DataOrigin dataOrigin)
    {
        m_object     = Contracts.nonNullValue(object, "object");
        m_dataOrigin = Contracts.nonNullValue(dataOrigin, "data origin");
    }
    
    public T getObject()
    {
        return m_object;
    }
    
    public DataOrigin getDataOrigin()
    {
        return m_dataOrigin;
    }
}
