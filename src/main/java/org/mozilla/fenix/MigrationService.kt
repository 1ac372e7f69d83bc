/*
 * Supplies the migration base service with its migrator, its store and the class of its decision
 * activity.
 */
package org.mozilla.fenix

import mozilla.components.support.migration.AbstractMigrationService
import mozilla.components.support.migration.FennecMigrator
import mozilla.components.support.migration.state.MigrationStore
import org.mozilla.fenix.ext.components

class MigrationService : AbstractMigrationService() {
    /**
     * Lazy, so applicationContext is read only after the service is attached. It throws
     * ClassCastException unless the application is a MigratingFenixApplication.
     */
    override val migrator: FennecMigrator by lazy {
        (applicationContext as MigratingFenixApplication).migrator
    }

    override val store: MigrationStore by lazy {
        components.migrationStore
    }

    override val migrationDecisionActivity: Class<MigrationDecisionActivity> =
        MigrationDecisionActivity::class.java
}
