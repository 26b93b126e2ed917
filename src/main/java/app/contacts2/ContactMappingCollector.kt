package app.contacts2

import com.telvinex.app.data.local.entity.ContactEntity
import kotlinx.coroutines.flow.FlowCollector

/**
 * Forwards contact entities downstream as contacts; [caseIndex] 0 maps a single
 * (possibly null) entity, any other value maps a list of entities.
 */
class ContactMappingCollector(
    private val delegate: FlowCollector<Any?>,
    private val mapper: ContactRepository,
    private val caseIndex: Int,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (caseIndex) {
            0 -> {
                // A null value passes through as null; any other non-entity value throws
                // ClassCastException.
                val entity = value as ContactEntity?
                delegate.emit(entity?.let { with(mapper) { it.toContact() } })
            }
            1 -> {
                val entities = value as List<ContactEntity>
                // with(mapper) brings the member extension toContact into scope; an empty list
                // emits an empty list.
                delegate.emit(entities.map { with(mapper) { it.toContact() } })
            }
            else -> {
                val entities = value as List<ContactEntity>
                delegate.emit(entities.map { with(mapper) { it.toContact() } })
            }
        }
    }
}
