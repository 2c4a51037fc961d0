/*
 * Empty assessment type with no fields, passed to listeners as an opaque payload.
 */
package com.belbeno.model.asset.assessment;

public class AssetAssessment
{
}
