package org.mozilla.experiments.nimbus.internal

/** The same SDK type under the package name that some generated code imports. */
typealias FeaturesInterface = org.mozilla.experiments.nimbus.FeaturesInterface
