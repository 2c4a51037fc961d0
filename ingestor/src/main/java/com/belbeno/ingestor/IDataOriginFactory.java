/*
 * Creates a DataOrigin carrying the date the caller supplies.
 */
package com.belbeno.ingestor;

import java.util.Date;

public interface IDataOriginFactory
{
    public DataOrigin newInstance(Date date);
}
