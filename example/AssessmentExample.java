/*
 * Demonstrates wiring an assessment ingestor, where a factory stamps each callback's origin with a
 * fresh sequential ID and a listener prints every callback. The anonymous ingestor reports two
 * complete assessments and then one batch of two incomplete ones, each with its own origin, and
 * try-with-resources closes the ingestor afterwards.
 */
import com.belbeno.ingestor.DataOrigin;
import com.belbeno.ingestor.IDataOriginFactory;
import com.belbeno.ingestor.IngestorException;
import com.belbeno.ingestor.asset.assessment.AssetAssessmentIngestor;
import com.belbeno.ingestor.asset.assessment.IResumableAssetAssessmentListener;
import com.belbeno.model.asset.assessment.AssetAssessment;

import java.util.Collection;
import java.util.Date;
import java.util.List;
import java.util.concurrent.atomic.AtomicLong;

public class AssessmentExample
{
    public static void main(String[] args)
    throws Exception
    {
        // Shared counter: every factory call takes the current value and advances it, starting at
        // 1.
        AtomicLong nextID = new AtomicLong(1);
        // Type and description are fixed, so only the ID and the date vary per origin.
        IDataOriginFactory factory = date -> new DataOrigin(nextID.getAndIncrement(), "survey", "site walk", date);
        IResumableAssetAssessmentListener listener = new IResumableAssetAssessmentListener()
        {
            @Override
            public void ingested(AssetAssessment assetAssessment, DataOrigin dataOrigin)
            {
                print("ingested", 1, dataOrigin);
            }
            
            @Override
            public void incompleteAssessments(Collection<AssetAssessment> assetAssessments, DataOrigin dataOrigin)
            {
                // Reports the batch size rather than 1, since one origin covers the whole
                // collection.
                print("incomplete", assetAssessments.size(), dataOrigin);
            }
            
            @Override
            public void close()
            {
                System.out.println("listener closed");
            }
        };
        try (AssetAssessmentIngestor ingestor = new AssetAssessmentIngestor(factory, listener)
        {
            @Override
            public void ingest()
            throws IngestorException
            {
                // The three factory calls run in order and give event IDs 1, 2 and 3, with the
                // last one going to the incomplete batch.
                m_listener.ingested(new AssetAssessment(), m_dataOriginFactory.newInstance(new Date()));
                m_listener.ingested(new AssetAssessment(), m_dataOriginFactory.newInstance(new Date()));
                m_listener.incompleteAssessments(List.of(new AssetAssessment(), new AssetAssessment()),
                                                 m_dataOriginFactory.newInstance(new Date()));
            }
        })
        {
            ingestor.ingest();
        }
    }
    
    /**
     * Formats one line, for example 'ingested 1 from origin 1 (survey, site walk, <date>)'.
     */
    private static void print(String callback, int count, DataOrigin dataOrigin)
    {
        System.out.println(callback + " " + count + " from origin " + dataOrigin.getEventID() + " (" +
                           dataOrigin.getType() + ", " + dataOrigin.getDescription() + ", " + dataOrigin.getDate() + ")");
    }
}
