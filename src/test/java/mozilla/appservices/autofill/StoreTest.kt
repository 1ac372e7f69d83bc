/*
 * Runs the autofill Store's credit card and address records through a full life cycle against a
 * database file. Each test works inside use, so the store is closed when it ends. The card test
 * goes through add, read, update, touch, scrub and delete in that order. The address test follows
 * the same path and then checks which calls throw NoSuchRecord for a missing guid and which only
 * report it.
 */
package mozilla.appservices.autofill

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test

class StoreTest {
    /**
     * Shared card fields. The later copy with ccExpYear = 2031 is the update, so this year must
     * differ from 2031 for the year check to show that the update was applied.
     */
    private val card = UpdatableCreditCardFields("Jane Doe", "enc:4111", "1111", 12, 2030, "visa")
    private val address = UpdatableAddressFields(
        "Jane Doe", "", "1 Main St", "", "Springfield", "IL", "62701", "US", "555-0100", "jane@example.com",
    )

    @Test
    fun `credit cards are added, read, updated, touched and deleted`() {
        Store("/tmp/autofill-cards.db").use { store ->
            val added = store.addCreditCard(card)
            // A new record gets a 12-character guid, and timeLastUsed stays null until the record
            // is touched.
            assertEquals(12, added.guid.length)
            assertEquals(card.ccNumberLast4, added.ccNumberLast4)
            assertNull(added.timeLastUsed)
            assertEquals(added, store.getCreditCard(added.guid))

            store.updateCreditCard(added.guid, card.copy(ccExpYear = 2031))
            // One touch after the update makes timesUsed 1 and sets timeLastUsed to no earlier
            // than timeCreated.
            store.touchCreditCard(added.guid)
            val touched = store.getAllCreditCards().single()
            assertEquals(2031L, touched.ccExpYear)
            assertEquals(1L, touched.timesUsed)
            assertTrue(touched.timeLastUsed!! >= added.timeCreated)

            // Scrubbing empties ccNumberEnc but keeps the record, so the delete that follows still
            // finds it.
            store.scrubEncryptedData()
            assertEquals("", store.getCreditCard(added.guid).ccNumberEnc)
            // Delete returns true the first time and false for a guid that is already gone; it
            // reports the miss instead of throwing.
            assertTrue(store.deleteCreditCard(added.guid))
            assertFalse(store.deleteCreditCard(added.guid))
            assertEquals(emptyList<CreditCard>(), store.getAllCreditCards())
        }
    }

    @Test
    fun `addresses take the same path, and an unknown guid is no such record`() {
        Store("/tmp/autofill-addresses.db").use { store ->
            val added = store.addAddress(address)
            store.updateAddress(added.guid, address.copy(postalCode = "62702"))
            store.touchAddress(added.guid)
            val read = store.getAddress(added.guid)
            assertEquals("62702", read.postalCode)
            assertEquals(1L, read.timesUsed)
            assertEquals(listOf(read), store.getAllAddresses())
            assertTrue(store.deleteAddress(added.guid))

            // Unlike delete, a get after deletion throws NoSuchRecord with the guid in its
            // message, and so do touch and update of an unknown guid.
            val e = assertThrows(AutofillApiException.NoSuchRecord::class.java) { store.getAddress(added.guid) }
            assertTrue(e.message!!.contains(added.guid))
            assertThrows(AutofillApiException.NoSuchRecord::class.java) { store.touchCreditCard("nope") }
            assertThrows(AutofillApiException.NoSuchRecord::class.java) { store.updateAddress("nope", address) }
        }
    }
}
