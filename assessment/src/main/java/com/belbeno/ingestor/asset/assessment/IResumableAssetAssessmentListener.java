/*
 * Callback contract for assessment ingestion: it receives each ingested assessment together with
 * its DataOrigin, plus batches of incomplete assessments, and either call may throw
 * IngestorException.
 */
package com.belbeno.ingestor.asset.assessment;

import com.belbeno.ingestor.DataOrigin;
import com.belbeno.ingestor.IIngestorListener;
import com.belbeno.ingestor.IngestorException;
import com.belbeno.model.asset.assessment.AssetAssessment;

import java.util.Collection;

public interface IResumableAssetAssessmentListener extends IIngestorListener<AssetAssessment>
{
    @Override
    void ingested(final AssetAssessment assetAssessment, final DataOrigin dataOrigin) throws IngestorException;

    /**
     * Incomplete assessments arrive as one collection sharing a single DataOrigin rather than one
     * by one.
     */
    void incompleteAssessments(final Collection<AssetAssessment> assetAssessments,
                            final DataOrigin dataOrigin) throws IngestorException;
}
