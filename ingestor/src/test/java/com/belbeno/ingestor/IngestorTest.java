/*
 * Tests the generic ingestor core: origin equality and validation, ingestable null checks,
 * delivery from ingest to a listener, closing, and listener failures. A helper builds an ingestor
 * whose ingest wraps one fixed object in an ingestable and forwards it to a listener that either
 * records the call in the shared list or throws.
 */
package com.belbeno.ingestor;

import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.junit.jupiter.api.Test;

class IngestorTest
{
    /**
     * Records listener calls in order, and JUnit creates a new instance for each test method, so
     * every test starts with an empty list.
     */
    private final List<String> m_calls = new ArrayList<>();
    
    private Ingestor<String, IIngestorListener<String>> newIngestor(boolean failing)
    {
        return new Ingestor<>(new IIngestorListener<String>()
        {
            @Override
            public void ingested(String object, DataOrigin dataOrigin)
            throws IngestorException
            {
                // When failing, it throws before recording, so nothing reaches m_calls.
                if (failing)
                {
                    throw new IngestorException("rejected " + object, new IllegalStateException());
                }
                m_calls.add(object + "@" + dataOrigin.getEventID());
            }
            
            @Override
            public void close()
            {
                m_calls.add("closed");
            }
        })
        {
            @Override
            public void ingest()
            throws IngestorException
            {
                // The three-argument origin takes the current time as its date, as the first test
                // checks.
                Ingestable<String> item = new Ingestable<>("a", new DataOrigin(7, "file", null));
                m_listener.ingested(item.getObject(), item.getDataOrigin());
            }
        };
    }
    
    @Test
    void dataOriginsCompareOnAllFourFields()
    {
        // Equality and hashCode cover ID, type, description and date. A distinct Date with the
        // same millis still counts as equal, and changing any single field breaks equality.
        Date date = new Date(1000);
        DataOrigin origin = new DataOrigin(1, "file", null, date);
        DataOrigin same   = new DataOrigin(1, "file", null, new Date(1000));
        assertEquals(origin, same);
        assertEquals(origin.hashCode(), same.hashCode());
        assertNotEquals(origin, new DataOrigin(2, "file", null, date));
        assertNotEquals(origin, new DataOrigin(1, "feed", null, date));
        assertNotEquals(origin, new DataOrigin(1, "file", "x", date));
        assertNotEquals(origin, new DataOrigin(1, "file", null, new Date(2000)));
        
        // Reading the clock before and after shows that the three-argument constructor stamps the
        // current time.
        long before = System.currentTimeMillis();
        long stamped = new DataOrigin(1, "file", "x").getDate().getTime();
        assertTrue(stamped >= before && stamped <= System.currentTimeMillis());
        // Type and date must be non-null, while description may be null, as the origins above
        // show.
        assertThrows(NullPointerException.class, () -> new DataOrigin(1, null, "x", date));
        assertThrows(NullPointerException.class, () -> new DataOrigin(1, "file", "x", null));
    }
    
    @Test
    void ingestableRefusesNulls()
    {
        assertThrows(NullPointerException.class, () -> new Ingestable<String>(null, new DataOrigin(1, "file", null)));
        assertThrows(NullPointerException.class, () -> new Ingestable<>("a", null));
    }
    
    @Test
    void ingestHandsObjectsToListenerAndCloseClosesIt()
    throws Exception
    {
        // Expects the object with event 7, then 'closed' from closing the ingestor, which closes
        // its listener.
        try (Ingestor<String, IIngestorListener<String>> ingestor = newIngestor(false))
        {
            ingestor.ingest();
        }
        assertEquals(List.of("a@7", "closed"), m_calls);
        // A null listener must be refused at construction.
        assertThrows(NullPointerException.class, () -> new Ingestor<String, IIngestorListener<String>>(null)
        {
            @Override
            public void ingest()
            {
            }
        });
    }
    
    @Test
    void listenerFailureReachesCaller()
    {
        // The listener's exception reaches the caller of ingest with its message and cause intact.
        IngestorException e = assertThrows(IngestorException.class, () -> newIngestor(true).ingest());
        assertEquals("rejected a", e.getMessage());
        assertInstanceOf(IllegalStateException.class, e.getCause());
    }
}
