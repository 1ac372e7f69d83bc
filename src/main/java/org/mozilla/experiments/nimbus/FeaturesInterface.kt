package org.mozilla.experiments.nimbus

/**
 * The experiments SDK as the feature manifests see it: the feature holders are given a supplier of
 * it, which answers null until an SDK exists.
 */
interface FeaturesInterface
