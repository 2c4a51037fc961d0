/*
 * Listener whose ingested, incompleteAssessments and close methods all return at once and do
 * nothing.
 */
package com.belbeno.ingestor.asset.assessment;

import com.belbeno.ingestor.DataOrigin;
import com.belbeno.model.asset.assessment.AssetAssessment;

import java.util.Collection;

public class NoOpAssetAssessmentIngestorListener implements IResumableAssetAssessmentListener
{
    @Override
    public void ingested(final AssetAssessment assetAssessment, final DataOrigin dataOrigin) {}

    /**
     * The collection is never read, so a null or empty one causes no error.
     */
    @Override
    public void incompleteAssessments(final Collection<AssetAssessment> assetAssessments, final DataOrigin dataOrigin)
    { }

    public void close() {}
}
