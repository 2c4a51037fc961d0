/*
 * Tests an assessment ingestor by subclassing it with an ingest that fires fixed callbacks, then
 * checking what a listener receives. The shared factory derives each origin's event ID from its
 * date's milliseconds, so the dates chosen in ingest fix the IDs that the assertions expect.
 */
package com.belbeno.ingestor.asset.assessment;

import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.List;

import org.junit.jupiter.api.Test;

import com.belbeno.ingestor.DataOrigin;
import com.belbeno.ingestor.IDataOriginFactory;
import com.belbeno.ingestor.IngestorException;
import com.belbeno.model.asset.assessment.AssetAssessment;

class AssetAssessmentIngestorTest
{
    /**
     * Event ID equals date.getTime(), so new Date(1) yields event 1 and new Date(2) yields event
     * 2.
     */
    private static final IDataOriginFactory FACTORY = date -> new DataOrigin(date.getTime(), "test", null, date);
    
    private static AssetAssessmentIngestor newIngestor(IDataOriginFactory factory, IResumableAssetAssessmentListener listener)
    {
        return new AssetAssessmentIngestor(factory, listener)
        {
            @Override
            public void ingest()
            throws IngestorException
            {
                // One complete assessment with an origin dated 1, which the listener records as
                // 'ingested 1'.
                m_listener.ingested(new AssetAssessment(), m_dataOriginFactory.newInstance(new Date(1)));
                // Two incomplete assessments share one origin dated 2, so the listener sees size 2
                // and event 2, giving 'incomplete 2 2'.
                m_listener.incompleteAssessments(List.of(new AssetAssessment(), new AssetAssessment()),
                                                 m_dataOriginFactory.newInstance(new Date(2)));
            }
        };
    }
    
    @Test
    void completeAndIncompleteAssessmentsReachTheirCallbacks()
    throws Exception
    {
        List<String> calls = new ArrayList<>();
        // Overrides only the two callbacks and leaves every other method to the no-op base.
        IResumableAssetAssessmentListener listener = new NoOpAssetAssessmentIngestorListener()
        {
            @Override
            public void ingested(AssetAssessment assetAssessment, DataOrigin dataOrigin)
            {
                calls.add("ingested " + dataOrigin.getEventID());
            }
            
            @Override
            public void incompleteAssessments(Collection<AssetAssessment> assetAssessments, DataOrigin dataOrigin)
            {
                calls.add("incomplete " + assetAssessments.size() + " " + dataOrigin.getEventID());
            }
        };
        try (AssetAssessmentIngestor ingestor = newIngestor(FACTORY, listener))
        {
            ingestor.ingest();
        }
        assertEquals(List.of("ingested 1", "incomplete 2 2"), calls);
        // The test expects construction with a null factory to fail with NullPointerException
        // before any ingest.
        assertThrows(NullPointerException.class, () -> newIngestor(null, listener));
    }
    
    @Test
    void noOpListenerAcceptsEverything()
    throws Exception
    {
        // Passes as long as no callback on the no-op listener throws during ingest or close.
        try (AssetAssessmentIngestor ingestor = newIngestor(FACTORY, new NoOpAssetAssessmentIngestorListener()))
        {
            ingestor.ingest();
        }
    }
}
