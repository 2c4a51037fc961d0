/*
 * Records where an ingested value came from: an event id, a type, an optional description and a
 * timestamp. All four fields are set only in the constructors and are only read afterwards.
 * Equality and hashing use all four fields, so two origins match only when the id, type,
 * description and date all agree.
 */
package com.belbeno.ingestor;

import com.belbeno.contracts.Contracts;

import java.util.Date;
import java.util.Objects;

public class DataOrigin
{
    private long   m_eventID;
    private String m_type;
    private String m_description;
    private Date   m_date;
    
    public DataOrigin(long id, String type, String description)
    {
        // This form stamps the origin with the current time. Two origins built from the same id
        // and text at different moments are therefore unequal.
        this(id, type, description, new Date());
    }
    
    public DataOrigin(long eventID, String type, String description, Date date)
    {
        m_eventID     = eventID;
        m_type        = Contracts.nonNullValue(type, "origin type");
        // Unlike type and date, the description is not passed through Contracts.nonNullValue, so
        // it may be null; Objects.hash and Objects.equals both accept null.
        m_description = description;
        m_date        = Contracts.nonNullValue(date, "origin date");
    }
    
    public long getEventID()
    {
        return m_eventID;
    }
    
    public String getType()
    {
        return m_type;
    }
    
    public String getDescription()
    {
        return m_description;
    }
    
    public Date getDate()
    {
        return m_date;
    }
    
    @Override
    public int hashCode()
    {
        return Objects.hash(m_eventID, m_type, m_description, m_date);
    }
    
    @Override
    public boolean equals(Object obj)
    {
        if (obj == this)
        {
            return true;
        }
        else if (obj instanceof DataOrigin)
        {
            DataOrigin other = (DataOrigin)obj;
            return (Objects.equals(m_eventID, other.m_eventID) &&
                    Objects.equals(m_type, other.m_type) &&
                    Objects.equals(m_description, other.m_description) &&
                    Objects.equals(m_date, other.m_date));
        }
        else
        {
            return false;
        }
    }
}
