/*
 * Base class for ingestors that produce AssetAssessment records and report them to an
 * IResumableAssetAssessmentListener. It keeps a data origin factory that subclasses can reach
 * through a protected field.
 */
package com.belbeno.ingestor.asset.assessment;

import com.belbeno.contracts.Contracts;
import com.belbeno.ingestor.IDataOriginFactory;
import com.belbeno.ingestor.Ingestor;
import com.belbeno.model.asset.assessment.AssetAssessment;

public abstract class AssetAssessmentIngestor extends Ingestor<AssetAssessment , IResumableAssetAssessmentListener>
{

    protected final IDataOriginFactory m_dataOriginFactory;

    protected AssetAssessmentIngestor(final IDataOriginFactory dataOriginFactory,
                                      final IResumableAssetAssessmentListener listener)
    {
        super(listener);
        // The listener goes to the Ingestor constructor unchanged, while the factory must first
        // pass Contracts.nonNullValue before it is stored.
        m_dataOriginFactory = Contracts.nonNullValue(dataOriginFactory, "data origin factory");
    }
}
